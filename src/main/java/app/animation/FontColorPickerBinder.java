/*
 * Attaches a ColorPickerClickListener to the font colour picker image on the generation screen and
 * keeps the activity for that listener.
 */
package app.animation;

import android.widget.ImageView;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

public final class FontColorPickerBinder {
    public GenerationActivity activity;

    public FontColorPickerBinder(GenerationActivity activity) {
        this.activity = activity;
        ((ImageView) activity.findViewById(R.id.IV_font_color_picker_id)).setOnClickListener(new ColorPickerClickListener(this));
    }
}
