package app.colors;

import android.view.View;

import com.oq.AnimatedText.GenerationActivity;

import app.animation.FontColorPickerBinder;

/**
 * Applies a text color on the generation screen. The view's context must be a GenerationActivity.
 */
public final class GenerationColorClickListener implements View.OnClickListener {
    public final ColorCode item;

    public GenerationColorClickListener(ColorCode item) {
         this.item = item;
    }

    @Override
    public final void onClick(View view) {
        FontColorPickerBinder binder = ((GenerationActivity) view.getContext()).ActivityTextColor;
        GenerationActivity activity = binder.activity;
        // The flags are strings, "True" and "Color", not booleans.
        activity.selectedItem.isModified = "True";
        activity.selectedItem.isTextStyle = "Color";
        activity.selectedItem.textColorId = item.colorId;
        // Saved before the refresh, which receives the same settings object.
        activity.textDatabase.save(activity.selectedItem);
        activity.animationPlayer.playSlide(activity.selectedItem);


    }


}

/**
 * Handles clicking on a text color in the color grid.
 *
 * Flow when color is selected:
 * 1. Enables color mode
 * 2. Saves selected color ID to database
 * 3. Passes the updated settings to the animation player
 */
