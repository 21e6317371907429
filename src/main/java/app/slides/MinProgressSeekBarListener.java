package app.slides;

import android.widget.SeekBar;

/**
 * Seek bar listener that only keeps the bar from resting at 0. It does not store or save anything.
 */
public final class MinProgressSeekBarListener
implements SeekBar.OnSeekBarChangeListener {
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getProgress() == 0) {
            // Setting 1 fires onProgressChanged again with progress 1, and that call does nothing
            // more.
            seekBar.setProgress(1);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
