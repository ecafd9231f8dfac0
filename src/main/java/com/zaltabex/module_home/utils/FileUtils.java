/*
 * Builds a timestamped .jpg path inside a Camera folder under the public DCIM directory. It
 * creates the folder when it is missing and returns null if that fails. Only the path is produced;
 * no file is created.
 */
package com.zaltabex.module_home.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    public static String getOutputMediaFile() {
        File parentfile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Camera");
        if (!parentfile.exists()) {
            if (!parentfile.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        // 生成媒体文件路径
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date());
        File mediaFile = new File(parentfile.getPath() + "/OUT_" + timeStamp + ".jpg");
        return mediaFile.getPath();
    }

}
