package com.zaltabex.modulefreevideoedit.subtitle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The subtitle's preview over the video: its lines drawn as VideoSubtitleFragment exports them (40 px
 * text, the first baseline 20 px below layout_y, scaled and turned about the text's centre), starting
 * at the left of its lower quarter.
 */
public class TextStickerView extends View {
    public String text = "";
    public int color = Color.WHITE;
    public float layout_x;
    public float layout_y;
    public float mScale = 1f;
    public float mRotateAngle = 0f;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(40);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        this.color = color;
        invalidate();
    }

    /**
     * Back to no text, unscaled and unturned, at its starting place.
     */
    public void resetView() {
        text = "";
        mScale = 1f;
        mRotateAngle = 0f;
        placeAtStart();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeAtStart();
    }

    private void placeAtStart() {
        layout_x = getWidth() / 10f;
        layout_y = getHeight() * 3 / 4f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(color);
        int lineHeight = Math.abs(paint.getFontMetricsInt().top) + Math.abs(paint.getFontMetricsInt().bottom);
        String[] lines = text.split("\n");
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        float centerX = layout_x + width / 2;
        float centerY = layout_y + lines.length * lineHeight / 2f;
        canvas.save();
        canvas.scale(mScale, mScale, centerX, centerY);
        canvas.rotate(mRotateAngle, centerX, centerY);
        float baseline = layout_y + 20f;
        for (String line : lines) {
            canvas.drawText(line, layout_x, baseline, paint);
            baseline += lineHeight;
        }
        canvas.restore();
    }
}
