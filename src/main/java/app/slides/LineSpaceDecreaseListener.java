/*
 * Reduces the current slide's line spacing by 10 on each tap, saves the slide and refreshes only
 * the line spacing in the player.
 */
package app.slides;

import android.view.View;

import com.oq.AnimatedText.GenerationSlidesActivity;

import app.animatedtext.SlideSettings;

public final class LineSpaceDecreaseListener
implements View.OnClickListener {
    public final TextLayoutController controller;

    public LineSpaceDecreaseListener(TextLayoutController textLayoutController) {
        this.controller = textLayoutController;
    }

    @Override
    public final void onClick(View view) {
        GenerationSlidesActivity activity = this.controller.activity;
        SlideSettings slide = activity.slide;
        // This code sets no lower bound, so repeated taps can take the spacing below zero. For
        // example, 5 becomes -5.
        slide.lineSpacing -= 10;
        activity.slideDatabase.updateSlide(slide);
        // Only setLineSpacing is called, not a full showSlide, so the animation is not restarted.
        this.controller.activity.slidePlayer.setLineSpacing(this.controller.activity.slide);
    }
}
