/*
 * Drives one full cold start under Robolectric with native graphics and captures the window after
 * each step. Control runs from the launcher to the privacy dialog, then the permission request,
 * then a MainActivity built from the intent the launcher started, and finally through each tab in
 * order. The shoot method is the one place that renders a view to a file.
 */
package com.zaltabex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.module_host.LauncherActivity;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Starts the app as Android would (MyApplication, then LauncherActivity), agrees to the privacy
 * dialog and the permissions, opens the main screen and each of its tabs, and leaves a PNG of every
 * screen under target/screens. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Idles first so queued layout and posted work land before drawing; the view must already have
     * a nonzero size, since Bitmap.createBitmap rejects a width or height of zero.
     */
    private static void shoot(View view, String name) throws IOException {
        AppTest.idle();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // mkdirs makes target/screens on the first shot and does nothing on later ones.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }

    @Test
    public void start() throws IOException {
        AppTest.routeFromThisApplication();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shoot(launcher.getWindow().getDecorView(), "1-launcher");
        Dialog privacy = ShadowDialog.getLatestDialog();
        shoot(privacy.getWindow().getDecorView(), "2-privacy-dialog");
        privacy.findViewById(R.id.btn_privacy_confirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        // Robolectric records the permission request as a started activity; taking it here leaves
        // MainActivity as the next one.
        AppTest.nextStartedActivity();
        // One grant per requested permission, matched by index to requestedPermissions.
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        Activity main = Robolectric.buildActivity(MainActivity.class, AppTest.nextStartedActivity()).setup().get();
        ViewGroup tabbar = main.findViewById(com.zaltabex.module_host.R.id.tabbar);
        // The names follow the tab bar's child order: home, sticker, sweet words, mine.
        String[] names = {"3-main-home", "4-main-sticker", "5-main-sweet-words", "6-main-mine"};
        for (int i = 0; i < names.length; i++) {
            tabbar.getChildAt(i).performClick();
            shoot(main.getWindow().getDecorView(), names[i]);
        }
    }
}
