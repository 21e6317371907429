/*
 * Shows the exit side of the animation panel. It fills the animation list with "Out" entries,
 * shows the exit layout and hides the entrance layout.
 */
package app.slides;

import android.view.View;

public final class OutClickListener
implements View.OnClickListener {
    public final SlideAnimateByPanel panel;

    public OutClickListener(SlideAnimateByPanel slideAnimateByPanel) {
        this.panel = slideAnimateByPanel;
    }

    @Override
    public final void onClick(View view) {
        // Unlike InClickListener, this does not change the animation list's visibility.
        this.panel.setupAnimationList("Out");
        this.panel.exitLayout.setVisibility(View.VISIBLE);
        this.panel.entranceLayout.setVisibility(View.GONE);
    }
}
