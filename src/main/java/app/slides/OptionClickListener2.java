package app.slides;

import android.view.View;

/**
 * Opens the font-setting tab, passing 3 as its index.
 */
public final class OptionClickListener2 implements View.OnClickListener {
    public final SlideMenuController owner;

    public OptionClickListener2(SlideMenuController slideMenuController) {
        this.owner = slideMenuController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.showPanel(this.owner.fontSettingTab, this.owner.fontSettingPanel, 3);
    }
}
