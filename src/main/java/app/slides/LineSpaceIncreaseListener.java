/*
 * Adds 10 to the current slide's line spacing on each tap, saves the slide and refreshes only the
 * line spacing in the player.
 */
package app.slides;

import android.view.View;

import com.oq.AnimatedText.GenerationSlidesActivity;

import app.animatedtext.SlideSettings;

public final class LineSpaceIncreaseListener
implements View.OnClickListener {
    public final TextLayoutController controller;

    public LineSpaceIncreaseListener(TextLayoutController textLayoutController) {
        this.controller = textLayoutController;
    }

    @Override
    public final void onClick(View view) {
        GenerationSlidesActivity activity = this.controller.activity;
        SlideSettings slide = activity.slide;
        // There is no upper bound, so 90 becomes 100 and keeps growing with each tap.
        slide.lineSpacing += 10;
        activity.slideDatabase.updateSlide(slide);
        this.controller.activity.slidePlayer.setLineSpacing(this.controller.activity.slide);
    }
}
