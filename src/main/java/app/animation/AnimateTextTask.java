/*
 * Drives one recorded text animation in two steps, counted by runCount. On the first run it asks
 * the page to play the text animation with the session's styles and the slide's delay settings. On
 * the second run it starts a recorder: either the frame-grabbing VideoRecorder on its own thread
 * or a MediaRecorder-based recorder set up on the UI thread, chosen by generateOption. It then
 * tells the page to start the test and cancels itself. Both steps publish the recorder's output
 * file to the activity.
 */
package app.animation;

import android.media.MediaRecorder;
import android.util.Log;
import android.webkit.WebView;

import app.generation.ActivitySlideSettings;
import app.video.VideoRecorder;
import app.video.recorder.RecordStopTask;
import app.video.recorder.RecorderEngine;
import app.video.recorder.ShowIndicatorRunnable;

import com.oq.AnimatedText.VideoGenerateActivity;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public final class AnimateTextTask extends TimerTask {
    /**
     * Counts calls to run; only the values 1 and 2 trigger work, and the task cancels itself after
     * the second.
     */
    public int runCount = 0;
    public final RecordingSession session;
    public final ActivitySlideSettings settings;

    @Override
    public final void run() {
        this.runCount++;
        if (this.runCount == 1) {
            final RecordingSession recordingSession = this.session;
            // The call passes the text element id, in and out styles and slide class, then
            // animationDelay plus 100 (for example, 400 becomes '500'), the repeat delay,
            // letter-or-word mode, and fixed trailing arguments.
            final String url = "javascript:AnimateByAndDelayTime('" + recordingSession.getTextId(recordingSession.activity.project.id) + "','" + recordingSession.animateInStyle + "','" + recordingSession.animateOutStyle + "','" + recordingSession.slide.className + "', " + "'" + (this.settings.animationDelay + 100) + "', '" + this.settings.animationDelayRepeat + "', '" + this.settings.animateByLetterOrWord + "', '', '1', 'null', '" + 1000 + "', '" + 5000 + "', 'letter', '2', 'null', '" + 1000 + "', '" + 5000 + "', 'letter','1');";
            // WebView.loadUrl has to run on the UI thread, while a TimerTask runs on the timer's
            // thread, so the call is posted.
            recordingSession.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    AnimateTextTask.this.session.activity.webView.loadUrl(url);
                }
            });
        }

        if (this.runCount == 2) {
            VideoGenerateActivity activity = session.activity;
            // generateOption 1 picks the frame recorder that runs on a separate thread. Any other
            // value builds the MediaRecorder-based recorder, which must touch views and so runs on
            // the UI thread.
            if (this.session.activity.generateOption == 1) {
                session.frameRecorder = null;
                session.frameRecorder = new VideoRecorder(activity.webView, activity, session.quality, activity.recordAudio);
                VideoRecorder recorder = session.frameRecorder;
                int speed = activity.smoothness;
                // Frame interval by smoothness: 0 gives 34 ms (about 29 fps), 1 gives 25 ms (40
                // fps), and anything else gives 17 ms (about 59 fps).
                recorder.frameIntervalMs = speed == 0 ? 34L : speed == 1 ? 25L : 17L;
                new Thread(recorder.new RecordingTask()).start();
                // The output file is read right after the recorder is created, so the activity
                // holds its path even while recording is still in progress.
                activity.outputFile = session.frameRecorder.outputFile;
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        RecordingSession session = AnimateTextTask.this.session;
                        VideoGenerateActivity activity = session.activity;
                        session.recorder = new app.video.recorder.VideoRecorder(activity, activity.webView, session.quality, activity.recordAudio);
                        app.video.recorder.VideoRecorder recorder = session.recorder;
                        recorder.speed = session.activity.smoothness;
                        recorder.recorder = new RecorderEngine();
                        // Audio source, rate and bit rate are set only when showIndicator is true,
                        // and the AAC encoder is added under the same condition.
                        if (recorder.showIndicator) {
                            recorder.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                            recorder.recorder.setAudioSamplingRate(44100);
                            recorder.recorder.setAudioEncodingBitRate(128000);
                        }
                        // MediaRecorder needs its sources set before the output format, and its
                        // encoders, size and rate after it, so this order must be kept.
                        recorder.recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                        recorder.recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        if (recorder.showIndicator) {
                            recorder.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        }
                        // frame rate by smoothness: 0 -> 30, 1 -> 45, otherwise 60
                        int frameRate;
                        if (recorder.speed == 0) {
                            frameRate = 30;
                        } else if (recorder.speed == 1) {
                            frameRate = 45;
                        } else {
                            frameRate = 60;
                        }
                        recorder.recorder.setVideoFrameRate(frameRate);
                        recorder.recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                        // The video size is taken from indicatorView's current width and height,
                        // so that view must already be laid out.
                        recorder.recorder.setVideoSize(recorder.indicatorView.getWidth(), recorder.indicatorView.getHeight());
                        recorder.recorder.setVideoEncodingBitRate(2000000);
                        recorder.recorder.setOutputFile(recorder.outputFile.getAbsolutePath());
                        recorder.recorder.setOnErrorListener(recorder.errorListener);
                        RecorderEngine engine = recorder.recorder;
                        engine.recordedView = recorder.indicatorView;
                        try {
                            // prepare must succeed before start. An IOException skips start, the
                            // indicator and the stop timer.
                            engine.prepare();
                            recorder.recorder.start();
                            recorder.activity.runOnUiThread(new ShowIndicatorRunnable(recorder));
                            recorder.tickCount = 0;
                            recorder.ticksPerSecond = 10;
                            (recorder.stopTimer = new Timer()).schedule(new RecordStopTask(recorder), 1L, 1000 / recorder.ticksPerSecond);
                        } catch (IOException ex) {
                            // On failure the output path is still handed to the activity, but
                            // recording stays false.
                            Log.e("ViewRecorderDemo", "startRecord failed", ex);
                            RecordingSession current = AnimateTextTask.this.session;
                            current.activity.outputFile = current.recorder.outputFile;
                            return;
                        }
                        Log.d("ViewRecorderDemo", "startRecord successfully!");
                        recorder.recording = true;
                        RecordingSession current = AnimateTextTask.this.session;
                        current.activity.outputFile = current.recorder.outputFile;
                    }
                });
            }

            // In the MediaRecorder branch this runnable is posted after the setup runnable, so the
            // UI thread sets up the recorder before StartTest runs.
            this.session.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    final WebView webView = AnimateTextTask.this.session.activity.webView;
                    final StringBuilder sb = new StringBuilder("javascript:StartTest('");
                    final RecordingSession session = AnimateTextTask.this.session;
                    webView.loadUrl(sb.append(session.getTextId(session.activity.project.id)).append("');").toString());
                }
            });
            // Cancelling here stops further runs; without it, later runs would do nothing but keep
            // counting.
            this.cancel();
        }
    }

    public AnimateTextTask(RecordingSession recordingSession, ActivitySlideSettings settings) {
        this.session = recordingSession;
        this.settings = settings;
    }
}
