/*
 * Scrolls an AnimateByPanel's horizontal strip one step toward its start on each tap. The layout
 * direction is read from the panel's activity each time, so a change of direction takes effect at
 * once.
 */
package app.animation;

import android.view.View;
import android.widget.HorizontalScrollView;

public final class ScrollLeftClickListener implements View.OnClickListener {

    public final AnimateByPanel owner;

    public ScrollLeftClickListener(AnimateByPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        HorizontalScrollView scrollView = owner.scrollView;
        // Moves 100 px left in left-to-right layouts and 100 px right in right-to-left ones.
        // smoothScrollTo clamps to the scrollable range.
        if(owner.activity.getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) {
            // From scrollX 250 this aims at 150; from 50 it aims at -50, which is clamped to 0.
            scrollView.smoothScrollTo(scrollView.getScrollX() - 100, 0);
        } else {
            scrollView.smoothScrollTo(scrollView.getScrollX() + 100, 0);
        }
    }
}
