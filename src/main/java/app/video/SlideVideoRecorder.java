/*
 * Records a view into an MPEG-4 file by drawing it onto a MediaRecorder input surface in a loop.
 * RecordingTask configures and starts the recorder, then calls startProgressTimer, whose timer
 * thread advances a tick count. Once the requested duration has passed, the timer clears the
 * volatile recording flag, which ends the draw loop. After the loop the recorder is stopped and
 * released, and the activity is told on its UI thread that the export finished or failed. Nothing
 * sets recording back to true, so each instance records only once.
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import app.media.MediaUtils;

import com.oq.AnimatedText.VideoSlideGenerateActivity;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public final class SlideVideoRecorder {
    public volatile boolean recording = true;
    /**
     * Sleep between drawn frames, which gives about 30 frames a second.
     */
    public long frameIntervalMs = 33;
    public File outputFile;
    public Bitmap frameBitmap = null;
    public View view;
    public VideoSlideGenerateActivity activity;
    public int durationSeconds = 10;
    /**
     * Counts timer ticks since startProgressTimer, not frames written to the video.
     */
    public int elapsedFrames = 0;
    public int fps = 10;
    public Timer timer = null;
    /**
     * Unboxed in several places. A null value throws on first use, and the outer catch in
     * RecordingTask reports that as a failed export.
     */
    public Boolean withAudio;

    public SlideVideoRecorder(View view, VideoSlideGenerateActivity activity, int videoSeconds,
                              Boolean withAudio) {
        this.view = view;
        this.activity = activity;
        this.withAudio = withAudio;
        this.outputFile = MediaUtils.createVideoFile(activity.getApplicationContext());
        durationSeconds = videoSeconds;
    }

    public final void startProgressTimer() {
        elapsedFrames = 0;
        fps = 10;
        // The first tick fires after 1 ms and then every 1000 / fps = 100 ms.
        timer = new Timer();

        // Ticks fps times a second; recording stops once the duration has passed
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                elapsedFrames++;

                // Integer division: with fps 10 and durationSeconds 10, ticks 100 to 109 still
                // give 10, so the stop comes at tick 110, about 11 seconds in.
                if(elapsedFrames / fps > durationSeconds) {
                    recording = false;
                    timer.cancel();
                }

                if(elapsedFrames / fps <= durationSeconds) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int totalFrames = durationSeconds * fps;
                            // With 10 seconds, totalFrames is 100 and progress equals the tick
                            // count, and values past 99 are not shown. durationSeconds must be
                            // positive, since totalFrames is the divisor.
                            int progress = elapsedFrames * 100 / totalFrames;
                            if (progress <= 99) {
                                activity.circleProgress.setProgress(progress);
                            }
                        }
                    });
                }
            }
        }, 1, 1000 / fps);
    }

    public final class RecordingTask implements Runnable {
        @Override
        public void run() {
            try {
                final MediaRecorder recorder = new MediaRecorder();
                // Sources are set before setOutputFormat and encoders after it, as MediaRecorder's
                // state order requires. Audio settings are added only when withAudio is true.
                if(withAudio) {
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setAudioSamplingRate(44100);
                    recorder.setAudioEncodingBitRate(128000);
                }
                recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                if(withAudio) {
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                }
                recorder.setVideoFrameRate(60);
                recorder.setVideoEncodingBitRate(3000000);
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                recorder.setOutputFile(outputFile.getAbsoluteFile().toString());
                // This drawing-cache snapshot fixes the video size to the view's current pixel
                // size.
                view.setDrawingCacheEnabled(true);
                frameBitmap = Bitmap.createBitmap(view.getDrawingCache());
                view.setDrawingCacheEnabled(false);
                recorder.setVideoSize(frameBitmap.getWidth(), frameBitmap.getHeight());
                try {
                    recorder.prepare();
                    recorder.start();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(withAudio) {
                                activity.recordRipple.setVisibility(View.VISIBLE);
                                activity.recordRipple.startRippleAnimation();
                            } else {
                                activity.recordRipple.setVisibility(View.GONE);
                            }
                        }
                    });
                    // The progress timer starts only if prepare and start return without throwing.
                    startProgressTimer();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Surface surfaceVideo = recorder.getSurface();
                Canvas canvas;

                Boolean first_frame = true;

                // Each pass locks the surface, draws the view and posts the canvas, which must
                // happen before the next lock.
                while (recording) {
                    // The first frame draws the view and then the snapshot bitmap over it at the
                    // origin. Later frames draw only the live view.
                    if (first_frame) {
                        view.setDrawingCacheEnabled(true);
                        frameBitmap = Bitmap.createBitmap(view.getDrawingCache());
                        view.setDrawingCacheEnabled(false);

                        // lockHardwareCanvas exists only from API 23, so older devices fall back
                        // to lockCanvas(null), which locks the whole surface.
                        first_frame = false;
                        // No hardware canvas on Xiaomi devices running Android 12
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M  && (!MediaUtils.isXiaomiDevice() || Build.VERSION.SDK_INT != Build.VERSION_CODES.S))
                            canvas = surfaceVideo.lockHardwareCanvas();
                        else canvas = surfaceVideo.lockCanvas(null);

                        view.draw(canvas);
                        canvas.drawBitmap(frameBitmap, 0, 0, new Paint());
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!MediaUtils.isXiaomiDevice() || Build.VERSION.SDK_INT != Build.VERSION_CODES.S))
                            canvas = surfaceVideo.lockHardwareCanvas();
                        else canvas = surfaceVideo.lockCanvas(null);

                        view.draw(canvas);
                    }
                    surfaceVideo.unlockCanvasAndPost(canvas);
                    Thread.sleep(frameIntervalMs);
                }
                // Stopping, resetting and then releasing, in that order, finishes the file and
                // frees the recorder.
                recorder.stop();
                recorder.reset();
                recorder.release();
                // Activity views are touched here only through runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.onExportFinished();
                        if(withAudio) {
                            activity.recordRipple.setVisibility(View.GONE);
                            activity.recordRipple.stopRippleAnimation();
                        }
                    }
                });
                Log.d(" ", "Finish recording");
            } catch (Exception e) {
                // Failures from recorder setup, drawing and the sleep all land here.
                e.printStackTrace();
                Log.e("While Recording", String.valueOf(e.getMessage()));
                // Nothing was recorded, so the controls come back instead of the result.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.onExportFailed();
                    }
                });
            }
        }
    }
}
