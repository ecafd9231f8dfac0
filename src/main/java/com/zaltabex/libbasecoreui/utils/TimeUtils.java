package com.zaltabex.libbasecoreui.utils;

import java.util.Locale;

public class TimeUtils {
    /**
     * Milliseconds as mm:ss, or HH:mm:ss from one hour on; 75000 gives "01:15".
     */
    public static String msecToTime(long msec) {
        long seconds = msec / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
