/*
 * Loads a path into an ImageView with Glide, bound to that view's lifecycle.
 */
package com.zaltabex.libbasecoreui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoadManager {
    public static void loadForImageView(ImageView imageView, String path) {
        Glide.with(imageView).load(path).into(imageView);
    }
}
