/*
 * Wraps one GenerationSlidesActivity reference in a public, reassignable field so that several
 * objects can share it.
 */
package app.slides;

import com.oq.AnimatedText.GenerationSlidesActivity;

/**
 * Holds the activity so dialog listeners can reach its slide, database and player.
 */
public final class BackgroundImageHolder {
    public GenerationSlidesActivity activity;

    public BackgroundImageHolder(GenerationSlidesActivity activity) {
        this.activity = activity;
    }
}
