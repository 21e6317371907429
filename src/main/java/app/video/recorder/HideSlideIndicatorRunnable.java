/*
 * UI-thread step posted after the slide recorder stops cleanly: it reports the finished export to
 * the activity first, then hides the ripple and stops its animation only if showIndicator is set.
 */
package app.video.recorder;

import android.view.View;

public final class HideSlideIndicatorRunnable implements Runnable {
    public final SlideVideoRecorder slideVideoRecorder;

    @Override
    public final void run() {
        this.slideVideoRecorder.activity.onExportFinished();
        if (this.slideVideoRecorder.showIndicator) {
            this.slideVideoRecorder.activity.recordRipple.setVisibility(View.GONE);
            this.slideVideoRecorder.activity.recordRipple.stopRippleAnimation();
        }
    }

    public HideSlideIndicatorRunnable(SlideVideoRecorder slideVideoRecorder) {
        this.slideVideoRecorder = slideVideoRecorder;
    }
}
