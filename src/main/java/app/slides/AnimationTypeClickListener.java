/*
 * Click handler that forwards to its SlideMenuController's showPanel with the animation-type tab
 * and panel, so all tab switching stays inside that controller.
 */
package app.slides;

import android.view.View;

/**
 * Opens the animation-type tab, passing 2 as its index.
 */
public final class AnimationTypeClickListener implements View.OnClickListener {
    public final SlideMenuController owner;

    public AnimationTypeClickListener(SlideMenuController slideMenuController) {
        this.owner = slideMenuController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.showPanel(this.owner.animationTypeTab, this.owner.animationTypePanel, 2);
    }
}
