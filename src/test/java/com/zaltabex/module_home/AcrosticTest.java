/*
 * Tests the acrostic poem flow: the input checks on the sticker tab, the intent that opens
 * AcrosticActivity, and how that activity renders a poem, reports a failure or saves a picture.
 * Tests that need a poem service bind a local HTTP server on port 80 and keep it in the server
 * field, which the @After hook stops.
 */
package com.zaltabex.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;
import com.zaltabex.module_home.activity.AcrosticActivity;
import com.zaltabex.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import poemservice.PoemServer;

@RunWith(RobolectricTestRunner.class)
public class AcrosticTest {
    /**
     * Null unless the current test started a server; stopping it frees port 80 for the next test.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Returns the latest toast, which carries the validation message for invalid input; for valid
     * input callers read the started intent instead.
     */
    private static String generate(Fragment page, String name) {
        ((EditText) page.requireView().findViewById(R.id.et_title_acrostic)).setText(name);
        page.requireView().findViewById(R.id.btn_generate).performClick();
        return AppTest.latestToast();
    }

    private static AcrosticActivity open(String name, int mode, int length) {
        // These are the same extras the sticker page puts on its intent: versename, mode and
        // length.
        Intent intent = new Intent().putExtra("versename", name).putExtra("mode", mode).putExtra("length", length);
        return Robolectric.buildActivity(AcrosticActivity.class, intent).setup().get();
    }

    private static String text(AcrosticActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theNameIsCheckedThenSentWithTheChosenModeAndLength() {
        Fragment stickerPage = AppTest.mainTab(1);
        stickerPage.requireView().findViewById(R.id.tv_acrostic).performClick();
        AppTest.idle();
        // The checks run in order: an empty name, then more than seven characters (eight here),
        // then digits or Latin letters.
        assertEquals("请输入藏头诗主题！", generate(stickerPage, ""));
        assertEquals("最多可以输入7个字喔!", generate(stickerPage, "春风十里不如你们"));
        assertEquals("请不要输入数字或字母喔!", generate(stickerPage, "春风ab"));

        // tv_qiyan sets length 7 and tv_cangwei sets mode 2, as the extras checked below show.
        stickerPage.requireView().findViewById(R.id.tv_qiyan).performClick();
        stickerPage.requireView().findViewById(R.id.tv_cangwei).performClick();
        generate(stickerPage, "春风十里");
        Intent open = AppTest.nextStartedActivity();
        assertEquals(AcrosticActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("春风十里", open.getStringExtra("versename"));
        assertEquals(2, open.getIntExtra("mode", 0));
        assertEquals(7, open.getIntExtra("length", 0));
    }

    @Test
    public void thePoemFromTheServiceIsShownWithALineForEachCharacter() throws IOException {
        server = PoemServer.start(80);
        String[][] cases = {{"春风", "1", "5"}, {"春风十里", "2", "7"}};
        for (String[] c : cases) {
            String name = c[0];
            int mode = Integer.parseInt(c[1]);
            int length = Integer.parseInt(c[2]);
            AcrosticActivity activity = open(name, mode, length);
            // The poem arrives asynchronously, and the placeholder text changes once it is shown.
            AppTest.waitFor(() -> !text(activity, R.id.iv_ll_tv2).equals("正在作诗…"));
            assertEquals(name, text(activity, R.id.iv_ll_tv1));
            String[] lines = text(activity, R.id.iv_ll_tv2).trim().split("\n");
            assertEquals(name.length(), lines.length);
            for (int i = 0; i < lines.length; i++) {
                // Each line is length characters plus one punctuation mark, so with length 5 a
                // line has 6 characters.
                assertEquals(length + 1, lines[i].length());
                assertEquals(name.charAt(i), lines[i].charAt(mode == 1 ? 0 : length - 1));
                // Every line ends with a comma except the last, which ends with a full stop.
                assertTrue(lines[i].endsWith(i == lines.length - 1 ? "。" : "，"));
            }
        }
    }

    @Test
    public void withoutTheServiceBothTextsStayAsLaidOut() throws InterruptedException {
        AcrosticActivity activity = open("春风", 1, 5);
        // A fixed wait with no server listening, then an idle, gives any failed request time to
        // finish before the texts are checked.
        Thread.sleep(1500);
        AppTest.idle();
        assertEquals("藏头诗", text(activity, R.id.iv_ll_tv1));
        assertEquals("正在作诗…", text(activity, R.id.iv_ll_tv2));
    }

    @Test
    public void anErrorPageWithoutAPoemIsToldAsAFailure() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/5/re33.php", exchange -> {
            byte[] page = "<html><body>500 Internal Server Error</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        AcrosticActivity activity = open("春风", 1, 5);
        AppTest.waitFor(() -> "作诗失败！".equals(AppTest.latestToast()));
        // On failure the placeholder stays in place and only the toast reports it.
        assertEquals("正在作诗…", text(activity, R.id.iv_ll_tv2));
    }

    @Test
    public void saveWritesAPictureOfTheScreen() {
        AcrosticActivity activity = open("春风", 1, 5);
        activity.findViewById(R.id.save).performClick();
        AppTest.waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.save_success_tip), AppTest.latestToast());
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        // Exactly one file is expected, so nothing else in this test may write to DCIM/Camera.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
