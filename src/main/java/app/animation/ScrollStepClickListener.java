package app.animation;

import android.view.View;
import android.widget.HorizontalScrollView;

public final class ScrollStepClickListener implements View.OnClickListener {

    public final AnimateByPanel owner;

    public ScrollStepClickListener(AnimateByPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AnimateByPanel c = owner;
        HorizontalScrollView scrollView = c.scrollView;
        // Moves 100 px left in left-to-right layouts and 100 px right in right-to-left ones.
        // smoothScrollTo clamps to the scrollable range.
        if(c.activity.getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) {
            scrollView.smoothScrollTo(scrollView.getScrollX() - 100, 0);
        } else {
            scrollView.smoothScrollTo(scrollView.getScrollX() + 100, 0);
        }
    }
}
