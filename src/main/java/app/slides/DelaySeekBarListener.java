/*
 * Seek bar listener for a slide's entrance delay. While the bar is dragged it keeps the value at 1
 * or more. On release it shows the scaled value in a toast, stores it as inDelay, marks the slide
 * modified, saves it and redraws the preview.
 */
package app.slides;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.Toast;

public final class DelaySeekBarListener
implements SeekBar.OnSeekBarChangeListener {
    public final AnimationTimePanel panel;

    public DelaySeekBarListener(AnimationTimePanel animationTimePanel) {
        this.panel = animationTimePanel;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getProgress() == 0) {
            // Pushing 0 back to 1 makes 10 the smallest stored delay. The setProgress call fires
            // this method again with progress 1, which stops the loop.
            seekBar.setProgress(1);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Context context = this.panel.activity.getApplicationContext();
        String prefix = "";
        // The toast shows the same value that is stored below. For example, progress 7 shows "70".
        Toast.makeText(context, prefix + seekBar.getProgress() * 10, Toast.LENGTH_LONG).show();
        this.panel.activity.slide.isModified = "True";
        // Each bar step is worth 10, so progress 7 stores inDelay = 70.
        this.panel.activity.slide.inDelay = seekBar.getProgress() * 10;
        this.panel.activity.slideDatabase.updateSlide(this.panel.activity.slide);
        this.panel.activity.slidePlayer.showSlide(this.panel.activity.slide, false);
    }
}
