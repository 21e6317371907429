/*
 * Extends MediaRecorder so that a surface-source recording is fed by redrawing a view. The
 * overridden setters record the source, size, frame rate and error listener before passing them
 * on. start begins a frame loop that reposts itself on the main looper, and stop or reset halts
 * it. Each frame paints white, scales the view to the video size and posts the result; a drawing
 * failure ends the loop and reports an error.
 */
package app.video.recorder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

/**
 * A MediaRecorder that records a view: with the surface video source, each frame draws
 * recordedView, scaled to the video size, into the recorder's input surface on the main thread.
 */
public class RecorderEngine extends MediaRecorder {
    public View recordedView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int videoSource = -1;
    private int videoWidth;
    private int videoHeight;
    /**
     * Gap between frames in ms; the default is 1000 / 30 = 33 in integer division.
     */
    private long frameGapMs = 1000 / 30;
    private MediaRecorder.OnErrorListener errorListener;
    private boolean drawing;

    private final Runnable drawFrame = new Runnable() {
        @Override
        public void run() {
            if (!drawing) {
                return;
            }
            try {
                Surface surface = getSurface();
                Canvas canvas = surface.lockCanvas(null);
                canvas.drawColor(Color.WHITE);
                if (recordedView != null && recordedView.getWidth() > 0 && recordedView.getHeight() > 0) {
                    // Stretches the view to the video frame on each axis; for example, a 540x960
                    // view in a 1080x1920 video is scaled by 2 and 2.
                    canvas.scale((float) videoWidth / recordedView.getWidth(), (float) videoHeight / recordedView.getHeight());
                    recordedView.draw(canvas);
                }
                surface.unlockCanvasAndPost(canvas);
            } catch (RuntimeException e) {
                // A failed lock or post stops further frames and reaches the stored listener as an
                // unknown error with extra 0.
                drawing = false;
                if (errorListener != null) {
                    errorListener.onError(RecorderEngine.this, MEDIA_RECORDER_ERROR_UNKNOWN, 0);
                }
                return;
            }
            handler.postDelayed(this, frameGapMs);
        }
    };

    @Override
    public void setVideoSource(int videoSource) {
        super.setVideoSource(videoSource);
        this.videoSource = videoSource;
    }

    @Override
    public void setVideoSize(int width, int height) {
        super.setVideoSize(width, height);
        this.videoWidth = width;
        this.videoHeight = height;
    }

    @Override
    public void setVideoFrameRate(int rate) {
        super.setVideoFrameRate(rate);
        // Integer division, so 24 fps gives 41 ms between frames.
        this.frameGapMs = 1000 / rate;
    }

    @Override
    public void setOnErrorListener(MediaRecorder.OnErrorListener listener) {
        super.setOnErrorListener(listener);
        this.errorListener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (videoSource == MediaRecorder.VideoSource.SURFACE) {
            drawing = true;
            handler.post(drawFrame);
        }
    }

    @Override
    public void stop() {
        // The loop is halted before super.stop so that no frame is drawn into the surface while
        // recording stops.
        drawing = false;
        handler.removeCallbacks(drawFrame);
        super.stop();
    }

    @Override
    public void reset() {
        drawing = false;
        handler.removeCallbacks(drawFrame);
        super.reset();
    }
}
