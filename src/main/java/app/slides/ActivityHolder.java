package app.slides;

import com.oq.AnimatedText.GenerationSlidesActivity;

/**
 * Mutable holder; listeners read the activity field when clicked, not when created.
 */
public final class ActivityHolder {
    public GenerationSlidesActivity activity;
    public ActivityHolder(GenerationSlidesActivity activity) {
        this.activity = activity;
    }
}
