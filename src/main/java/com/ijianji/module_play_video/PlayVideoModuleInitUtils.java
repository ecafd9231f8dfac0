package com.ijianji.module_play_video;

import android.app.Application;

/**
 * The video playing module's start, called once by the application. None of that module's screens
 * ships in this app, so there is nothing for it to set up.
 */
public class PlayVideoModuleInitUtils {
    public static final PlayVideoModuleInitUtils INSTANCE = new PlayVideoModuleInitUtils();

    private PlayVideoModuleInitUtils() {
    }

    public void init(Application application) {
    }
}
