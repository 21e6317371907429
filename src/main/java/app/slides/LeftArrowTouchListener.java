/*
 * Touch handler for the left arrow of TextLayoutController. Every event first records the view and
 * the direction "LEFT" on the owner. A press shifts the margin once, passes the slide to
 * slidePlayer.setTextMargin and schedules longPressRunnable after the system long-press timeout.
 * Release or cancel unschedules it.
 */
package app.slides;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class LeftArrowTouchListener implements View.OnTouchListener {
    public LeftArrowTouchListener(TextLayoutController owner, Runnable longPressRunnable) {
        this.owner = owner;
        this.longPressRunnable = longPressRunnable;
    }

    public final TextLayoutController owner;
    public final Runnable longPressRunnable;

    @Override
    public final boolean onTouch(View v, MotionEvent motion) {
        owner.view = v;
        owner.text = "LEFT";

        if (motion.getAction() == MotionEvent.ACTION_DOWN) {
            owner.shiftMargin(owner.text);
            owner.activity.slidePlayer.setTextMargin(owner.activity.slide);
            v.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
        } else if (motion.getAction() == MotionEvent.ACTION_UP || motion.getAction() == MotionEvent.ACTION_CANCEL) {
            v.removeCallbacks(longPressRunnable);
        }
        // Returning true for ACTION_DOWN makes the view deliver the later UP or CANCEL, so the
        // removeCallbacks above can run.
        return true;
    }
}
