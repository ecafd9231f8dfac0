/*
 * Tests the entry points on the home and sweet-words tabs by clicking their views and reading what
 * Robolectric records as started for a result. The edit test plays the whole loop. It answers the
 * photo picker with a content URI backed by a real PNG, then drives the image editor the app
 * starts next and checks the file it saves.
 */
package com.zaltabex.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.zaltabex.module_home.activity.LoveCopyWritingActivity;
import com.zaltabex.module_home.activity.MyImageEditActivity;
import com.zaltabex.testing.AppTest;
import com.zhaoss.weixinrecorded.activity.RecordedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    @Test
    public void cameraOpensPictureSelectorForOneImage() {
        Fragment home = AppTest.mainTab(0);
        home.requireView().findViewById(R.id.iv_camera).performClick();
        // getNextStartedActivityForResult pops the recorded start, so each call sees a newer one
        // or null.
        ShadowActivity.IntentForResult camera = shadowOf(home.requireActivity()).getNextStartedActivityForResult();
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(909, camera.requestCode);
    }

    @Test
    public void editPicksOnePhotoThenTheEditorSavesIt() throws IOException {
        Fragment home = AppTest.mainTab(0);
        home.requireView().findViewById(R.id.iv_edit).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home.requireActivity()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // A 40x30 image in app storage; its width of 40 is what the saved copy is checked against
        // later.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Registers the URI so the content resolver yields this file's bytes when the app opens
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new FileInputStream(photo));
        // Feeds the picker's result back to the activity as if the user chose this URI.
        shadowOf(home.requireActivity()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        Intent edit = shadowOf(home.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(MyImageEditActivity.class.getName(), edit.getComponent().getClassName());
        MyImageEditActivity editor = Robolectric.buildActivity(MyImageEditActivity.class, edit).setup().get();
        // The editor builds its layout in code: the content root's first child is a LinearLayout
        // whose second child is the save button.
        LinearLayout content = (LinearLayout) ((android.view.ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0);
        Button save = (Button) content.getChildAt(1);
        assertEquals("保存", save.getText().toString());
        save.performClick();
        assertTrue(editor.isFinishing());
        // The editor returns the saved file's path in the extra_output string extra.
        String out = shadowOf(editor).getResultIntent().getStringExtra("extra_output");
        Bitmap saved = BitmapFactory.decodeFile(out);
        // A width of 40 shows the saved copy kept the picked image's size rather than a scaled
        // one.
        assertEquals(40, saved.getWidth());
        // The file goes under the public DCIM directory.
        assertTrue(out.startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()));
    }

    @Test
    public void loveCopywritingListsBothArraysAndCopiesAPhrase() {
        Fragment home = AppTest.mainTab(0);
        home.requireView().findViewById(R.id.iv_love_words).performClick();
        LoveCopyWritingActivity activity = Robolectric.buildActivity(LoveCopyWritingActivity.class,
                AppTest.nextStartedActivity()).setup().get();
        String[] male = activity.getResources().getStringArray(R.array.male_word_list);
        RecyclerView maleList = activity.findViewById(R.id.rv_word_male);
        RecyclerView femaleList = activity.findViewById(R.id.rv_word_female);
        // Each list shows one row per entry of its string array.
        assertEquals(male.length, maleList.getAdapter().getItemCount());
        assertEquals(activity.getResources().getStringArray(R.array.female_word_list).length,
                femaleList.getAdapter().getItemCount());

        // Row 1 is used so the check proves the copied text follows the row's position and not
        // just the first entry; its view holder exists only because setup laid the list out.
        maleList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(male[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("文案已复制！", AppTest.latestToast());
    }

    @Test
    public void sweetWordsCameraStartsTheRecorder() {
        Fragment sweetWords = AppTest.mainTab(2);
        sweetWords.requireView().findViewById(R.id.iv_camera).performClick();
        ShadowActivity.IntentForResult record = shadowOf(sweetWords.requireActivity()).getNextStartedActivityForResult();
        // A null here means no start for result was recorded at all.
        assertNotNull(record);
        assertEquals(RecordedActivity.class.getName(), record.intent.getComponent().getClassName());
    }
}
