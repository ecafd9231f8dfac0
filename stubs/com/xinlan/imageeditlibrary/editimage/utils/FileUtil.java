// Stand-in for the image editing library's file helper: where an edited or saved image goes.
package com.xinlan.imageeditlibrary.editimage.utils;

import android.os.Environment;

import java.io.File;

public class FileUtil {
    /**
     * A new file name in the gallery folder (DCIM/Camera), named by the current time.
     */
    public static String getImageOutputPath() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        return new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
