/*
 * Each instance carries one ColorCode. A click switches the current slide from any image
 * background to that color, saves it and redraws it through showSlide.
 */
package app.slides;

import android.content.DialogInterface;

import com.oq.AnimatedText.GenerationSlidesActivity;

import app.colors.ColorCode;

/**
 * Applies the chosen color as the current slide's background and shows the slide again.
 */
public final class ColorDialogListener implements DialogInterface.OnClickListener {

    public final ColorPanelController owner;
    public final ColorCode color;

    public ColorDialogListener(ColorPanelController owner, ColorCode color) {
        this.owner = owner;
        this.color = color;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GenerationSlidesActivity activity = owner.activity;
        // With hasBackgroundImage set to "False", setBackground takes its type switch, where
        // "Color" upper-cases to the COLOR case.
        activity.slide.hasBackgroundImage = "False";
        activity.slide.isModified = "True";
        activity.slide.backgroundType = "Color";
        activity.slide.backgroundColorId = color.colorId;
        activity.slideDatabase.updateBackground("Color", activity.slide.backgroundColorId, 0, 0, null);
        // With playingAll false, showSlide re-selects the slide and always reapplies the
        // background.
        activity.slidePlayer.showSlide(activity.slide, false);
    }
}
