/*
 * Scrolls the animation-type strip 100 pixels toward the end of the current layout direction.
 */
package app.animation;

import android.view.View;

public final class ScrollRightClickListener implements View.OnClickListener {

    public final AnimateByPanel owner;

    public ScrollRightClickListener(final AnimateByPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        boolean ltr = owner.activity.getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL;
        // In right-to-left layouts the offset is negated, so from scrollX 300 the strip moves to
        // 200 instead of 400.
        if (ltr)
            owner.scrollView.smoothScrollTo(owner.scrollView.getScrollX() + 100, 0);
        else
            owner.scrollView.smoothScrollTo(owner.scrollView.getScrollX() - 100, 0);
    }
}
