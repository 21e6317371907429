/*
 * Opens a color picker for the slide background, seeded with the slide's stored user color and
 * showing alpha, preview, hex and border. The result is delivered to ColorPickedCallback.
 */
package app.slides;

import android.graphics.Color;
import android.view.View;

import com.oq.AnimatedText.R;
import app.colorpicker.ColorPickerDialog;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final ColorPanelController holder;

    public ColorPickerClickListener(ColorPanelController holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ColorPickerDialog.ColorPickerBuilder builder = new ColorPickerDialog.ColorPickerBuilder(this.holder.activity);
        // The stored color is eight hex digits with no #, so one is prefixed: "ff336699" becomes
        // "#ff336699". parseColor throws IllegalArgumentException on a malformed value.
        builder.initialColor = Color.parseColor("#" + this.holder.activity.slide.backColorUserColor);
        builder.showAlphaSlider = true;
        builder.showPreview = true;
        builder.positiveText = this.holder.activity.getString(R.string.ColorDialog_Tv_choose);
        builder.negativeText = this.holder.activity.getString(R.string.ColorDialog_Tv_cancel);
        builder.showHex = true;
        builder.showBorder = true;
        (new ColorPickerDialog(builder)).show(new ColorPickedCallback(this.holder));
    }
}
