/*
 * Lets the user pick the current slide's text colour. A click builds a ColorPickerDialog from the
 * controller's activity, seeded with the stored colour and showing presets, alpha slider, hex
 * field and preview. On selection the slide is marked modified and user-defined and the colour is
 * stored as hex. The slide is then saved through slideDatabase, re-rendered through slidePlayer,
 * and its hex is shown in a toast. Any exception inside that callback goes to CrashReporter
 * instead of propagating into the dialog.
 */
package app.slides;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import app.animatedtext.SlideSettings;
import app.colorpicker.ColorPickerDialog;
import crash.CrashReporter;

/**
 * Opens a colour picker seeded with the slide's font colour and saves the chosen colour.
 */
public final class FontColorPickerClickListener implements View.OnClickListener {
    public final ColorPickerController owner;

    public FontColorPickerClickListener(ColorPickerController colorPickerController) {
        this.owner = colorPickerController;
    }

    @Override
    public final void onClick(View view) {
        ColorPickerDialog.ColorPickerBuilder colorPickerBuilder = new ColorPickerDialog.ColorPickerBuilder(this.owner.activity);
        // fontColor is stored without '#'. parseColor accepts only 6 or 8 hex digits, and other
        // values throw here, outside the try.
        colorPickerBuilder.initialColor = Color.parseColor("#" + this.owner.activity.slide.textColorUserColor);
        colorPickerBuilder.showPresets = true;
        colorPickerBuilder.showAlphaSlider = true;
        colorPickerBuilder.positiveLabel = this.owner.activity.getString(R.string.ColorDialog_Tv_choose);
        colorPickerBuilder.negativeLabel = this.owner.activity.getString(R.string.ColorDialog_Tv_cancel);
        colorPickerBuilder.showHexField = true;
        colorPickerBuilder.showPreview = true;
        // The listener runs later, when the user confirms a colour, and it reads owner.activity at
        // that moment rather than at click time.
        new ColorPickerDialog(colorPickerBuilder).show(new ColorPickerDialog.ColorPickerListener(){

            @Override
            public final void onColorSelected(int n) {
                try {
                    // Eight hex digits (AARRGGBB), e.g. 0xFF336699 gives "ff336699" and a
                    // transparent colour "00336699".
                    String string = String.format("%08x", n);
                    GenerationSlidesActivity activity = FontColorPickerClickListener.this.owner.activity;
                    SlideSettings slideSettings = activity.slide;
                    // Both flags are plain strings, set before the save so the stored slide
                    // carries them together with the new colour.
                    slideSettings.isModified = "True";
                    slideSettings.textType = "UserDefined";
                    slideSettings.textColorUserColor = string;
                    // The colour is persisted before re-rendering, so the preview shows what was
                    // saved.
                    activity.slideDatabase.updateSlide(slideSettings);
                    activity.slidePlayer.showSlide(activity.slide, Boolean.FALSE);
                    // The toast shows the same eight-digit hex that was saved, prefixed with a
                    // space.
                    Toast.makeText(FontColorPickerClickListener.this.owner.activity, " " + string, Toast.LENGTH_SHORT).show();
                }
                catch (Exception exception) {
                    CrashReporter.getInstance().recordException(exception);
                }
            }

        });
    }
}
