/*
 * Moves the text while a button is held down. A press shifts the margin once and schedules the
 * given runnable after the long-press timeout, and release or cancel removes it. Every touch
 * stores the touched view and the "Top" direction on the controller for the runnable to use.
 */
package app.slides;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class LongPressTouchListener implements View.OnTouchListener {
    public final TextLayoutController owner;
    public final Runnable pressRunnable;

    public LongPressTouchListener(TextLayoutController textLayoutController, Runnable runnable) {
        this.owner = textLayoutController;
        this.pressRunnable = runnable;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.owner.view = view;
        this.owner.text = "Top";
        // 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL.
        if (motionEvent.getAction() == 0) {
            this.owner.shiftMargin(this.owner.text);
            this.owner.activity.slidePlayer.setTextMargin(this.owner.activity.slide);
            // Keep repeating while the button is held
            view.postDelayed(this.pressRunnable, ViewConfiguration.getLongPressTimeout());
        } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            view.removeCallbacks(this.pressRunnable);
        }
        // Returning true consumes ACTION_DOWN, which is what makes the view deliver the later up
        // or cancel events.
        return true;
    }
}
