/*
 * Opens the background style panel as panel 5 when its button is clicked. A second click while
 * that panel is open closes it, through showPanel's toggle.
 */
package app.animation;

import android.view.View;

public final class BackgroundStyleClickListener implements View.OnClickListener {

    public final StyleMenuController owner;

    public BackgroundStyleClickListener(StyleMenuController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showPanel(owner.backgroundStyleButton, owner.backgroundStylePanel, 5);
    }
}
