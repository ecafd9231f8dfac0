/*
 * Robolectric tests for the rows of the main screen's fourth tab (index 3). Each test taps one row
 * and builds the activity that the tap started from the intent it queued, so both the routing and
 * the opened screen are checked. Collected words live in the shared database behind DaoUtils.
 * Dialogs are read through ShadowDialog's latest dialog, and delayed work runs once later advances
 * the main looper's clock.
 */
package com.zaltabex.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.LoveWordEntity;
import com.zaltabex.libbasecoreui.ui.AboutUsActivity;
import com.zaltabex.libbasecoreui.ui.FeedBackActivity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.module_host.LauncherActivity;
import com.zaltabex.module_user.activity.LoveWordCollectActivity;
import com.zaltabex.moduledev.BuildConfig;
import com.zaltabex.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UserMineTest {
    /**
     * Builds a fresh main screen on tab 3 on every call, clicks the view with the given id and
     * returns the intent that click started, or null if it started none.
     */
    private static Intent tapRow(int id) {
        Fragment mine = AppTest.mainTab(3);
        mine.requireView().findViewById(id).performClick();
        return AppTest.nextStartedActivity();
    }

    /**
     * Inserts one word into the shared word database, with its content made from the title and the
     * same fixed time each time.
     */
    private static void addLoveWord(String title, boolean collected) {
        LoveWordEntity word = new LoveWordEntity();
        word.setTitle(title);
        word.setContent(title + "的内容");
        word.setTime("2021.05.20");
        word.setIsCollect(collected);
        DaoUtils.getLoveWordManager().insertData(word);
    }

    /**
     * Moves the main looper's clock forward by ms and runs whatever was posted with a delay up to
     * then, such as the dismissal of a loading dialog.
     */
    private static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void collectedWordsAreListedAndAnUncollectedOneLeaves() {
        // Two collected words and one uncollected word are inserted in this order, so the list
        // should show only the two collected ones, with the later one at position 1.
        addLoveWord("初见", true);
        addLoveWord("相守", false);
        addLoveWord("晚安", true);
        Intent open = tapRow(R.id.tv_words_collect);
        LoveWordCollectActivity activity = Robolectric.buildActivity(LoveWordCollectActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_word_collect);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("晚安", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_title_word)).getText().toString());

        // Tapping the mark on row 0 removes the first collected word from the list and stores it
        // as uncollected. The check at index 0 relies on queryAll returning rows in insertion
        // order.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_correct_word).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(DaoUtils.getLoveWordManager().queryAll().get(0).getIsCollect());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackCountsChecksAndSubmits() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class, tapRow(R.id.tv_feedback)).setup().get();
        EditText content = activity.findViewById(R.id.et_feedback_content);
        EditText contact = activity.findViewById(R.id.et_feedback_number);
        TextView submit = activity.findViewById(R.id.btn_submit);
        // With no content, the submit button starts out disabled.
        assertFalse(submit.isEnabled());

        // Whitespace-only content still counts toward the counter (3 of 200) and enables the
        // button, but it is refused with a toast on submit.
        content.setText("   ");
        assertEquals("3/200", ((TextView) activity.findViewById(R.id.tv_text_count)).getText().toString());
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertEquals("请输入反馈内容！", AppTest.latestToast());

        // new char[201] holds 201 NUL characters, and replacing them gives 201 copies of one
        // character. The field keeps only 200 and shows the too-long toast. Submitting now passes
        // the content check and stops at the empty contact.
        content.setText(new String(new char[201]).replace('\0', '好'));
        assertEquals(200, content.getText().length());
        assertEquals("内容长度超出了！", AppTest.latestToast());
        submit.performClick();
        assertEquals("请输入联系方式！", AppTest.latestToast());

        // With both fields filled, submit shows a loading dialog. After 1000 ms of looper time,
        // the success toast appears and the dialog is gone.
        contact.setText("13800000000");
        submit.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        later(1000);
        assertEquals("提交成功！", AppTest.latestToast());
        assertFalse(loading.isShowing());

        // Emptying the content disables the button again.
        content.setText("");
        assertFalse(submit.isEnabled());
    }

    @Test
    public void clearCacheAsksFirstThenEmptiesTheCaches() throws IOException {
        Fragment mine = AppTest.mainTab(3);
        // One file goes in the internal cache directory and one in the external one; createNewFile
        // returns false if either already exists.
        File internal = new File(mine.requireContext().getCacheDir(), "image.jpg");
        File external = new File(mine.requireContext().getExternalCacheDir(), "video.mp4");
        assertTrue(internal.createNewFile() && external.createNewFile());

        mine.requireView().findViewById(R.id.tv_cache_clear).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("你确定要清除缓存吗？", ((TextView) ask.findViewById(R.id.tv_tips_message)).getText().toString());
        // Cancelling the confirmation closes it and deletes nothing.
        ask.findViewById(R.id.btn_tips_cancel).performClick();
        assertFalse(ask.isShowing());
        assertTrue(internal.exists() && external.exists());

        mine.requireView().findViewById(R.id.tv_cache_clear).performClick();
        // After confirming, the files are gone at once, before the loading dialog's 1500 ms delay
        // ends with the success toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tips_confirm).performClick();
        assertFalse(internal.exists() || external.exists());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        later(1500);
        assertFalse(loading.isShowing());
        assertEquals("清理成功", AppTest.latestToast());
    }

    @Test
    public void aboutShowsTheLogoAndAppName() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class, tapRow(R.id.tv_about)).setup().get();
        ImageView logo = activity.findViewById(R.id.iv_logo);
        assertEquals(R.mipmap.icon_logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertEquals(BuildConfig.APP_NAME, ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Opens the web page screen from the intent and returns its title, "|" and the HTML last
     * passed to loadDataWithBaseURL, so one string checks both title and body.
     */
    private static String document(Intent open) {
        PrivacyWebActivity activity = Robolectric.buildActivity(PrivacyWebActivity.class, open).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        return ((TextView) activity.findViewById(R.id.tv_title)).getText() + "|" + shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void privacyPolicyAndTheDialogsLinksShowTheirDocuments() {
        String policy = document(tapRow(R.id.tv_privacy));
        assertTrue(policy.startsWith("隐私政策|"));
        assertTrue(policy.contains(BuildConfig.APP_NAME + "隐私政策") && policy.contains("示例软件工作室"));

        // Starting the launcher shows the privacy dialog, whose text carries two clickable spans.
        // The first span opens the user agreement in the same web page screen.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_content);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(text);
        Intent agreement = AppTest.nextStartedActivity();
        assertNotNull(agreement);
        assertTrue(document(agreement).startsWith("用户协议|"));
    }
}
