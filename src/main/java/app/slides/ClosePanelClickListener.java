/*
 * Handles a close click by restoring the tab backgrounds through the owning controller, then
 * removing the hidden card from the layout with GONE.
 */
package app.slides;

import android.view.View;

public final class ClosePanelClickListener implements View.OnClickListener {
    public final SlideMenuController owner;

    public ClosePanelClickListener(SlideMenuController slideMenuController) {
        this.owner = slideMenuController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.resetTabBackgrounds();
        this.owner.hideCard.setVisibility(View.GONE);
    }
}
