/*
 * Timer task for a SlideVideoRecorder that advances its tick counter and, once the elapsed whole
 * seconds pass the duration limit, stops, resets and releases the engine; until then it posts the
 * percentage to circleProgress. The engine work runs on the timer thread. Outcomes reach the
 * activity through runOnUiThread: HideSlideIndicatorRunnable after a clean stop, onExportFailed if
 * stopping throws.
 */
package app.video.recorder;

import android.util.Log;

import com.oq.AnimatedText.VideoSlideGenerateActivity;

import java.util.TimerTask;

public final class SlideRecordStopTask extends TimerTask {
    public final SlideVideoRecorder slideVideoRecorder;

    @Override
    public final void run() {
        // The increment happens before the division. With ticksPerSecond 10 and durationLimit 25,
        // ticks up to 259 divide to 25 and are not greater, so the engine is first stopped on tick
        // 260.
        SlideVideoRecorder recorderState = this.slideVideoRecorder;
        // Stop once the elapsed ticks exceed the duration limit
        if (++recorderState.tickCount / recorderState.ticksPerSecond > recorderState.durationLimit) {
            recorderState.recording = false;

            try {
                // If stop throws, the recorder is released and the controls come back instead of
                // the result.
                recorderState.recorder.stop();
                recorderState.recorder.reset();
                recorderState.recorder.release();
                recorderState.activity.runOnUiThread(new HideSlideIndicatorRunnable(recorderState));
            } catch (Exception ex) {
                ex.printStackTrace();
                recorderState.recorder.release();
                recorderState.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        SlideRecordStopTask.this.slideVideoRecorder.activity.onExportFailed();
                    }
                });
            }

            Log.d("ViewRecorderDemo", "stopRecord successfully1!");
            // The remaining code of this run still executes, but its progress check fails because
            // tickCount now maps past the limit, so no late update is posted.
            this.cancel();
        }

        SlideVideoRecorder current = this.slideVideoRecorder;
        if (current.tickCount / current.ticksPerSecond <= current.durationLimit) {
            current.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    SlideVideoRecorder state = SlideRecordStopTask.this.slideVideoRecorder;
                    VideoSlideGenerateActivity videoSlideGenerateActivity = state.activity;
                    int duration = state.durationLimit * state.ticksPerSecond;
                    int progress = state.tickCount;
                    // Example: at tick 100 of 250 this gives 40. From tick 250 the result is 100
                    // or more, and the cap leaves the circle unchanged until the export result
                    // arrives. The value uses tickCount at the time the UI thread runs.
                    int percent = progress * 100 / duration;
                    if (percent <= 99) {
                        videoSlideGenerateActivity.circleProgress.setProgress(percent);
                    }
                }
            });
        }

    }

    public SlideRecordStopTask(SlideVideoRecorder slideVideoRecorder) {
        this.slideVideoRecorder = slideVideoRecorder;
    }
}
