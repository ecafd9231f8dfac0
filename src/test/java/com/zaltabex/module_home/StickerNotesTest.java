/*
 * Tests the sticker tab's note list and the screens it opens, writing notes straight into the
 * database through DaoUtils and reading them back the same way. In every test here the list begins
 * with two fixed collections of 6 and 9 images, then one row per note date with that date's count.
 * Each row opens StickerDetailActivity, whose date extra selects either a collection or a day's
 * notes, and a collection image leads on to StickerDownloadActivity.
 */
package com.zaltabex.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.LoveWordEntity;
import com.zaltabex.lib_data.entity.db.StickerEntity;
import com.zaltabex.module_home.activity.StickerDetailActivity;
import com.zaltabex.module_home.activity.StickerDownloadActivity;
import com.zaltabex.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerNotesTest {
    /**
     * The time string is the date plus a fixed 10-00-00, so a note on 2021-05-20 shows 2021-05-20
     * 10-00-00 in the detail list.
     */
    private static void addNote(String content, String date) {
        StickerEntity note = new StickerEntity();
        note.setContent(content);
        note.setDate(date);
        note.setTime(date + " 10-00-00");
        DaoUtils.getStickerManager().insertData(note);
    }

    private static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // position must be on screen.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static RecyclerView stickerList(Fragment stickerPage) {
        return stickerPage.requireView().findViewById(R.id.rv_sticker);
    }

    @Test
    public void notesAreListedAfterTheTwoCollectionsOneRowPerDateWithItsCount() {
        addNote("a", "2021-05-20");
        addNote("b", "2021-05-21");
        addNote("c", "2021-05-20");
        RecyclerView list = stickerList(AppTest.mainTab(1));
        // Three notes on two dates give 2 collection rows plus 2 date rows; 2021-05-20 counts its
        // two notes, a and c.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("约会便签集锦", text(list, 0, R.id.tv_date));
        assertEquals("有6条便签", text(list, 0, R.id.tv_count));
        assertEquals("有9条便签", text(list, 1, R.id.tv_count));
        assertEquals("2021-05-20", text(list, 2, R.id.tv_date));
        assertEquals("有2条便签", text(list, 2, R.id.tv_count));
        assertEquals("2021-05-21", text(list, 3, R.id.tv_date));
        assertEquals("有1条便签", text(list, 3, R.id.tv_count));
    }

    @Test
    public void theButtonWritesANoteThatShowsAtOnceUnderToday() {
        Fragment stickerPage = AppTest.mainTab(1);
        RecyclerView list = stickerList(stickerPage);
        // With no notes the list holds only the two collections.
        assertEquals(2, list.getAdapter().getItemCount());
        stickerPage.requireView().findViewById(R.id.fab_sticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.btn_confirm).performClick();
        // Blank content is refused with a toast, and the dialog stays open for another try.
        assertEquals("请输入便签内容！", AppTest.latestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_sticker)).setText("周末去看海");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The idle lets the list refresh after the insert before its rows are read.
        AppTest.idle();
        assertFalse(dialog.isShowing());
        assertEquals(3, list.getAdapter().getItemCount());
        // Notes are dated by the device's current day in yyyy-MM-dd, the same form queryData
        // takes.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(list, 2, R.id.tv_date));
        assertEquals("有1条便签", text(list, 2, R.id.tv_count));
        assertEquals("周末去看海", DaoUtils.getStickerManager().queryData(today).get(0).getContent());
    }

    @Test
    public void aRowOpensItsDetailWithTheCollectionImagesOrTheDatesNotes() {
        addNote("第一条", "2021-05-20");
        addNote("第二条", "2021-05-20");
        RecyclerView list = stickerList(AppTest.mainTab(1));
        // Rows 0 and 1 are the collections with 6 and 9 images; row 2 is 2021-05-20 with its two
        // notes.
        int[] expected = {6, 9, 2};
        for (int row = 0; row < 3; row++) {
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_sticker).performClick();
            // Each click starts a new detail intent, which is taken here so that the next row's
            // click is the one read next.
            Intent open = AppTest.nextStartedActivity();
            StickerDetailActivity detail = Robolectric.buildActivity(StickerDetailActivity.class, open).setup().get();
            RecyclerView stickers = detail.findViewById(R.id.rv_stickers);
            assertEquals(expected[row], stickers.getAdapter().getItemCount());
        }
        StickerDetailActivity notes = Robolectric.buildActivity(StickerDetailActivity.class,
                new Intent().putExtra("date", "2021-05-20")).setup().get();
        RecyclerView stickers = notes.findViewById(R.id.rv_stickers);
        // The title drops the year, so 2021-05-20 becomes 05-20.
        assertEquals("05-20便签", ((TextView) notes.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("第二条", text(stickers, 1, R.id.tv_content));
        // The notes list in insertion order here: the second one added, 第二条, sits at position 1.
        assertEquals("2021-05-20 10-00-00", text(stickers, 1, R.id.tv_time));
        View first = stickers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_sticker_content);
        View second = stickers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_sticker_content);
        // Position 0 uses the green background and position 1 the blue one.
        assertEquals(R.mipmap.aa_content_green, shadowOf(first.getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.aa_content_blue, shadowOf(second.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aSampleImageIsSavedToTheGallery() {
        StickerDetailActivity detail = Robolectric.buildActivity(StickerDetailActivity.class,
                new Intent().putExtra("date", "情感升温便签集锦")).setup().get();
        RecyclerView stickers = detail.findViewById(R.id.rv_stickers);
        stickers.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_sticker).performClick();
        Intent open = AppTest.nextStartedActivity();
        // The download screen receives the drawable id of the tapped image in picId.
        assertEquals(R.mipmap.aa_content_9, open.getIntExtra("picId", -1));

        StickerDownloadActivity download = Robolectric.buildActivity(StickerDownloadActivity.class, open).setup().get();
        download.findViewById(R.id.btn_save).performClick();
        AppTest.waitFor(download::isFinishing);
        assertEquals(download.getString(R.string.save_success_tip), AppTest.latestToast());
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        assertEquals(1, saved.length);
        // A positive width means the saved file decodes as an image.
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).getWidth() > 0);
    }

    @Test
    public void loveWordsAreStoredOnceAndTheHeartKeepsItsState() {
        Fragment stickerPage = AppTest.mainTab(1);
        // Opening the love words view twice must not store the titles a second time.
        stickerPage.requireView().findViewById(R.id.tv_love_words).performClick();
        AppTest.idle();
        stickerPage.requireView().findViewById(R.id.tv_love_words).performClick();
        AppTest.idle();
        String[] titles = stickerPage.getResources().getStringArray(R.array.title_word_list);
        List<LoveWordEntity> stored = DaoUtils.getLoveWordManager().queryAll();
        // One stored entry per title confirms the second open added none.
        assertEquals(titles.length, stored.size());

        RecyclerView list = stickerPage.requireView().findViewById(R.id.rv_love_words);
        assertEquals(titles.length, list.getAdapter().getItemCount());
        assertEquals(titles[0], text(list, 0, R.id.tv_title_word));
        View heart = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_correct_word);
        heart.performClick();
        // The click writes the collect flag to the database at once, before any idle.
        assertTrue(DaoUtils.getLoveWordManager().queryAll().get(0).getIsCollect());
        AppTest.idle();
        // Looked up again after the idle so the check reads the row as rebound after the change.
        heart = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_correct_word);
        assertEquals(R.mipmap.aa_icon_collect_sel, shadowOf(heart.getBackground()).getCreatedFromResId());
        heart.performClick();
        // A second click clears the flag again.
        assertFalse(DaoUtils.getLoveWordManager().queryAll().get(0).getIsCollect());
    }
}
