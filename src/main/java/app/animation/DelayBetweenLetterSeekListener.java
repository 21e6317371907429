/*
 * Maps the delay-between-letters seek bar to the selected item's animationDelay, in steps of ten.
 */
package app.animation;

import android.widget.SeekBar;

public final class DelayBetweenLetterSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AnimationTimePanel owner;

    public DelayBetweenLetterSeekListener(final AnimationTimePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A zero progress is pushed back to one, so the smallest delay stored is 10.
        if (seekBar.getProgress() == 0) {
            seekBar.setProgress(1);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Saved only when the drag ends, not on each change; a progress of 25 stores 250.
        owner.activity.selectedItem.isModified = "True";
        owner.activity.selectedItem.animationDelay = seekBar.getProgress() * 10;
        owner.activity.textDatabase.save(owner.activity.selectedItem);
        owner.activity.animationPlayer.playSlide(owner.activity.selectedItem);
    }
}
