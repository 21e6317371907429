/*
 * Opens the animation type section of a StyleMenuController when tapped, handing showPanel that
 * section's button and panel.
 */
package app.animation;

import android.view.View;

public final class AnimationTypeClickListener implements View.OnClickListener {
    public final StyleMenuController owner;

    public AnimationTypeClickListener(StyleMenuController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Shows the animation type panel, passing section number 2 to showPanel.
        owner.showPanel(owner.animationTypeButton, owner.animationTypePanel, 2);
    }
}
