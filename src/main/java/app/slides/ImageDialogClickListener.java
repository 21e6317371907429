/*
 * Applies the chosen BackgroundImage to the current slide when a dialog button is pressed, then
 * saves the change and redraws the slide.
 */
package app.slides;

import android.content.DialogInterface;

import app.background.BackgroundImage;

public final class ImageDialogClickListener implements DialogInterface.OnClickListener {

    public final BackgroundImageHolder holder;
    public final BackgroundImage choice;

    public ImageDialogClickListener(BackgroundImageHolder holder, BackgroundImage choice) {
        this.holder = holder;
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The slide switches to "Image" style with choice.id as its image ID, and
        // HasBackgroundImage is set to "False". updateBackground receives the same style and ID,
        // with 0, 0 and null for its other arguments.
        holder.activity.slide.setHasBackgroundImage("False");
        holder.activity.slide.setIsModified("True");
        holder.activity.slide.setIsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor("Image");
        holder.activity.slide.setBackgroundImage_ID(choice.id);
        holder.activity.slideDatabase.updateBackground("Image", 0, 0, choice.id, null);
        holder.activity.slidePlayer.showSlide(holder.activity.slide, false);
    }
}
