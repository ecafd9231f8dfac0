/*
 * Plain holder for one integer picture id, with a getter and setter.
 */
package com.zaltabex.module_home.model;

public class StickerSampleModel {

    private int picId;

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }
}
