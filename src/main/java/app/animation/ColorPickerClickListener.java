/*
 * Opens a colour picker seeded with the selected item's user text colour. When a colour is chosen,
 * it stores it as an eight-digit hex string, switches the item to the user-defined text style,
 * saves the item, replays the slide and shows the value in a toast.
 */
package app.animation;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.oq.AnimatedText.R;

import app.colorpicker.ColorPickerDialog;
import crash.CrashReporter;

public final class ColorPickerClickListener implements View.OnClickListener {

    public final FontColorPickerBinder owner;

    public ColorPickerClickListener(final FontColorPickerBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ColorPickerDialog.ColorPickerBuilder colorPickerBuilder =
                new ColorPickerDialog.ColorPickerBuilder(owner.activity);
        // The stored value has no '#', so it is added here. Color.parseColor reads eight digits as
        // alpha and then RGB, which matches the format onColorSelected writes below.
        colorPickerBuilder.initialColor = Color.parseColor("#" + owner.activity.selectedItem.textColorUserColor);
        colorPickerBuilder.brightnessEnabled = true;
        // With alpha enabled, a chosen colour can carry transparency in its top byte.
        colorPickerBuilder.alphaEnabled = true;
        colorPickerBuilder.okText = owner.activity.getString(R.string.ColorDialog_Tv_choose);
        colorPickerBuilder.cancelText = owner.activity.getString(R.string.ColorDialog_Tv_cancel);
        colorPickerBuilder.indicatorShown = true;
        colorPickerBuilder.valueShown = true;
        new ColorPickerDialog(colorPickerBuilder).show(new ColorPickerDialog.ColorPickerListener() {
            @Override
            public final void onColorSelected(int color) {
                try {
                    // Eight ARGB hex digits, for example 0xFF3366CC gives "ff3366cc" and a
                    // transparent colour "003366cc".
                    String selectedColor = String.format("%08x", color);
                    owner.activity.selectedItem.isModified = "True";
                    // UserDefined is the style under which TextAnimationTask sends
                    // textColorUserColor instead of a palette colour.
                    owner.activity.selectedItem.isTextStyle = "UserDefined";
                    owner.activity.selectedItem.textColorUserColor = selectedColor;
                    owner.activity.textDatabase.save(owner.activity.selectedItem);
                    owner.activity.animationPlayer.playSlide(owner.activity.selectedItem);
                    Toast.makeText(owner.activity, " " + selectedColor, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Any exception from saving or replaying is reported here instead of leaving
                    // the callback.
                    CrashReporter.getInstance().recordException(e);
                }
            }
        });
    }
}
