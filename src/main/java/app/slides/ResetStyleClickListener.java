package app.slides;

import android.view.View;

public final class ResetStyleClickListener implements View.OnClickListener {
    public ResetStyleClickListener(ArrowPressController owner) {
        this.owner = owner;
    }

    public final ArrowPressController owner;

    /**
     * Clears all four margins, saves them, then moves the preview. The order means the redraw uses
     * the saved values.
     */
    @Override
    public final void onClick(View view) {
        owner.activity.slide.marginRight = 0;
        owner.activity.slide.marginBottom = 0;
        owner.activity.slide.marginLeft = 0;
        owner.activity.slide.marginTop = 0;

        owner.activity.slideDatabase.updateSlide(owner.activity.slide);
        owner.activity.slidePlayer.refreshPosition(owner.activity.slide);
    }
}
