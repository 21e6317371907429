/*
 * Click handler that asks its SlideMenuController to show the font-control tab and panel, leaving
 * the switching logic to that controller.
 */
package app.slides;

import android.view.View;

/**
 * Opens the font-control tab, passing 5 as its index.
 */
public final class FontControlClickListener implements View.OnClickListener {
    public final SlideMenuController owner;

    public FontControlClickListener(SlideMenuController slideMenuController) {
        this.owner = slideMenuController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.showPanel(this.owner.fontControlTab, this.owner.fontControlPanel, 5);
    }
}
