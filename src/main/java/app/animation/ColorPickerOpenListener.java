/*
 * Opens a colour picker dialog when the background colour image is clicked. The dialog is seeded
 * with the selected slide's custom background colour and shows alpha, hex field, presets and a
 * border. The chosen colour is passed to CustomColorCallback.
 */
package app.animation;

import android.graphics.Color;
import android.view.View;

import com.oq.AnimatedText.R;

import app.colorpicker.ColorPickerDialog;

public final class ColorPickerOpenListener implements View.OnClickListener {
    public final BackgroundColorBinder picker;

    @Override
    public final void onClick(View v) {
        ColorPickerDialog.ColorPickerBuilder this_builder = new ColorPickerDialog.ColorPickerBuilder(this.picker.activity);
        // backColorUserColor is stored as hex digits without '#', for example "ff3366cc" becomes
        // "#ff3366cc" and is parsed as ARGB. An invalid value makes parseColor throw before the
        // dialog opens.
        this_builder.initialColor = Color.parseColor(new StringBuilder("#").append(this.picker.activity.selectedItem.backColorUserColor).toString());
        this_builder.showAlphaSlider = true;
        this_builder.showHexField = true;
        this_builder.positiveLabel = this.picker.activity.getString(R.string.ColorDialog_Tv_choose);
        this_builder.negativeLabel = this.picker.activity.getString(R.string.ColorDialog_Tv_cancel);
        this_builder.showPresets = true;
        this_builder.showBorder = true;
        new ColorPickerDialog(this_builder).show(
                new CustomColorCallback(this.picker));
    }

    public ColorPickerOpenListener(BackgroundColorBinder backgroundColorBinder) {
        this.picker = backgroundColorBinder;
    }
}
