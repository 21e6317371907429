/*
 * Opens the font settings section of a StyleMenuController when tapped, handing showPanel its
 * button and panel.
 */
package app.animation;

import android.view.View;

public final class FontSettingClickListener implements View.OnClickListener {
    public final StyleMenuController owner;

    public FontSettingClickListener(StyleMenuController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Shows the font settings panel, passing section number 4 to showPanel.
        owner.showPanel(owner.fontSettingButton, owner.fontSettingPanel, 4);
    }
}
