/*
 * Confirms a background image choice. It clears the image flag in the stored user text data, sets
 * the selected slide's background to "Image" with this image's id, marks the slide modified, saves
 * it and replays it.
 */
package app.animation;

import android.content.DialogInterface;

import app.background.BackgroundImage;
import app.generation.ActivitySlideSettings;

public final class ImageDialogConfirmListener implements DialogInterface.OnClickListener {
    public final BackgroundImageHolder owner;
    public final BackgroundImage image;

    public ImageDialogConfirmListener(BackgroundImageHolder imageStateHolder, BackgroundImage renderPlus) {
        this.owner = imageStateHolder;
        this.image = renderPlus;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.textStyle.imageFlag = "False";
        this.owner.activity.textItemRepo.updateUserData(this.owner.textStyle);
        ActivitySlideSettings settings = this.owner.activity.selectedItem;
        settings.isModified = "True";
        settings.backgroundType = "Image";
        // The id comes from the BackgroundImage given when the listener was built for this dialog.
        settings.backgroundImageId = this.image.id;
        this.owner.activity.textDatabase.save(settings);
        this.owner.activity.animationPlayer.playSlide(this.owner.activity.selectedItem);
    }
}
