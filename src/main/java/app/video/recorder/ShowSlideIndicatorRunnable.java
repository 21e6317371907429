/*
 * Slide version of the indicator toggle: with showIndicator set, the ripple becomes visible and
 * animated, and otherwise it is set to GONE. Because this changes views, it is meant for the UI
 * thread.
 */
package app.video.recorder;

import android.view.View;

public final class ShowSlideIndicatorRunnable implements Runnable {
    public final SlideVideoRecorder slideVideoRecorder;

    @Override
    public final void run() {
        if (this.slideVideoRecorder.showIndicator) {
            this.slideVideoRecorder.activity.recordRipple.setVisibility(View.VISIBLE);
            this.slideVideoRecorder.activity.recordRipple.startRippleAnimation();
            return;
        }
        this.slideVideoRecorder.activity.recordRipple.setVisibility(View.GONE);
    }

    public ShowSlideIndicatorRunnable(SlideVideoRecorder slideVideoRecorder) {
        this.slideVideoRecorder = slideVideoRecorder;
    }
}
