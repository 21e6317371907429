/*
 * Switches the current slide to a transparent background. It flags the slide modified, sets
 * backgroundType to "Transparent", saves it through updateSlide and then redraws it with
 * showSlide.
 */
package app.slides;

import android.view.View;

public final class BackgroundTransparentClickListener implements View.OnClickListener {
    public final ColorPanelController holder;

    public BackgroundTransparentClickListener(ColorPanelController holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.activity.slide.isModified = "True";
        this.holder.activity.slide.backgroundType = "Transparent";
        this.holder.activity.slideDatabase.updateSlide(this.holder.activity.slide);
        this.holder.activity.slidePlayer.showSlide(this.holder.activity.slide, false);
    }
}
