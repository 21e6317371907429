/*
 * Opens the templates section of a StyleMenuController when tapped, handing showPanel its button
 * and panel.
 */
package app.animation;

import android.view.View;

public final class TemplatesClickListener implements View.OnClickListener {
    public final StyleMenuController owner;

    public TemplatesClickListener(StyleMenuController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Shows the templates panel, passing section number 1 to showPanel.
        owner.showPanel(owner.templatesButton, owner.templatesPanel, 1);
    }
}
