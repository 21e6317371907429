/* Stand-in for CircleProgressView, which no registry serves: a plain ring that fills with the progress (0 to 100). */
package com.king.view.circleprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Layout attributes go only to View, so the ring's colour and width stay fixed; the library reads
 * its own attributes for them.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
        paint.setColor(Color.rgb(0xFF, 0x98, 0x00));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF bounds = new RectF(8f, 8f, getWidth() - 8f, getHeight() - 8f);
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, paint);
    }
}
