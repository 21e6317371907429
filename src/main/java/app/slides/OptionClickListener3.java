package app.slides;

import android.view.View;

/**
 * Opens the font-style tab, passing 4 as its index.
 */
public final class OptionClickListener3 implements View.OnClickListener {
    public final SlideMenuController owner;

    public OptionClickListener3(SlideMenuController slideMenuController) {
        this.owner = slideMenuController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.showPanel(this.owner.fontStyleTab, this.owner.fontStylePanel, 4);
    }
}
