package com.zaltabex.lib_pictureselect.interfaces;

/**
 * Told what a pick chose; an empty result means nothing was chosen.
 */
public interface OnSelectResultListener<T> {
    void onResult(T result);
}
