package app.slides;

import crash.CrashReporter;
import app.colorpicker.ColorPickerDialog;

/**
 * Stores the picked colour as the slide's user-defined background and turns off the background
 * image.
 */
public final class ColorPickedCallback extends ColorPickerDialog.ColorPickerListener {
    public final ColorPanelController holder;

    public ColorPickedCallback(ColorPanelController holder) {
        this.holder = holder;
    }

    @Override
    public final void onColorSelected(int color) {
        try {
            this.holder.activity.slide.hasBackgroundImage = "False";
            // Keeps the last 8 hex digits: 0xFF336699 gives "ff336699". Alpha below 0x10 yields
            // fewer digits, so substring throws and the catch logs it.
            String hexColor = "" + Integer.toHexString(color).substring(Integer.toHexString(color).length() - 8);
            this.holder.activity.slide.isModified = "True";
            this.holder.activity.slide.backgroundType = "UserDefined";
            this.holder.activity.slide.backColorUserColor = hexColor;
            // The database receives the type and colour, with zero for the three numeric
            // arguments.
            this.holder.activity.slideDatabase.updateBackground("UserDefined", 0, 0, 0, hexColor);
            this.holder.activity.slidePlayer.showSlide(this.holder.activity.slide, false);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }

    }
}
