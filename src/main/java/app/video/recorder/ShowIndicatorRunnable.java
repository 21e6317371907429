/*
 * Shows the ripple and starts its animation when the recorder's showIndicator flag is set, and
 * otherwise sets it to GONE; because it changes views, it must run on the UI thread.
 */
package app.video.recorder;

import android.view.View;

public final class ShowIndicatorRunnable implements Runnable {
    public final VideoRecorder videoRecorder;

    @Override
    public final void run() {
        if (this.videoRecorder.showIndicator) {
            this.videoRecorder.activity.recordRipple.setVisibility(View.VISIBLE);
            this.videoRecorder.activity.recordRipple.startRippleAnimation();
            return;
        }
        this.videoRecorder.activity.recordRipple.setVisibility(View.GONE);
    }

    public ShowIndicatorRunnable(VideoRecorder videoRecorder) {
        this.videoRecorder = videoRecorder;
    }
}
