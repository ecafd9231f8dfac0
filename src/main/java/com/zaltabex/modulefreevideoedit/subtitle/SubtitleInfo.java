package com.zaltabex.modulefreevideoedit.subtitle;

/**
 * A snapshot of the subtitle sticker: its text and colour, the sticker view's size, where the text
 * starts in it, and its scale and rotation (degrees).
 */
public class SubtitleInfo {
    private final String text;
    private final int width;
    private final int height;
    private final int color;
    private final float x;
    private final float y;
    private final float scale;
    private final float angle;

    public SubtitleInfo(String text, int width, int height, int color, float x, float y, float scale, float angle) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.color = color;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.angle = angle;
    }

    public String getText() {
        return text;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getColor() {
        return color;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScale() {
        return scale;
    }

    public float getAngle() {
        return angle;
    }
}
