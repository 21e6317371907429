/*
 * Text-size seek bar listener. While the thumb moves, it only keeps progress at least 1. When the
 * user releases it, the progress is saved as the selected slide's textSize and the slide is
 * replayed.
 */
package app.animation;

import android.widget.SeekBar;

import app.generation.ActivitySlideSettings;

public final class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public SizeSeekBarListener(FontSettingsPanel fontSettingsPanel) {
        this.owner = fontSettingsPanel;
    }

    public final FontSettingsPanel owner;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Pushes a zero back to 1, so a text size of 0 can't be saved on release.
        if (seekBar.getProgress() == 0) {

            seekBar.setProgress(1);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Saves only on release, so dragging doesn't trigger a save and replay for every step.
        ActivitySlideSettings settings = this.owner.activity.selectedItem;
        settings.isModified = "True";
        settings.textSize = seekBar.getProgress();
        this.owner.activity.textDatabase.save(this.owner.activity.selectedItem);
        this.owner.activity.animationPlayer.playSlide(this.owner.activity.selectedItem);
    }
}
