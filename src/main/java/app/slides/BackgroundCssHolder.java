/*
 * Keeps one reference to the slides activity in a public field that can be reassigned after
 * construction.
 */
package app.slides;

import com.oq.AnimatedText.GenerationSlidesActivity;

/**
 * Mutable holder; listeners read the activity field when clicked, not when created.
 */
public final class BackgroundCssHolder {
    public GenerationSlidesActivity activity;
    public BackgroundCssHolder(GenerationSlidesActivity activity) {
        this.activity = activity;
    }
}
