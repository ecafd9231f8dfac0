/*
 * A mutable record for one row of the love_word table: its title, content, time text, and whether
 * the user collected it. DaoUtils' LoveWordManager reads rows into it and writes it back.
 */
package com.zaltabex.lib_data.entity.db;

/**
 * One love word with its title and date, and whether the user collected it.
 */
public class LoveWordEntity {
    /**
     * Boxed, so it is null until the entity is stored; insertData then sets it from the new row
     * id.
     */
    private Long id;
    private String title;
    private String content;
    private String time;
    /**
     * Stored in the table as 1 for true and 0 for false.
     */
    private boolean isCollect;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }
}
