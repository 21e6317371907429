/*
 * Adds 5 to the text rotation on each tap and then redraws only the rotation in the player.
 */
package app.slides;

import android.view.View;

public final class RotationIncreaseListener
implements View.OnClickListener {
    public final TextLayoutController controller;

    public RotationIncreaseListener(TextLayoutController textLayoutController) {
        this.controller = textLayoutController;
    }

    @Override
    public final void onClick(View view) {
        this.controller.rotateText(5);
        // rotateText saves the slide but does not refresh the view, so this call is what updates
        // the player.
        this.controller.activity.slidePlayer.setTextRotation(this.controller.activity.slide);
    }
}
