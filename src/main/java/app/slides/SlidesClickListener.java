/*
 * Opens the slides panel through SlideMenuController.showPanel with index 8, the same panel the
 * controller opens at start; tapping again while it is open closes it.
 */
package app.slides;

import android.view.View;

public final class SlidesClickListener implements View.OnClickListener {
    public SlidesClickListener(SlideMenuController menu) {
        this.menu = menu;
    }

    public final SlideMenuController menu;

    @Override
    public final void onClick(View view) {
        menu.showPanel(menu.slidesTab, menu.slidesPanel, 8);
    }
}
