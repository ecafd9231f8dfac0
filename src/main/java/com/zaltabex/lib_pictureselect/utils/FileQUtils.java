/*
 * Saves a video into the shared gallery. It first inserts a MediaStore row that carries the name,
 * MIME type and folder. It then streams the source file into the URI that the new row gets.
 */
package com.zaltabex.lib_pictureselect.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileQUtils {
    /**
     * Copies an app-private video into the gallery's DCIM/Camera through MediaStore (Android Q and
     * later), under the given name. False when it could not be written.
     */
    public static boolean copyVideoPrivateToDCIM2(Context context, String mimeType, String srcPath, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
        // RELATIVE_PATH, available from Android Q, places the file under DCIM/Camera in shared
        // storage.
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // Null means the provider created no row, so there is nothing to clean up.
        if (uri == null) {
            return false;
        }
        // Both streams are closed when the block ends, whether or not the copy succeeds.
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // Deletes the half-written row so no broken entry stays in the gallery.
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
