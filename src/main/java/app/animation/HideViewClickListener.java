/*
 * Click handler that hides all of the style menu's panels and then removes hideCard from the
 * layout.
 */
package app.animation;

import android.view.View;

public final class HideViewClickListener implements View.OnClickListener {
    public final StyleMenuController owner;

    public HideViewClickListener(StyleMenuController styleMenuController) {
        this.owner = styleMenuController;
    }

    @Override
    public final void onClick(View v) {
        this.owner.hideAllPanels();
        this.owner.hideCard.setVisibility(View.GONE);
    }
}
