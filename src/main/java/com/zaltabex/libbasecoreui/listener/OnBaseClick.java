/*
 * Callback that is handed one value when something is clicked.
 */
package com.zaltabex.libbasecoreui.listener;

public interface OnBaseClick<T> {
    void onClick(T value);
}
