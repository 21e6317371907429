/*
 * Passes -5 to the controller's rotateText, then applies the current slide's rotation to the
 * player's preview; this order lets the preview show the changed value.
 */
package app.slides;

import android.view.View;

import com.oq.AnimatedText.GenerationSlidesActivity;

public final class TimeAdjustClickListener implements View.OnClickListener {
    public final TextLayoutController owner;

    public TimeAdjustClickListener(TextLayoutController textLayoutController) {
        this.owner = textLayoutController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.rotateText(-5);
        GenerationSlidesActivity activity = this.owner.activity;
        activity.slidePlayer.setTextRotation(activity.slide);
    }
}
