/*
 * Lists the modes a pick may use, each carrying a MIME type pattern; PHOTO's wildcard matches
 * every image subtype.
 */
package com.zaltabex.lib_pictureselect.config;

/**
 * What a pick may choose.
 */
public class PhotoConfig {
    public enum Mode {
        PHOTO("image/*");

        private final String mimeType;

        Mode(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }
}
