/*
 * Wires the background panel's two image views. The picker view opens a color dialog and the
 * transparent view clears the background, and both listeners share this controller's activity
 * reference.
 */
package app.slides;

import android.widget.ImageView;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

public final class ColorPanelController {
    public GenerationSlidesActivity activity;

    public ColorPanelController(GenerationSlidesActivity activity) {
        this.activity = activity;
        ImageView imageView = (ImageView) activity.findViewById(R.id.IV_Background_color_picker_id);
        imageView.setOnClickListener(new ColorPickerClickListener(this));
        imageView = (ImageView) this.activity.findViewById(R.id.IV_Background_Set_Transparent_id);
        imageView.setOnClickListener(new BackgroundTransparentClickListener(this));
    }
}
