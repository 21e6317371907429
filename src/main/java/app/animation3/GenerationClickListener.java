/*
 * Handles a tap on an animation card in the generation screen: it either rejects the tap as too
 * fast or stores the chosen animation id on the selected slide and replays it. The view's context
 * must be a GenerationActivity, whose animation panel gives access to the player, the selected
 * slide and the text database.
 */
package app.animation3;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import app.animation.AnimateByPanel;
import app.generation.ActivitySlideSettings;
import app.media.MediaUtils;
import app.util.TimeUtils;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

public final class GenerationClickListener implements View.OnClickListener {

    public final AnimationType animationType;

    @Override
    public final void onClick(View view) {
        AnimateByPanel animateByPanel = ((GenerationActivity) view.getContext()).ActivityChangeAnimationBy;

        // A zero interval means the previous click came too recently
        long timeDiffMillis = TimeUtils.elapsedSince(animateByPanel.activity.animationPlayer.lastClickTime);

        if (timeDiffMillis == 0) {
            // Only this branch restarts the click clock, so the next check measures from this
            // rejected tap.
            animateByPanel.activity.animationPlayer.lastClickTime = SystemClock.elapsedRealtime();
            GenerationActivity activity = animateByPanel.activity;
            String message = activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast);
            MediaUtils.showGenerationSnackbar(message, activity);
        } else {
            GenerationActivity activity = animateByPanel.activity;
            ActivitySlideSettings slide = activity.selectedItem;

            slide.isModified = "True";
            slide.animationTypeId = animationType.id;

            // Saved before playback, so the database already holds the new animation id when the
            // slide is replayed.
            activity.textDatabase.save(slide);

            activity = animateByPanel.activity;
            activity.animationPlayer.playSlide(activity.selectedItem);
        }
        Log.e("Animation_Type_Class", "" + animationType.id);
    }

    public GenerationClickListener(AnimationType animationType) {
        this.animationType = animationType;
    }
}
