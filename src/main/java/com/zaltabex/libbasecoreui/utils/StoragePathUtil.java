/*
 * Builds file paths under the app's external storage directories and moves finished videos into
 * the shared camera folder. Output video paths live in the lansongbox files directory and are
 * named with a shared timestamp formatter. Resource bitmaps are scaled and cached as PNG files
 * under rescache, and deleteOutCache empties the lansongbox directory.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.lib_pictureselect.mimetype.MimeUtils;
import com.zaltabex.lib_pictureselect.utils.FileQUtils;
import com.zaltabex.libbasecoreui.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

public class StoragePathUtil {
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");

    public static String getVideoMakeCachePath(Context context) {
        return context.getExternalFilesDir("lansongbox").getPath();
    }

    public static String getOutFilePath() {
        // Output names have second precision, so two calls within the same second return the same
        // path.
        String passTime = simpleDateFormat.format(System.currentTimeMillis());
        return getVideoMakeCachePath(BaseApplication.getApplication()) + File.separator + "OUT_" + passTime + ".mp4";
    }

    /**
     * 保存资源的缓存地址，优先 android/data/包名/files/rescache 目录，否则为 cache/rescache 目录
     */
    public static String getResCachePath() {
        String resCachePath;
        File file = BaseApplication.getApplication().getExternalFilesDir("rescache");
        if(file != null){
            // Both branches end the path with a separator, which saveBitmapToLocal relies on when
            // it appends the file name.
            resCachePath = file.getAbsolutePath() + File.separator;
        }else {
            resCachePath = BaseApplication.getApplication().getExternalCacheDir().getAbsolutePath() + File.separator + "rescache" + File.separator;
        }

        return resCachePath;
    }

    /**
     * 保存位图到本地，达到缩放目标
     */
    public static String saveBitmapToLocal(int id, int w, int h) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.getApplication().getResources(), id, options);
            // Scales to exactly w by h with filtering off, ignoring the source aspect ratio.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, w, h, false);
            // The file is named only by the resource id, so saving the same id at another size
            // overwrites the earlier file.
            String path = getResCachePath() + id + ".png";
            LogUtils.d("存储的路径：" + path);
            File file = new File(path);
            FileOutputStream out = new FileOutputStream(file);
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            bitmap.recycle();
            scaledBitmap.recycle();
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while decoding, scaling or writing ends here and yields an empty string
            // instead of a path.
            return "";
        }
    }


    /**
     * 获取录制视频保存到系统相册的DIR路径
     */
    public static String getOutputFileRootDir(Context context) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/";
    }
    /**
     * 将指定文件移动到系统相册目录（DCIM/Camera）
     */
    public static boolean saveVideoToCamera(String srcPath) {
        if (TextUtils.isEmpty(srcPath)) return false;
        // Takes the text after the last slash, e.g. /a/b/clip.mp4 gives clip.mp4; a path with no
        // slash is used whole.
        String fileName = srcPath.substring(srcPath.lastIndexOf("/") + 1);
        if(BuildSdkUtils.isAndroidQ()){
            // On Android Q and later the work is handed to FileQUtils with the MIME type guessed
            // from the mp4 extension, and its result is returned as is.
            return  FileQUtils.copyVideoPrivateToDCIM2(BaseApplication.getApplication(), MimeUtils.guessMimeTypeFromExtension("mp4"), srcPath,fileName);
        }else {
            // Older versions move the file into DCIM/Camera and, only when the move succeeds,
            // broadcast a media scan so the gallery lists it.
            String newPath = getOutputFileRootDir(BaseApplication.getApplication()) + File.separator + fileName;
            // 移动成功
            if(FileUtils.move(srcPath, newPath)){
                //通知系统相册刷新
                BaseApplication.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                        .fromFile(new File(newPath))));
                return true;
            }
        }
        return false;
    }

    public static void deleteOutCache(){
        FileUtils.deleteAllInDir(getVideoMakeCachePath(BaseApplication.getApplication()));
    }
}
