/*
 * Scrolls the slide strip to its far end exactly once, after the delay it was scheduled with on a
 * Timer.
 */
package app.slides;

import android.view.View;

import java.util.TimerTask;

public final class AutoScrollTask extends TimerTask {

    public final SlideListController presenter;

    public AutoScrollTask(SlideListController presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Timer threads must not touch views, so the scroll is posted to the UI thread. In a
        // right-to-left layout the end lies on the left, hence FOCUS_LEFT.
        presenter.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (presenter.activity.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    presenter.slideScrollView.fullScroll(View.FOCUS_LEFT);
                } else {
                    presenter.slideScrollView.fullScroll(View.FOCUS_RIGHT);
                }
            }
        });
        // Cancelling after the first run turns the periodic schedule that NewSlideClickListener
        // uses into a single scroll.
        cancel();
    }
}
