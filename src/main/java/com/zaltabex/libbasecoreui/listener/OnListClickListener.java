/*
 * Told the position and the item of a tapped list row.
 */
package com.zaltabex.libbasecoreui.listener;

public interface OnListClickListener<T> {
    void itemClick(int position, T data);
}
