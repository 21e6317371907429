/*
 * Stand-in for the colour-picker library the app wraps, which no registry serves: a dialog with a
 * slider per channel and a preview, which hands the chosen colour to the listener.
 */
package app.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ColorPickerDialog {
    public final ColorPickerBuilder builder;
    public AlertDialog dialog;
    public SeekBar[] channels;

    public ColorPickerDialog(ColorPickerBuilder builder) {
        this.builder = builder;
    }

    /**
     * The options the callers set; initialColor, the alpha slider and the two labels are used.
     */
    public static class ColorPickerBuilder {
        public final Context context;
        public int initialColor = Color.WHITE;
        public boolean alphaEnabled, showAlphaSlider, brightnessEnabled, indicatorShown, valueShown;
        public boolean showPresets, showHexField, showHex, showPreview, showBorder;
        public String okText, positiveLabel, positiveText;
        public String cancelText, negativeLabel, negativeText;

        public ColorPickerBuilder(Context context) {
            this.context = context;
        }
    }

    public abstract static class ColorPickerListener {

        public abstract void onColorSelected(int color);
    }

    public void show(final ColorPickerListener listener) {
        Context context = builder.context;
        boolean alpha = builder.alphaEnabled || builder.showAlphaSlider;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final View preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        int[] start = {Color.alpha(builder.initialColor), Color.red(builder.initialColor),
                Color.green(builder.initialColor), Color.blue(builder.initialColor)};
        channels = new SeekBar[4];
        for (int i = 0; i < 4; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            channels[i].setProgress(start[i]);
            channels[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    preview.setBackgroundColor(color());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            if (i > 0 || alpha) {
                layout.addView(channels[i]);
            }
        }
        preview.setBackgroundColor(color());
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(label(builder.okText, builder.positiveLabel, builder.positiveText, "OK"), (d, which) -> listener.onColorSelected(color()))
                .setNegativeButton(label(builder.cancelText, builder.negativeLabel, builder.negativeText, "Cancel"), null)
                .show();
    }

    public int color() {
        return Color.argb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress(), channels[3].getProgress());
    }

    private static String label(String a, String b, String c, String fallback) {
        return a != null ? a : b != null ? b : c != null ? c : fallback;
    }
}
