package com.zaltabex.module_home.model;

/**
 * One row of the sticker list: a date (or a fixed collection's name) and how many notes it holds.
 */
public class StickerModel {
    private String date;
    private int count;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
