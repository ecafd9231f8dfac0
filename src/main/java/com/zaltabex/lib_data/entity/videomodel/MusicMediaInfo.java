package com.zaltabex.lib_data.entity.videomodel;

/**
 * A piece of music on the device, its duration in milliseconds.
 */
public class MusicMediaInfo {
    private String name;
    private long duration;

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }
}
