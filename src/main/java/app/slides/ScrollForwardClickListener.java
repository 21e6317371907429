/*
 * Scrolls the animation strip 100 pixels forward on each click.
 */
package app.slides;

import android.view.View;

public final class ScrollForwardClickListener implements View.OnClickListener {
    public final SlideAnimateByPanel owner;

    public ScrollForwardClickListener(SlideAnimateByPanel slideAnimateByPanel) {
        this.owner = slideAnimateByPanel;
    }

    @Override
    public final void onClick(View view) {
        // Scroll direction follows the layout direction (1 = right-to-left)
        if (this.owner.activity.getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) {
            // In left-to-right layouts, forward means right: from scrollX 150 the target is 250.
            this.owner.animationScrollView.smoothScrollTo(this.owner.animationScrollView.getScrollX() + 100, 0);
        } else {
            // In right-to-left layouts the strip runs the other way, so forward subtracts 100
            // instead.
            this.owner.animationScrollView.smoothScrollTo(this.owner.animationScrollView.getScrollX() - 100, 0);
        }
    }
}
