/*
 * Timer callback that fires when a slide's animation ends. During play-all it moves the UI to the
 * slide id at the activity's current slideIndex. Otherwise it restores the replay icon and runs a
 * page script given the slide's text id and its in and out animation class names. Every view and
 * WebView change is posted with runOnUiThread, because run executes on the timer's thread.
 */
package app.slides;

import android.graphics.drawable.Drawable;

import app.animatedtext.SlideSettings;
import app.animation3.AnimationType;
import com.oq.AnimatedText.R;

import java.util.TimerTask;

public final class AnimationFinishTask extends TimerTask {
    public final SlideTextController controller;
    public final SlideSettings slide;

    public AnimationFinishTask(SlideTextController controller, SlideSettings slide) {
        this.controller = controller;
        this.slide = slide;
    }

    @Override
    public final void run() {
        if (this.controller.activity.playingAll) {
            this.controller.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The slides list holds ids. slideIndex is read when this runnable runs on the
                    // UI thread, not when the timer fired.
                    int slideId = (Integer) AnimationFinishTask.this.controller.activity.slides.get(AnimationFinishTask.this.controller.activity.slideIndex);
                    AnimationFinishTask.this.controller.activity.slide = AnimationFinishTask.this.controller.activity.slideDatabase.getById(slideId);
                    // The same id is loaded into slide and selected in the database, and its
                    // position is selected in the adapter, so all three refer to one slide.
                    AnimationFinishTask.this.controller.activity.slideDatabase.selectById(slideId);
                    AnimationFinishTask.this.controller.activity.slideListController.slideAdapter.setSelectedPosition(AnimationFinishTask.this.controller.activity.slideIndex);
                    AnimationFinishTask.this.controller.showSlide(AnimationFinishTask.this.controller.activity.slide, true);
                }
            });
        } else {
            AnimationType inType = this.controller.activity.animationTypeStore.findById(this.slide.inAnimationTypeId);
            AnimationType outType = this.controller.activity.animationTypeStore.findById(this.slide.outAnimationTypeId);
            final Drawable replayIcon = this.controller.activity.getResources().getDrawable(R.drawable.ic_replay_all);
            this.controller.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    AnimationFinishTask.this.controller.activity.replayAllImage.setImageDrawable(replayIcon);
                }
            });
            SlideTextController owner = this.controller;
            // For text id X and classes A and B this yields
            // javascript:removeAnimationInOnFinished('X','A','B');.
            final String script = "javascript:removeAnimationInOnFinished('" + owner.getTextId(this.slide.id) + "','" + inType.className + "','" + outType.className + "');";
            owner.activity.runOnUiThread(new ScriptLoadRunnable(owner, script));
        }

        // Cancels the task after one run in both branches, so the timer never fires it again.
        this.cancel();
    }
}
