/*
 * Opens the font style section of a StyleMenuController when tapped, handing showPanel its button
 * and panel.
 */
package app.animation;

import android.view.View;

public final class FontStyleClickListener implements View.OnClickListener {
    public final StyleMenuController owner;

    public FontStyleClickListener(StyleMenuController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Shows the font style panel, passing section number 3 to showPanel.
        owner.showPanel(owner.fontStyleButton, owner.fontStylePanel, 3);
    }
}
