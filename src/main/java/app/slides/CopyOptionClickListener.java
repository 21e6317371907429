package app.slides;

import android.view.View;

/**
 * Opens the templates tab, passing 1 as its index.
 */
public final class CopyOptionClickListener implements View.OnClickListener {
    public final SlideMenuController owner;

    public CopyOptionClickListener(SlideMenuController slideMenuController) {
        this.owner = slideMenuController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.showPanel(this.owner.templatesTab, this.owner.templatesPanel, 1);
    }
}
