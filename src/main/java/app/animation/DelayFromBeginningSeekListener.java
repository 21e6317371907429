/*
 * Maps the delay-from-start seek bar to animationDelayFromStart, in steps of ten, and shows the
 * new value in a toast.
 */
package app.animation;

import android.widget.SeekBar;
import android.widget.Toast;

public final class DelayFromBeginningSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AnimationTimePanel owner;

    public DelayFromBeginningSeekListener(final AnimationTimePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A zero progress is pushed back to one, so the smallest value stored is 10.
        if (seekBar.getProgress() == 0) {
            seekBar.setProgress(1);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The toast shows the same product that is stored, for example 40 for a progress of 4.
        Toast.makeText(owner.activity.getApplicationContext(), "" + seekBar.getProgress() * 10, Toast.LENGTH_LONG).show();
        owner.activity.selectedItem.isModified = "True";
        owner.activity.selectedItem.animationDelayFromStart = seekBar.getProgress() * 10;
        owner.activity.textDatabase.save(owner.activity.selectedItem);
        owner.activity.animationPlayer.playSlide(owner.activity.selectedItem);
    }
}
