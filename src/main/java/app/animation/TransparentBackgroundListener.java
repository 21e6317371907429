/*
 * Click handler that gives the selected slide a "Transparent" background. It marks the slide
 * modified, saves it and replays it, without the too-fast-click check the font buttons use.
 */
package app.animation;

import android.view.View;

import app.generation.ActivitySlideSettings;

public final class TransparentBackgroundListener implements View.OnClickListener {
    public final BackgroundColorBinder picker;

    @Override
    public final void onClick(View view) {
        ActivitySlideSettings settings = this.picker.activity.selectedItem;
        settings.isModified = "True";
        settings.backgroundType = "Transparent";
        this.picker.activity.textDatabase.save(settings);
        this.picker.activity.animationPlayer.playSlide(this.picker.activity.selectedItem);
    }

    public TransparentBackgroundListener(BackgroundColorBinder backgroundColorBinder) {
        this.picker = backgroundColorBinder;
    }
}
