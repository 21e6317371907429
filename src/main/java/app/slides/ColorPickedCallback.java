/*
 * Receives the color chosen in the picker dialog and applies it as the slide's user-defined
 * background. It sets the color on the slide object, saves it through updateBackground, then
 * redraws.
 */
package app.slides;

import crash.CrashReporter;
import app.colorpicker.ColorPickerDialog;

public final class ColorPickedCallback extends ColorPickerDialog.ColorPickerListener {
    public final ColorPanelController holder;

    public ColorPickedCallback(ColorPanelController holder) {
        this.holder = holder;
    }

    @Override
    public final void onColorSelected(int color) {
        try {
            this.holder.activity.slide.hasBackgroundImage = "False";
            // Eight hex digits, AARRGGBB: 0xFF336699 gives "ff336699" and 0x05336699 "05336699".
            String hexColor = String.format("%08x", color);
            this.holder.activity.slide.isModified = "True";
            this.holder.activity.slide.backgroundType = "UserDefined";
            this.holder.activity.slide.backColorUserColor = hexColor;
            // Zeros go in as the three int arguments, and the hex string is passed unchanged,
            // without a leading #.
            this.holder.activity.slideDatabase.updateBackground("UserDefined", 0, 0, 0, hexColor);
            this.holder.activity.slidePlayer.showSlide(this.holder.activity.slide, false);
        } catch (Exception e) {
            // Any failure is recorded and swallowed, so fields already set on the slide object
            // stay changed.
            CrashReporter.getInstance().recordException(e);
        }

    }
}
