/*
 * Opens the background panel through SlideMenuController.showPanel with index 6; a second tap
 * while it is open closes it.
 */
package app.slides;

import android.view.View;

public final class BackgroundStyleClickListener implements View.OnClickListener {
    public BackgroundStyleClickListener(SlideMenuController menu) {
        this.menu = menu;
    }

    public final SlideMenuController menu;

    @Override
    public final void onClick(View view) {
        menu.showPanel(menu.backgroundTab, menu.backgroundPanel, 6);
    }
}
