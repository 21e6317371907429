/*
 * A one-shot TimerTask. On its first run it gives the owner's activity a new WebPreviewPresenter
 * as activeRecorder and starts it animating currentItem. It then cancels its own Timer, so the
 * period never fires again.
 */
package com.oq.AnimatedText;

import app.slides.WebPreviewPresenter;

import java.util.Timer;
import java.util.TimerTask;

public final class SlideStartTask extends TimerTask {
    public final VideoSlideGenerateActivity.ExportPollTask owner;
    public final Timer timer;

    public SlideStartTask(VideoSlideGenerateActivity.ExportPollTask owner, Timer timer) {
        super();
        this.owner = owner;
        this.timer = timer;
    }

    @Override
    public final void run() {
        VideoSlideGenerateActivity activity = this.owner.activity;
        activity.activeRecorder = new WebPreviewPresenter(activity);
        activity.activeRecorder.startAnimation(activity.currentItem);
        timer.cancel();
    }
}
