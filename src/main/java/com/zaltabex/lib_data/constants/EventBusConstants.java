package com.zaltabex.lib_data.constants;

/**
 * Codes of the EventEntity events posted on EventBus.
 */
public class EventBusConstants {
    public static final int LOGIN_OUT = 1;
    public static final int DELETE_USER = 2;
    public static final int UPDATE_USER_INFO = 3;
    public static final int PAY_SUCCESS = 4;
    public static final int PAY_ERROR = 5;
}
