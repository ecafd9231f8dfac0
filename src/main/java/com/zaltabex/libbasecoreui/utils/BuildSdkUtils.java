package com.zaltabex.libbasecoreui.utils;

import android.os.Build;

public class BuildSdkUtils {
    /**
     * True from Android 10 (Q) on, where shared storage is reached through MediaStore.
     */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
