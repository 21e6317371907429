/*
 * UI-thread step after a timed stop succeeds: it asks the activity to show its result, then hides
 * the ripple and stops its animation only when showIndicator is set.
 */
package app.video.recorder;

import android.view.View;

public final class HideIndicatorRunnable implements Runnable {
    public final VideoRecorder videoRecorder;

    @Override
    public final void run() {
        this.videoRecorder.activity.showResult();
        if (this.videoRecorder.showIndicator) {
            this.videoRecorder.activity.recordRipple.setVisibility(View.GONE);
            this.videoRecorder.activity.recordRipple.stopRippleAnimation();
        }
    }

    public HideIndicatorRunnable(VideoRecorder videoRecorder) {
        this.videoRecorder = videoRecorder;
    }
}
