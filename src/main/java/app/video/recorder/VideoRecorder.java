/*
 * State for one recording of the main video screen, shared with RecordStopTask and the indicator
 * runnables: engine, activity, duration limit in seconds, indicator flag, output file and a tick
 * counter converted to seconds by ticksPerSecond. The output file is created when the recorder is
 * built, before recording begins.
 */
package app.video.recorder;

import android.media.MediaRecorder;
import android.util.Log;
import android.view.View;

import com.oq.AnimatedText.VideoGenerateActivity;

import app.media.MediaUtils;

import java.io.File;
import java.util.Timer;

public final class VideoRecorder {
    public RecorderEngine recorder;
    public VideoGenerateActivity activity;
    public View indicatorView;
    public int durationLimit = 25;
    public Boolean showIndicator = Boolean.FALSE;
    public File outputFile;
    public int speed = 1;
    public final RecordErrorListener errorListener = new RecordErrorListener(this);
    public final Timer timer = new Timer();
    public int tickCount = 0;
    public int ticksPerSecond = 10;
    public Timer stopTimer = null;
    public boolean recording = false;

    public VideoRecorder(VideoGenerateActivity activity, View indicatorView, int durationLimit, Boolean showIndicator) {
        this.activity = activity;
        this.indicatorView = indicatorView;
        this.durationLimit = durationLimit;
        this.showIndicator = showIndicator;
        this.outputFile = MediaUtils.createVideoFile(activity.getApplicationContext());
    }

    /**
     * Named error listener holding its recorder explicitly. An engine error ends the tick timer
     * and frees the engine, the same way the slide recorder's inline listener does.
     */
    public final class RecordErrorListener implements MediaRecorder.OnErrorListener {
        public final VideoRecorder videoRecorder;

        @Override
        public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
            Log.e("ViewRecorderDemo", "MediaRecorder error: type = " + what + ", code = " + extra);
            try {
                // stopTimer starts as null, so an error before it is assigned throws here; the
                // catch only logs, and the engine is still reset and released.
                videoRecorder.stopTimer.cancel();
            } catch (Exception ex) {
                Log.e("timerToStopRecording." , "can't");
            }
            videoRecorder.recorder.reset();
            videoRecorder.recorder.release();
        }

        public RecordErrorListener(VideoRecorder videoRecorder) {
            this.videoRecorder = videoRecorder;
        }
    }
}
