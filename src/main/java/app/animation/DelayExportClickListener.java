/*
 * Opens the delay and export panel as panel 6 on click. Clicking the button again while that panel
 * is open closes it, through showPanel's toggle.
 */
package app.animation;

import android.view.View;

public final class DelayExportClickListener implements View.OnClickListener {

    public final StyleMenuController owner;

    public DelayExportClickListener(StyleMenuController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showPanel(owner.delayExportButton, owner.delayExportPanel, 6);
    }
}
