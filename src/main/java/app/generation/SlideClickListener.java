/*
 * Click handler that shows one captured SlideSettings in the slide player of the
 * GenerationSlidesActivity hosting the clicked view, passing false as the second argument.
 */
package app.generation;

import android.view.View;

import com.oq.AnimatedText.GenerationSlidesActivity;

import app.animatedtext.SlideSettings;

public final class SlideClickListener implements View.OnClickListener {

    public final SlideSettings slide;

    public SlideClickListener(SlideSettings slide) {
        this.slide = slide;
    }

    @Override
    public final void onClick(View v) {
        ((GenerationSlidesActivity) v.getContext()).slidePlayer.showSlide(slide, false);
    }

}
