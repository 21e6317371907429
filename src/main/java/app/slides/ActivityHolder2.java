package app.slides;

import com.oq.AnimatedText.GenerationSlidesActivity;

/**
 * Holds the activity so dialog listeners can reach its slide, database and player.
 */
public final class ActivityHolder2 {
    public GenerationSlidesActivity activity;

    public ActivityHolder2(GenerationSlidesActivity activity) {
        this.activity = activity;
    }
}
