/*
 * On construction, finds the font colour picker icon in the activity's layout and routes its
 * clicks to a listener that holds this controller.
 */
package app.slides;

import android.widget.ImageView;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

public final class ColorPickerController {
    public GenerationSlidesActivity activity;

    public ColorPickerController(GenerationSlidesActivity activity) {
        this.activity = activity;
        ImageView colorPickerIcon = activity.findViewById(R.id.IV_font_color_picker_id);
        colorPickerIcon.setOnClickListener(new FontColorPickerClickListener(this));
    }
}
