/*
 * Opens the delay and export panel through SlideMenuController.showPanel with index 7; a second
 * tap while it is open closes it.
 */
package app.slides;

import android.view.View;

public final class DelayExportClickListener implements View.OnClickListener {
    public DelayExportClickListener(SlideMenuController menu) {
        this.menu = menu;
    }

    public final SlideMenuController menu;

    @Override
    public final void onClick(View view) {
        menu.showPanel(menu.delayExportTab, menu.delayExportPanel, 7);
    }
}
