// Stand-in for RangeSeekBar (JitPack only): a track with a left and a right thumb between min and
// max (0 to 1 until setRange); a touch drags the nearer thumb, and every move is reported.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float min = 0f;
    private float max = 1f;
    private float leftValue = 0f;
    private float rightValue = 1f;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    /**
     * Attributes go only to View; the library's own rsb_ XML settings, such as mode, range and
     * colors, are never read, so the bar keeps a 0 to 1 range until setRange and always draws in
     * fixed colors.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setProgress(min, max);
    }

    public void setProgress(float left, float right) {
        move(left, right, false);
    }

    private void move(float left, float right, boolean fromUser) {
        leftValue = Math.max(min, Math.min(left, right));
        rightValue = Math.min(max, Math.max(left, right));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, fromUser);
        }
    }

    private float valueAt(float x) {
        float track = getWidth() - 2 * thumbRadius;
        float fraction = track <= 0 ? 0 : Math.max(0, Math.min(1, (x - thumbRadius) / track));
        return min + fraction * (max - min);
    }

    private float xOf(float value) {
        return thumbRadius + (max == min ? 0 : (value - min) / (max - min)) * (getWidth() - 2 * thumbRadius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
            default:
                break;
        }
        if (draggingLeft) {
            move(value, rightValue, true);
        } else {
            move(leftValue, value, true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
        paint.setColor(Color.parseColor("#FEB600"));
        canvas.drawLine(xOf(leftValue), y, xOf(rightValue), y, paint);
        canvas.drawCircle(xOf(leftValue), y, thumbRadius, paint);
        canvas.drawCircle(xOf(rightValue), y, thumbRadius, paint);
    }
}
