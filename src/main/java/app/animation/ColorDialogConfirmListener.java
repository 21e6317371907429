/*
 * Confirms a preset background colour. It clears the image flag in both the stored user text data
 * and the activity's current item, then marks the selected slide as modified with a "Color"
 * background using the chosen colour id. Finally it saves the slide and replays it.
 */
package app.animation;

import android.content.DialogInterface;

import app.colors.ColorCode;
import app.generation.ActivitySlideSettings;

public final class ColorDialogConfirmListener implements DialogInterface.OnClickListener {
    public final BackgroundColorBinder picker;
    public final ColorCode color;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.picker.textStyle.imageFlag = "False";
        this.picker.activity.currentItem.imageFlag = "False";
        // The image flag is persisted through textItemRepo separately from the slide settings
        // saved below.
        this.picker.activity.textItemRepo.updateUserData(this.picker.textStyle);
        ActivitySlideSettings settings = this.picker.activity.selectedItem;
        settings.isModified = "True";
        settings.backgroundType = "Color";
        settings.backColorId = color.colorId;
        this.picker.activity.textDatabase.save(settings);
        this.picker.activity.animationPlayer.playSlide(this.picker.activity.selectedItem);
    }

    public ColorDialogConfirmListener(BackgroundColorBinder backgroundColorBinder, ColorCode color) {
        this.picker = backgroundColorBinder;
        this.color = color;
    }
}
