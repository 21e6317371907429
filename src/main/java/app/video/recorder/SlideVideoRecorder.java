/*
 * Holds the mutable state of one slide recording, shared with SlideRecordStopTask and the slide
 * indicator runnables: the engine, owning activity, duration limit in seconds, indicator flag,
 * output file and a tick counter. ticksPerSecond turns ticks into seconds, and the output file is
 * obtained once, at construction.
 */
package app.video.recorder;

import android.media.MediaRecorder;
import android.util.Log;
import android.view.View;

import com.oq.AnimatedText.VideoSlideGenerateActivity;

import app.media.MediaUtils;

import java.io.File;
import java.util.Timer;

public final class SlideVideoRecorder {
    public RecorderEngine recorder;
    public VideoSlideGenerateActivity activity;
    public View indicatorView;
    public int durationLimit = 25;
    public Boolean showIndicator = Boolean.FALSE;
    public File outputFile;
    public boolean recording = false;
    /**
     * On an engine error, it cancels stopTimer so that no more ticks run, then resets and releases
     * the engine. If stopTimer is still null, the cancel throws inside the try and is only logged.
     */
    public final MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
            Log.e("ViewRecorderDemo", "MediaRecorder error: type = " + what + ", code = " + extra);
            try {
                stopTimer.cancel();
            } catch (Exception ex) {
                Log.e("timerToStopRecording." , "can't");
            }
            recorder.reset();
            recorder.release();
        }
    };
    public final Timer timer;
    public int tickCount;
    public int ticksPerSecond;
    public Timer stopTimer;

    public SlideVideoRecorder(VideoSlideGenerateActivity activity, View indicatorView, int durationLimit, Boolean showIndicator) {
        this.timer = new Timer();
        this.tickCount = 0;
        this.ticksPerSecond = 10;
        this.stopTimer = null;
        this.activity = activity;
        this.indicatorView = indicatorView;
        this.durationLimit = durationLimit;
        this.showIndicator = showIndicator;
        this.outputFile = MediaUtils.createVideoFile(activity.getApplicationContext());
    }
}
