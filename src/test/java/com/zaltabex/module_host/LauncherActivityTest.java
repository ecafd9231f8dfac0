/*
 * Tests the launcher's first-run gate: a privacy dialog whose answer is kept in MMKV, then a
 * request for four permissions, then MainActivity. Each test routes from this application in setUp
 * and reads outcomes from Robolectric's records of dialogs and started activities.
 */
package com.zaltabex.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Before
    public void setUp() {
        AppTest.routeFromThisApplication();
    }

    private static boolean privacyAgreed() {
        // Defaults to false, so a flag that was never written reads as not agreed.
        return MMKV.defaultMMKV().decodeBool(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false);
    }

    @Test
    public void agreeingIsRememberedThenPermissionsAreAskedAndMainOpens() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户隐私协议", ((TextView) dialog.findViewById(R.id.tv_privacy_title)).getText().toString());
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.btn_privacy_cancel)).getText().toString());

        dialog.findViewById(R.id.btn_privacy_confirm).performClick();
        assertTrue(privacyAgreed());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Four permissions are asked for; laterLaunchSkipsTheDialog grants the same four to skip
        // the request.
        assertEquals(4, request.requestedPermissions.length);
        // Robolectric records the permission request as a started activity; consuming it makes the
        // next call return MainActivity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", AppTest.nextStartedActivity().getAction());

        // The user denies: start goes on all the same.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // The order of results matches requestedPermissions index by index.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        Intent main = AppTest.nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The launcher finishes once it has started the main screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelClosesTheApp() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_privacy_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(privacyAgreed());
        // Null means no activity was started, not even a permission request.
        assertNull(AppTest.nextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsTheDialog() {
        // Writing the flag beforehand stands for an earlier agreement.
        MMKV.defaultMMKV().encode(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
        // With every permission already held no request is made, so the first started activity is
        // MainActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // getLatestDialog is null when no dialog was created in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), AppTest.nextStartedActivity().getComponent().getClassName());
    }
}
