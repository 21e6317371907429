/*
 * Handles a tap on the templates tab by asking the shared SlideMenuController to show the
 * templates tab and panel; the tapped view is ignored.
 */
package app.slides;

import android.view.View;

/**
 * Opens the templates tab, passing 1 as its index.
 */
public final class TemplatesClickListener implements View.OnClickListener {
    public final SlideMenuController owner;

    public TemplatesClickListener(SlideMenuController slideMenuController) {
        this.owner = slideMenuController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.showPanel(this.owner.templatesTab, this.owner.templatesPanel, 1);
    }
}
