/*
 * Sets the current slide's rotation back to 0, saves the slide, then applies the rotation to the
 * player's preview; the save comes first so the stored value matches the preview.
 */
package app.slides;

import android.view.View;

public final class ResetOffsetClickListener implements View.OnClickListener {
    public final TextLayoutController owner;

    public ResetOffsetClickListener(TextLayoutController textLayoutController) {
        this.owner = textLayoutController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.slide.rotation = 0;
        this.owner.activity.slideDatabase.updateSlide(this.owner.activity.slide);
        this.owner.activity.slidePlayer.setTextRotation(this.owner.activity.slide);
    }
}
