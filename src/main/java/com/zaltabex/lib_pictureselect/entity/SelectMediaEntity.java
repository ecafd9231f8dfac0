package com.zaltabex.lib_pictureselect.entity;

/**
 * A chosen picture or clip: where it came from (path), the file the app works on (targetPath), its
 * size in pixels and its duration in milliseconds.
 */
public class SelectMediaEntity {
    private String path;
    private String targetPath;
    private int width;
    private int height;
    private long duration;

    public String getPath() {
        return path;
    }

    /**
     * A file written for this media, such as an edited clip, is also the one worked on from then on.
     */
    public void setPath(String path) {
        this.path = path;
        this.targetPath = path;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
