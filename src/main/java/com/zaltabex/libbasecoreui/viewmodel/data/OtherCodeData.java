package com.zaltabex.libbasecoreui.viewmodel.data;

/**
 * A status code a view model reports to its screen.
 */
public class OtherCodeData {
    private final int code;

    public OtherCodeData(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
