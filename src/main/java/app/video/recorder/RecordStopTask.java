/*
 * Timer task that counts ticks for a VideoRecorder and stops and releases its engine once the
 * elapsed whole seconds pass the duration limit; until then it posts a progress percentage. Engine
 * calls run on the timer thread, and every view change goes through runOnUiThread:
 * HideIndicatorRunnable after a clean stop, onRecordingFailed when stopping throws.
 */
package app.video.recorder;

import android.util.Log;

import com.oq.AnimatedText.VideoGenerateActivity;

import java.util.TimerTask;

public final class RecordStopTask extends TimerTask {
    public final VideoRecorder videoRecorder;

    @Override
    public final void run() {
        // tickCount is incremented before dividing, so at 10 ticks per second and a 25-second
        // limit, ticks 250 to 259 still give 25 and the stop first fires at tick 260.
        VideoRecorder recorderState = this.videoRecorder;
        // Stop once the elapsed ticks exceed the duration limit
        if (++recorderState.tickCount / recorderState.ticksPerSecond > recorderState.durationLimit) {
            recorderState.recording = false;

            try {
                // If stop throws, the recorder is released and the controls come back instead of
                // the result.
                recorderState.recorder.stop();
                recorderState.recorder.reset();
                recorderState.recorder.release();
                recorderState.activity.runOnUiThread(new HideIndicatorRunnable(recorderState));
            } catch (Exception ex) {
                ex.printStackTrace();
                recorderState.recorder.release();
                recorderState.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        RecordStopTask.this.videoRecorder.activity.onRecordingFailed();
                    }
                });
            }

            Log.d("ViewRecorderDemo", "stopRecord successfully1!");
            // Cancelling only blocks later runs; this run still reaches the progress check, which
            // then fails because the elapsed seconds already exceed the limit.
            this.cancel();
        }

        VideoRecorder current = this.videoRecorder;
        if (current.tickCount / current.ticksPerSecond <= current.durationLimit) {
            current.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    VideoRecorder state = RecordStopTask.this.videoRecorder;
                    VideoGenerateActivity videoGenerateActivity = state.activity;
                    int duration = state.durationLimit * state.ticksPerSecond;
                    int progress = state.tickCount;
                    // tickCount is read when the UI thread runs this, not when it was posted.
                    // Example: 125 of 250 ticks gives 50, while ticks 250 to 259 give 100 or more
                    // and fall to the cap.
                    int percent = progress * 100 / duration;
                    if (percent <= 99) {
                        videoGenerateActivity.progressView.setProgress(percent);
                    }
                }
            });
        }

    }

    public RecordStopTask(VideoRecorder videoRecorder) {
        this.videoRecorder = videoRecorder;
    }
}
