/*
 * Sets the current slide's four text margins to 0, saves the slide through slideDatabase, and then
 * passes it to slidePlayer.setTextMargin. The player therefore receives the slide with the zeroed
 * margins already stored.
 */
package app.slides;

import android.view.View;

public final class ResetStyleClickListener implements View.OnClickListener {
    public ResetStyleClickListener(TextLayoutController owner) {
        this.owner = owner;
    }

    public final TextLayoutController owner;

    @Override
    public final void onClick(View view) {
        owner.activity.slide.textMarginRight = 0;
        owner.activity.slide.textMarginBottom = 0;
        owner.activity.slide.textMarginLeft = 0;
        owner.activity.slide.textMarginTop = 0;

        owner.activity.slideDatabase.updateSlide(owner.activity.slide);
        owner.activity.slidePlayer.setTextMargin(owner.activity.slide);
    }
}
