package app.video.recorder;

public final class ShowSlideIndicatorRunnable implements Runnable {
    public final SlideVideoRecorder slideVideoRecorder;

    @Override
    public final void run() {
        // Unboxing showIndicator here throws if it is null.
        if (this.slideVideoRecorder.showIndicator) {
            this.slideVideoRecorder.activity.recordRipple.setVisibility(0);
            this.slideVideoRecorder.activity.recordRipple.startRippleAnimation();
            return;
        }
        // With the indicator off, the ripple is set to GONE (8) and never animated.
        this.slideVideoRecorder.activity.recordRipple.setVisibility(8);
    }

    public ShowSlideIndicatorRunnable(SlideVideoRecorder slideVideoRecorder) {
        this.slideVideoRecorder = slideVideoRecorder;
    }
}
