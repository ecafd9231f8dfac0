package com.zaltabex.module_user.utils;

import android.app.Application;

/**
 * The user module's start, called once by the application after the app's config is set. Its
 * service stand-in and the kept login need nothing set up.
 */
public class UserModuleInitUtils {
    public static void init(Application application) {
    }
}
