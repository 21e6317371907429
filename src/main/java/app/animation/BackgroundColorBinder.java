/*
 * Wires the generation screen's background colour-picker and transparent-background images to
 * their listeners. It also holds the activity and the loaded user text data that those listeners
 * update when clicked.
 */
package app.animation;

import android.widget.ImageView;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

import app.animation2.TextContent;

public final class BackgroundColorBinder {
    public TextContent textStyle;
    public GenerationActivity activity;

    public BackgroundColorBinder(GenerationActivity activity) {
        this.activity = activity;
        ((ImageView) activity.findViewById(R.id.IV_Background_color_picker_id)).setOnClickListener(new ColorPickerOpenListener(this));
        ((ImageView) this.activity.findViewById(R.id.IV_Background_Set_Transparent_id)).setOnClickListener(new TransparentBackgroundListener(this));
        // textStyle is loaded after the listeners are attached; they read it only when clicked.
        this.textStyle = activity.textItemRepo.loadUserData();
    }
}
