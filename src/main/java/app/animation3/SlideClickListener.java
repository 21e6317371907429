/*
 * Handles a tap on an animation card in the slides screen, setting the slide's entry or exit
 * animation and refreshing the preview. It reads the direction from its adapter at click time, so
 * a later change to that adapter's direction applies to cards already bound.
 */
package app.animation3;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import app.media.MediaUtils;
import app.slides.SlideAnimateByPanel;
import app.util.TimeUtils;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

public final class SlideClickListener implements View.OnClickListener {

    public final SlideTypeAdapter adapter;
    public final AnimationType animationType;

    @Override
    public final void onClick(View view) {
        SlideAnimateByPanel animateByPanel = ((GenerationSlidesActivity) view.getContext()).animationController;

        String direction = this.adapter.direction;

        // A zero interval means the previous click came too recently
        long diff = TimeUtils.elapsedSince(animateByPanel.activity.slidePlayer.lastClickTime);

        if (diff == 0) {
            // The rejected tap resets the clock and shows a snackbar; the slide is left untouched.
            animateByPanel.activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
            GenerationSlidesActivity activity = animateByPanel.activity;
            MediaUtils.showSlidesSnackbar(activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), activity);

        } else {
            animateByPanel.activity.slide.isModified = "True";

            // Case is ignored, so "in" or "In" sets the entry animation; any other value, such as
            // "OUT", sets the exit one.
            if (direction.toUpperCase().equals("IN")) {
                animateByPanel.activity.slide.inAnimationTypeId = this.animationType.id;
            } else {
                animateByPanel.activity.slide.outAnimationTypeId = this.animationType.id;
            }

            // Stored before showSlide so the preview reflects the saved change.
            animateByPanel.activity.slideDatabase.updateSlide(animateByPanel.activity.slide);

            GenerationSlidesActivity slideActivity = animateByPanel.activity;
            slideActivity.slidePlayer.showSlide(slideActivity.slide, false);
        }
        Log.e("Animation_Type_Class", "" + this.animationType.id);
    }

    public SlideClickListener(SlideTypeAdapter adapter, AnimationType animationType) {
        this.adapter = adapter;
        this.animationType = animationType;
    }
}
