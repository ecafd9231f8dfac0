package com.zaltabex.libbasecoreui.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

public class CacheDataManager {
    /**
     * Deletes everything in the app's internal and external cache folders, keeping the folders.
     */
    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            FileUtils.deleteAllInDir(context.getExternalCacheDir());
        }
    }
}
