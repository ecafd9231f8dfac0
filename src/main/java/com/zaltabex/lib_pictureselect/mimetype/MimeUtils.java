package com.zaltabex.lib_pictureselect.mimetype;

import android.webkit.MimeTypeMap;

public class MimeUtils {
    /**
     * The MIME type Android knows for a file extension, such as "video/mp4" for "mp4"; null when it
     * knows none.
     */
    public static String guessMimeTypeFromExtension(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
