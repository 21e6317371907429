/*
 * Receives the colour chosen in the background colour picker. It clears the image flag in the
 * stored text data and the current item, then stores the colour as a "UserDefined" background on
 * the selected slide. Finally it saves the slide and replays it.
 */
package app.animation;

import app.colorpicker.ColorPickerDialog;
import app.generation.ActivitySlideSettings;
import crash.CrashReporter;

public final class CustomColorCallback extends ColorPickerDialog.ColorPickerListener {
    public final BackgroundColorBinder picker;

    @Override
    public final void onColorSelected(int color) {
        try {
            this.picker.textStyle.imageFlag = "False";
            this.picker.activity.currentItem.imageFlag = "False";
            this.picker.activity.textItemRepo.updateUserData(this.picker.textStyle);
            // Eight hex digits, AARRGGBB. For example, 0xFF3366CC becomes "ff3366cc" and 0x053366CC
            // "053366cc".
            String string_color = String.format("%08x", color);
            ActivitySlideSettings settings = this.picker.activity.selectedItem;
            settings.isModified = "True";
            settings.backgroundType = "UserDefined";
            settings.backColorUserColor = string_color;
            this.picker.activity.textDatabase.save(settings);
            this.picker.activity.animationPlayer.playSlide(this.picker.activity.selectedItem);
        } catch (Exception ex) {
            CrashReporter.getInstance().recordException(ex);
        }
    }

    public CustomColorCallback(BackgroundColorBinder backgroundColorBinder) {
        this.picker = backgroundColorBinder;
    }
}
