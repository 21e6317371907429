/*
 * Shows the entrance side of the animation panel. It fills the animation list with "In" entries,
 * makes the list visible, hides the exit layout and shows the entrance layout.
 */
package app.slides;

import android.view.View;

public final class InClickListener
implements View.OnClickListener {
    public final SlideAnimateByPanel panel;

    public InClickListener(SlideAnimateByPanel slideAnimateByPanel) {
        this.panel = slideAnimateByPanel;
    }

    @Override
    public final void onClick(View view) {
        this.panel.setupAnimationList("In");
        this.panel.animationList.setVisibility(View.VISIBLE);
        this.panel.exitLayout.setVisibility(View.GONE);
        this.panel.entranceLayout.setVisibility(View.VISIBLE);
    }
}
