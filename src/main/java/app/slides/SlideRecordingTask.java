/*
 * Drives one slide of the export on a Timer, one step per tick, and posts every WebView call to
 * the UI thread. Tick one sends AnimateByAndDelayTime with the slide's in and out settings. Tick
 * two starts a recorder unless the activity is already exporting, then sends StartTest and
 * schedules PreviewEmphasisOutTask on timerA. While slides remain, it also schedules
 * CurrentAnimationTask on timerB after the slide's animation time. Shared state lives on
 * WebPreviewPresenter and the activity: isExporting, outputFile, currentIndex and the delay
 * fields.
 */
package app.slides;

import android.media.MediaRecorder;
import android.util.Log;

import app.animatedtext.SlideSettings;
import app.animation3.AnimationType;
import app.video.recorder.SlideRecordStopTask;
import app.video.recorder.RecorderEngine;
import app.video.recorder.ShowSlideIndicatorRunnable;
import app.video.recorder.SlideVideoRecorder;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer task for one slide. The first tick starts the text animation in the web view. The second
 * tick starts recording if none is running, runs the test script, schedules the end and next-slide
 * tasks, then cancels itself.
 */
public final class SlideRecordingTask extends TimerTask {
    /**
     * Shared presenter state: it supplies langCode, direction and exportSeconds, and receives the
     * recorders and the timers this task creates.
     */
    public final WebPreviewPresenter state;
    public final SlideSettings slide;
    /**
     * Counts run() calls. Only values 1 and 2 do work, and cancel() at 2 means no later tick
     * occurs.
     */
    public int tickCount = 0;
    public final Boolean playNext;

    public SlideRecordingTask(WebPreviewPresenter state, SlideSettings slide) {
        this.state = state;
        this.slide = slide;
        this.playNext = true;
    }

    @Override
    public final void run() {
        // Stays 1 unless an in/out flag pair matches below, and timerB waits nextDelay + 1000 ms,
        // so the minimum wait is 1001 ms.
        int nextDelay = 1;
        ++this.tickCount;
        // Both animation types are looked up on every tick, including ticks that do not use them.
        AnimationType inType = this.state.activity.animationTypeStore.findById(this.slide.inAnimationTypeId);
        AnimationType outType = this.state.activity.animationTypeStore.findById(this.slide.outAnimationTypeId);
        // The first tick only starts the page animation. Recording begins on the next tick, after
        // the animation is already under way.
        if (this.tickCount == 1) {
            // Every argument goes in single quotes, so the page receives the durations, delays and
            // speeds as strings.
            final String script = "javascript:AnimateByAndDelayTime('" + "TextId1" + "','" + this.state.langCode + "','" + this.state.direction + "','" + inType.className + "', '" + this.slide.inDelay + "', '" + this.slide.inDuration + "', '" + this.slide.inAnimateByLetterOrWord + "', '" + this.slide.inStyle + "', 'null', '" + 1000 + "', '" + 5000 + "', 'letter', '1', '" + outType.className + "', '" + this.slide.outDelay + "', '" + this.slide.outDuration + "', '" + this.slide.outAnimateBy + "', '" + this.slide.outStyle + "');";
            // WebView calls must run on the UI thread, and this task runs on a Timer thread.
            this.state.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    SlideRecordingTask.this.state.activity.webView.loadUrl(script);
                }
            });
        }

        // Second tick: recording is started if needed, then the test script and the follow-up
        // timers are set, whichever branch ran.
        if (this.tickCount == 2) {
            // exportMode 1 uses the recorder driven by its own thread. Any other mode configures a
            // RecorderEngine right here.
            if (this.state.activity.exportMode == 1) {
                // isExporting stops a later slide from starting a second recording when it reaches
                // this tick.
                if (!this.state.activity.isExporting) {
                    this.state.videoRecorder = null;
                    // The new recorder takes the web view, the export length in exportSeconds and
                    // the mic choice. The previous reference is dropped first.
                    this.state.videoRecorder = new app.video.SlideVideoRecorder(this.state.activity.webView, this.state.activity, this.state.exportSeconds, this.state.activity.recordWithMic);
                    int level = this.state.activity.smoothnessLevel;
                    long frameRate;
                    // Smoothness level sets the frame interval: 0 gives 34 ms (about 29 fps), 1
                    // gives 25 ms (40 fps), any other value gives 17 ms (about 59 fps).
                    if (level == 0) {
                        frameRate = 34L;
                    } else if (level == 1) {
                        frameRate = 25L;
                    } else {
                        frameRate = 17L;
                    }

                    this.state.videoRecorder.frameIntervalMs = frameRate;
                    // Setting frameIntervalMs before start() makes the value visible to the new
                    // thread, because Thread.start orders earlier writes before that thread's
                    // actions.
                    Thread recordingThread = new Thread(this.state.videoRecorder.new RecordingTask());

                    recordingThread.start();

                    // The activity receives this recording's output file before isExporting is
                    // set.
                    this.state.activity.outputFile = this.state.videoRecorder.outputFile;
                    this.state.activity.isExporting = true;
                }
            } else if (!this.state.activity.isExporting) {
                this.state.recorder = null;
                // This is app.video.recorder.SlideVideoRecorder, not the class used above, and it
                // takes the activity and view in the opposite argument order.
                this.state.recorder = new SlideVideoRecorder(this.state.activity, this.state.activity.webView, this.state.exportSeconds, this.state.activity.recordWithMic);
                SlideVideoRecorder recorder = this.state.recorder;
                // A fresh RecorderEngine is configured step by step below, using MediaRecorder
                // constants for the sources, format and encoders.
                recorder.recorder = new RecorderEngine();
                // Sources are set before the output format and encoders after it. Keep that order.
                // The audio settings apply only when recordAudio is on.
                if (recorder.showIndicator) {
                    recorder.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.recorder.setAudioSamplingRate(44100);
                    recorder.recorder.setAudioEncodingBitRate(128000);
                }
                recorder.recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                recorder.recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                if (recorder.showIndicator) {
                    recorder.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                }
                // 45 fps and a bit rate of 2,000,000 (2 Mbit/s) are fixed here. smoothnessLevel
                // affects only the other export mode.
                recorder.recorder.setVideoFrameRate(45);
                recorder.recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                // The size comes from the view's current width and height, so the view must
                // already be laid out.
                recorder.recorder.setVideoSize(recorder.indicatorView.getWidth(), recorder.indicatorView.getHeight());
                recorder.recorder.setVideoEncodingBitRate(2000000);
                // Output goes to recorder.outputFile, which the activity receives only after a
                // successful start.
                recorder.recorder.setOutputFile(recorder.outputFile.getAbsolutePath());
                recorder.recorder.setOnErrorListener(recorder.errorListener);
                recorder.recorder.recordedView = recorder.indicatorView;
                try {
                    recorder.recorder.prepare();
                    recorder.recorder.start();
                    // The indicator is shown on the UI thread only after start() has returned.
                    recorder.activity.runOnUiThread(new ShowSlideIndicatorRunnable(recorder));
                    recorder.tickCount = 0;
                    // Frame capture runs at 10 fps: the period is 1000 / 10 = 100 ms, and the
                    // first run comes after 1 ms.
                    recorder.ticksPerSecond = 10;
                    (recorder.stopTimer = new Timer()).schedule(new SlideRecordStopTask(recorder), 1L, 1000 / recorder.ticksPerSecond);
                    Log.d("ViewRecorderDemo", "startRecord successfully!");
                    // recording and isExporting are set only after start succeeds, so after an
                    // IOException isExporting stays false.
                    recorder.recording = true;
                    this.state.activity.outputFile = this.state.recorder.outputFile;
                    this.state.activity.isExporting = true;
                } catch (IOException e) {
                    // Nothing records, so the export stops here and the controls come back.
                    Log.e("ViewRecorderDemo", "startRecord failed", e);
                    // release() frees the engine that failed to start, and the failure is then
                    // reported on the UI thread.
                    recorder.recorder.release();
                    this.state.activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            SlideRecordingTask.this.state.activity.onExportFailed();
                        }
                    });
                }
            }

            // StartTest is posted after the recorder setup on both paths, even after a failed
            // start. Then timerA fires PreviewEmphasisOutTask once after inDuration + inDelay +
            // outDuration ms, e.g. 1000 + 200 + 2000 = 3200, passing the in and out class names as
            // its two strings. Its 500 ms period never matters, because that task cancels itself.
            this.state.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    SlideRecordingTask.this.state.activity.webView.loadUrl("javascript:StartTest('TextId1');");
                }
            });
            (this.state.timerA = new Timer()).schedule(new PreviewEmphasisOutTask(this.state, this.slide.id, inType.className, outType.className), this.slide.inDuration + this.slide.inDelay + this.slide.outDuration, 500L);
            // playNext is always true, since the constructor sets it.
            if (this.playNext) {
                if (this.state.activity.isExporting) {
                    // currentIndex advances only while exporting. Otherwise the size check below
                    // sees the unchanged index.
                    this.state.activity.currentIndex++;
                }
                // These shorter delays apply to the next startAnimation call, which overrides the
                // first three again when currentIndex is 0.
                this.state.firstDelay = 10;
                this.state.secondDelay = 200;
                this.state.thirdDelay = 300;
                this.state.animationDelay = 500;
                this.state.animationPeriod = 200;
                // The check uses the index after the increment. With three ids, the slide at index
                // 2 raises it to 3, and no next-slide timer is set. Otherwise CurrentAnimationTask
                // runs on timerB every 50 ms after the wait.
                if (this.state.activity.currentIndex < this.state.activity.idList.size()) {
                    // Wait for the enabled in/out animations before moving on to the next slide.
                    if (this.slide.hasInAnimationType.toUpperCase().equals("True".toUpperCase())
                            && this.slide.hasOutAnimationType.toUpperCase().equals("True".toUpperCase())) {
                        // Example: in 1000 + in delay 200 + out 2000 + out delay 300 = 3500 ms,
                        // and 1000 ms more is added when scheduling. The comparisons ignore case.
                        // Any other flag pair leaves nextDelay at 1.
                        nextDelay = this.slide.inDuration + this.slide.inDelay + this.slide.outDuration + this.slide.outDelay;
                    } else if (this.slide.hasInAnimationType.toUpperCase().equals("True".toUpperCase())
                            && this.slide.hasOutAnimationType.toUpperCase().equals("False".toUpperCase())) {
                        // Only the in animation counts: in 1000 + delay 200 = 1200, so the next
                        // slide is scheduled at 2200 ms.
                        nextDelay = this.slide.inDuration + this.slide.inDelay;
                    } else if (this.slide.hasInAnimationType.toUpperCase().equals("False".toUpperCase())
                            && this.slide.hasOutAnimationType.toUpperCase().equals("True".toUpperCase())) {
                        // Only the out animation counts: out 2000 + delay 300 = 2300, so the next
                        // slide is scheduled at 3300 ms.
                        nextDelay = this.slide.outDuration + this.slide.outDelay;
                    }
                    (this.state.timerB = new Timer()).schedule(new CurrentAnimationTask(this.state), nextDelay + 1000, 50L);
                }
            }

            // Only this task stops. The timers started above keep running.
            this.cancel();
        }
    }
}
