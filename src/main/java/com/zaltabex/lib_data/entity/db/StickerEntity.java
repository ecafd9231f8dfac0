package com.zaltabex.lib_data.entity.db;

/**
 * One sticker note: its text, the day it was written (yyyy-MM-dd) and the time of writing.
 */
public class StickerEntity {
    private Long id;
    private String content;
    private String date;
    private String time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
