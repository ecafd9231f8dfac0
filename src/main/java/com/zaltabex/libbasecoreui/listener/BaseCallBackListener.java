/*
 * Callback for one request: onHandlerStart is called first, then onSuccess with the result or
 * onFailed with a message.
 */
package com.zaltabex.libbasecoreui.listener;

public interface BaseCallBackListener<T> {
    void onHandlerStart();

    void onSuccess(T t);

    void onFailed(String errorString);
}
