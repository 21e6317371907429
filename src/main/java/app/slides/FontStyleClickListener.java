/*
 * Click handler that asks its SlideMenuController to show the font-style tab and panel, leaving
 * the switching logic to that controller.
 */
package app.slides;

import android.view.View;

/**
 * Opens the font-style tab, passing 4 as its index.
 */
public final class FontStyleClickListener implements View.OnClickListener {
    public final SlideMenuController owner;

    public FontStyleClickListener(SlideMenuController slideMenuController) {
        this.owner = slideMenuController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.showPanel(this.owner.fontStyleTab, this.owner.fontStylePanel, 4);
    }
}
