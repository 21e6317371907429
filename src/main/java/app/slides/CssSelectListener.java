/*
 * Applies the chosen CSS background to the current slide, saves it with updateBackground and
 * redraws the preview.
 */
package app.slides;

import android.content.DialogInterface;

import app.animatedtext.SlideSettings;

import app.background2.BackgroundCss;

import com.oq.AnimatedText.GenerationSlidesActivity;

public final class CssSelectListener implements DialogInterface.OnClickListener {

    public final BackgroundCssHolder holder;
    public final BackgroundCss cssOption;

    public CssSelectListener(BackgroundCssHolder holder, BackgroundCss cssOption) {
        this.holder = holder;
        this.cssOption = cssOption;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GenerationSlidesActivity current = holder.activity;
        SlideSettings slide = current.slide;
        // "False" sends BackgroundApplyTask into its type switch, which compares
        // case-insensitively, so its CSS case runs with this id.
        slide.hasBackgroundImage = "False";
        slide.isModified = "True";
        slide.backgroundType = "CSS";
        slide.backgroundCssId = cssOption.id;
        // Only the type and the CSS id carry values here; the other arguments are 0, 0 and null.
        current.slideDatabase.updateBackground("CSS", 0, cssOption.id, 0, null);
        current.slidePlayer.showSlide(current.slide, false);
    }
}
