/*
 * Draws a sound timeline and lets the user drag its two handles to choose a range. Touch down
 * picks the nearer handle and tells the delegate. Moves clamp that handle against the other one,
 * and lifting or cancelling tells the delegate which handle was dragged. onDraw paints a grey
 * track and, once a path is set, the selected part and both handles.
 */
package com.oq.AnimatedText.MergeSound_Classes.New_cutom_TimeLine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The sound's timeline: a bar with a left and a right handle that select a part of it. Progress
 * values are fractions 0..1 of the length; the handles keep at least minProgressDiff and at most
 * maxProgressDiff apart.
 */
public class VideoTimelineView_modified extends View {
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_RIGHT = 1;

    /**
     * Told when a handle is grabbed and when it is let go.
     */
    public interface TimelineListener {

        void onStartDragging(int type);

        void onTimelinePlayback(int type);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    private int arrowLeftColor = Color.BLUE;
    private int arrowRightColor = Color.DKGRAY;
    private float leftProgress;
    private float rightProgress = 1f;
    private float minProgressDiff;
    private float maxProgressDiff = 1f;
    private Uri videoPath;
    private TimelineListener delegate;
    /**
     * The handle being dragged: TYPE_LEFT, TYPE_RIGHT, or -1 when none is.
     */
    private int dragging = -1;

    public VideoTimelineView_modified(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setArrowLeftColor(int color) {
        this.arrowLeftColor = color;
        invalidate();
    }

    public void setArrowRightColor(int color) {
        this.arrowRightColor = color;
        invalidate();
    }

    public void setMinProgressDiff(float value) {
        this.minProgressDiff = value;
    }

    public void setMaxProgressDiff(float value) {
        this.maxProgressDiff = value;
        // Shrinks a too-wide selection from the right; for example, left 0.2, right 0.8 and a new
        // maximum of 0.5 make right 0.7.
        if (rightProgress - leftProgress > maxProgressDiff) {
            rightProgress = leftProgress + maxProgressDiff;
        }
        invalidate();
    }

    public void setVideoPath(Uri path) {
        this.videoPath = path;
        leftProgress = 0f;
        // Setting a path resets the selection to start at 0 and span as much as the maximum gap
        // allows.
        rightProgress = Math.min(1f, maxProgressDiff);
        invalidate();
    }

    public void setDelegate(TimelineListener delegate) {
        this.delegate = delegate;
    }

    public void setLeftProgress(float value) {
        // Kept between 0 and minProgressDiff below the right handle: with right at 0.6 and a
        // minimum of 0.1, a value of 0.8 becomes 0.5.
        leftProgress = Math.max(0f, Math.min(value, rightProgress - minProgressDiff));
        invalidate();
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    public float getRightProgress() {
        return rightProgress;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth();
        // A view with no width yet cannot map a touch to a fraction, so the event is not consumed.
        if (width <= 0) {
            return false;
        }
        float x = Math.max(0f, Math.min(1f, event.getX() / width));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A tie in distance goes to the left handle.
                dragging = Math.abs(x - leftProgress) <= Math.abs(x - rightProgress) ? TYPE_LEFT : TYPE_RIGHT;
                if (delegate != null) {
                    delegate.onStartDragging(dragging);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == TYPE_LEFT) {
                    // Held no further left than maxProgressDiff from the right handle and no
                    // nearer than minProgressDiff: right 0.7, minimum 0.1, maximum 0.5 and a touch
                    // at 0.1 give 0.2.
                    leftProgress = Math.max(Math.max(0f, rightProgress - maxProgressDiff), Math.min(x, rightProgress - minProgressDiff));
                } else if (dragging == TYPE_RIGHT) {
                    rightProgress = Math.min(Math.min(1f, leftProgress + maxProgressDiff), Math.max(x, leftProgress + minProgressDiff));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // No event is sent when no handle was grabbed.
                if (dragging != -1 && delegate != null) {
                    delegate.onTimelinePlayback(dragging);
                }
                dragging = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Each handle is a bar a quarter of the view's height wide, drawn inward from its edge of
        // the selection.
        float handle = height / 4;
        paint.setColor(Color.GRAY);
        canvas.drawRect(0, height / 3, width, height * 2 / 3, paint);
        if (videoPath == null) {
            return;
        }
        paint.setColor(color);
        canvas.drawRect(leftProgress * width, height / 3, rightProgress * width, height * 2 / 3, paint);
        paint.setColor(arrowLeftColor);
        canvas.drawRect(leftProgress * width, 0, leftProgress * width + handle, height, paint);
        paint.setColor(arrowRightColor);
        canvas.drawRect(rightProgress * width - handle, 0, rightProgress * width, height, paint);
    }
}
