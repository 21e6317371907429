/*
 * Click handler that asks its SlideMenuController to show the font-setting tab and panel, leaving
 * the switching logic to that controller.
 */
package app.slides;

import android.view.View;

/**
 * Opens the font-setting tab, passing 3 as its index.
 */
public final class FontSettingClickListener implements View.OnClickListener {
    public final SlideMenuController owner;

    public FontSettingClickListener(SlideMenuController slideMenuController) {
        this.owner = slideMenuController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.showPanel(this.owner.fontSettingTab, this.owner.fontSettingPanel, 3);
    }
}
