package com.zaltabex.libbasecoreui.constants;

/**
 * The app's build facts, filled by the application at start for the libraries to read.
 */
public class AppConfigInfo {
    public static String APPLICATION_ID;
    public static String APP_COMPANY;
    public static boolean APP_DEBUG;
    public static String APP_NAME;
    public static String CHANNEL;
    public static int VERSION_CODE;
}
