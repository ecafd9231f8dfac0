/*
 * Robolectric tests, with native graphics, for the video editor and each of its six tools. Before
 * each test, ffmpeg writes a 2 s, 320x240 clip with sound into the cache directory. That clip is
 * placed as the only entry of the SelectMediaDataUtils singleton's clip list, which the editor
 * reads. openEditor must run first: it builds the editor and fakes the player's prepared callback.
 * openTool taps a tool in the menu and returns the fragment shown in frameLayout. Tools that write
 * a new clip finish off the main thread, so waitForNewClip polls until the list's target path
 * changes. Results are then checked with ffprobe and by comparing small grey frames, so both tools
 * must be runnable by name.
 */
package com.zaltabex.modulefreevideoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.utils.SelectMediaDataUtils;
import com.zaltabex.modulefreevideoedit.activity.VideoEditorActivity;
import com.zaltabex.modulefreevideoedit.fragment.ToolAddStickerFragment;
import com.zaltabex.modulefreevideoedit.fragment.VideoCompressFragment;
import com.zaltabex.modulefreevideoedit.fragment.VideoCoverFragment;
import com.zaltabex.modulefreevideoedit.fragment.VideoCropFragment;
import com.zaltabex.modulefreevideoedit.fragment.VideoReverseFragment;
import com.zaltabex.modulefreevideoedit.fragment.VideoSubtitleFragment;
import com.zaltabex.modulefreevideoedit.subtitle.TextStickerView;
import com.zaltabex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoEditorTest {
    /**
     * Menu labels in adapter order; openTool finds a tool's position by its index here.
     */
    private static final String[] TOOLS = {"截取", "贴图", "压缩", "封面", "倒放", "字幕"};

    /**
     * Path of the generated source clip; a target path different from it is how waitForNewClip
     * detects new output.
     */
    private String clip;
    /**
     * Set by openEditor and used by openTool and waitForNewClip.
     */
    private VideoEditorActivity editor;

    /**
     * A 2 s, 320x240 clip with sound made by ffmpeg, as the picker would hand it over.
     */
    @Before
    public void pickAClip() throws IOException, InterruptedException {
        // A file in this test's application cache directory; -y lets ffmpeg overwrite it.
        clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4").getPath();
        // Video comes from a lavfi test pattern at 10 frames per second and audio from a 440 Hz
        // sine, with -shortest keeping both at 2 s. run fails the test if ffmpeg exits non-zero.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=320x240:rate=10", "-f", "lavfi",
                "-i", "sine=frequency=440:duration=2", "-c:v", "libx264", "-preset", "ultrafast", "-b:v", "400k",
                "-pix_fmt", "yuv420p", "-c:a", "aac", "-b:a", "32k", "-shortest", clip);
        // The entity's path, size and duration match the generated clip, as the picker would set
        // them.
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setPath(clip);
        entity.setWidth(320);
        entity.setHeight(240);
        entity.setDuration(2000);
        SelectMediaDataUtils.getInstance().setClipMediaList(new ArrayList<>(Arrays.asList(entity)));
    }

    /**
     * stderr goes straight to the test output. stdout is read to the end before waitFor, so a
     * process writing more than the pipe holds cannot stall. Any exit code other than 0 fails the
     * assertion.
     */
    private static byte[] run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        byte[] out = process.getInputStream().readAllBytes();
        assertEquals(0, process.waitFor());
        return out;
    }

    /**
     * ffprobe prints only the duration, for example "1.000000" and a newline, which trims and
     * parses to 1.0.
     */
    private static double duration(String video) throws IOException, InterruptedException {
        return Double.parseDouble(new String(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of",
                "default=noprint_wrappers=1:nokey=1", video), StandardCharsets.UTF_8).trim());
    }

    /**
     * The frame at that time, as 32x24 grey pixels.
     */
    private static byte[] frame(String video, double seconds) throws IOException, InterruptedException {
        // -ss before -i seeks to the time, and one frame is scaled to 32x24 as raw 8-bit grey on
        // stdout, giving 768 bytes.
        return run("ffmpeg", "-v", "error", "-ss", String.valueOf(seconds), "-i", video, "-frames:v", "1",
                "-vf", "scale=32:24", "-f", "rawvideo", "-pix_fmt", "gray", "-");
    }

    /**
     * Mean absolute difference per pixel, from 0 to 255. The & 0xff turns Java's signed bytes into
     * 0 to 255, so a white pixel (255) against a black one (0) adds 255, not 1. b must be at least
     * as long as a.
     */
    private static double difference(byte[] a, byte[] b) {
        double sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        }
        return sum / a.length;
    }

    private static String currentClip() {
        // A tool that writes a clip sets this target path on the single entry to its output.
        return SelectMediaDataUtils.getInstance().getClipMediaList().get(0).getTargetPath();
    }

    /**
     * The editor on the clip, titled by its ARouter extra, once the host's player has prepared it (2 s, 320x240).
     */
    private VideoEditorActivity openEditor() {
        // The TITLE_NAME extra supplies the text shown in the action bar.
        editor = Robolectric.buildActivity(VideoEditorActivity.class, new Intent().putExtra("TITLE_NAME", "视频编辑"))
                .setup().get();
        VideoView video = editor.findViewById(R.id.videoView);
        // The shadowed VideoView plays nothing, so the registered prepared listener is called
        // directly. The MediaPlayer subclass overrides only length and size: 2000 ms, which the
        // time label shows as 00:02, and 320x240.
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getDuration() {
                return 2000;
            }

            @Override
            public int getVideoWidth() {
                return 320;
            }

            @Override
            public int getVideoHeight() {
                return 240;
            }
        });
        return editor;
    }

    private Fragment openTool(String name) {
        RecyclerView list = editor.findViewById(R.id.list);
        int position = Arrays.asList(TOOLS).indexOf(name);
        // Scrolling and idling lays the item out first; findViewHolderForAdapterPosition returns
        // null for an item that is not laid out.
        list.scrollToPosition(position);
        AppTest.idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling lets the fragment transaction commit before the container is read.
        AppTest.idle();
        return editor.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private void waitForNewClip() {
        // Polls for up to 60 s while running the looper. The new file must be non-empty and must
        // be the path the VideoView now plays.
        AppTest.waitFor(() -> !currentClip().equals(clip));
        assertTrue(new File(currentClip()).length() > 0);
        assertEquals(currentClip(), shadowOf((VideoView) editor.findViewById(R.id.videoView)).getVideoPath());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void withoutAClipTheEditorCloses() {
        // With an empty clip list, the editor shows its no-video toast and finishes.
        SelectMediaDataUtils.getInstance().clear();
        VideoEditorActivity activity = Robolectric.buildActivity(VideoEditorActivity.class).setup().get();
        assertEquals("未选择视频！", AppTest.latestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theClipPlaysWithItsTimeAndTheToolsAndSaveCopiesItToTheGallery() {
        openEditor();
        assertEquals("视频编辑", text(editor.findViewById(R.id.tvActionName)));
        VideoView video = editor.findViewById(R.id.videoView);
        assertEquals(clip, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        assertEquals("00:00/00:02", text(editor.findViewById(R.id.tvVideoTime)));
        RecyclerView list = editor.findViewById(R.id.list);
        assertEquals(TOOLS.length, list.getAdapter().getItemCount());
        assertEquals("截取", text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)));

        // Lets the quick-click window pass so the save tap is not ignored.
        AppTest.waitOutFastClick();
        editor.findViewById(R.id.btnSaveVideo).performClick();
        assertEquals("视频导出成功，已保存到相册", AppTest.latestToast());
        assertTrue(editor.isFinishing());
        // Saving inserts the clip through MediaStore. The first insert's URI, display name (the
        // file name) and relative path are checked.
        ShadowContentResolver resolver = shadowOf(editor.getContentResolver());
        ContentValues saved = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals("clip.mp4", saved.getAsString(MediaStore.Video.Media.DISPLAY_NAME));
        assertEquals("DCIM/Camera", saved.getAsString(MediaStore.Video.Media.RELATIVE_PATH));
    }

    @Test
    public void eachToolOpensByItsRouteAndBackOrCancelReturnsToTheMenu() {
        openEditor();
        Class<?>[] tools = {VideoCropFragment.class, ToolAddStickerFragment.class, VideoCompressFragment.class,
                VideoCoverFragment.class, VideoReverseFragment.class, VideoSubtitleFragment.class};
        for (int i = 0; i < TOOLS.length; i++) {
            assertEquals(tools[i], openTool(TOOLS[i]).getClass());
            assertEquals(View.VISIBLE, editor.findViewById(R.id.edit_layout).getVisibility());
            assertEquals(TOOLS[i], text(editor.findViewById(R.id.title)));
            // Even indexes leave a tool by the back key and odd ones by the cancel button, so both
            // routes back to the menu are covered.
            if (i % 2 == 0) {
                editor.onBackPressed();
            } else {
                editor.findViewById(R.id.cancel).performClick();
            }
            assertEquals(VideoEditorActivity.MODE_NONE, editor.mode);
            assertEquals(View.VISIBLE, editor.findViewById(R.id.func_layout).getVisibility());
            assertEquals(View.GONE, editor.findViewById(R.id.edit_layout).getVisibility());
        }
        // From the menu with no edits, back finishes the editor without asking.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void subtitleIsPreviewedColouredAndDrawnIntoANewClip() throws Exception {
        openEditor();
        VideoSubtitleFragment tool = (VideoSubtitleFragment) openTool("字幕");
        ((EditText) tool.requireView().findViewById(R.id.etInputSubtitle)).setText("我爱你");
        // Typing shows the text at once on the sticker overlay.
        TextStickerView sticker = editor.findViewById(R.id.textStickerView);
        assertEquals(View.VISIBLE, sticker.getVisibility());
        assertEquals("我爱你", sticker.text);

        // The colour swatch opens ColorPickerDialog as a fragment; the test then calls the
        // activity's colour callback directly with red.
        tool.requireView().findViewById(R.id.vTextColor).performClick();
        AppTest.idle();
        assertTrue(editor.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.jaredrummler.android.colorpicker.ColorPickerDialog));
        editor.onColorSelected(0, Color.RED);
        assertEquals(Color.RED, sticker.color);
        AppTest.idle();

        // Adding burns the text into a new clip and hides the overlay. The frame at 1 s must
        // differ from the source by more than one grey level on average.
        tool.requireView().findViewById(R.id.btnAddSubtitle).performClick();
        waitForNewClip();
        assertEquals("添加字幕成功!", AppTest.latestToast());
        assertEquals(View.GONE, sticker.getVisibility());
        assertTrue(difference(frame(clip, 1), frame(currentClip(), 1)) > 1);
    }

    @Test
    public void aChosenStickerFromEitherTabIsDrawnIntoANewClip() throws Exception {
        openEditor();
        ToolAddStickerFragment tool = (ToolAddStickerFragment) openTool("贴图");
        RecyclerView love = tool.requireView().findViewById(R.id.loveStickerRecyclerView);
        RecyclerView emoji = tool.requireView().findViewById(R.id.emojiStickerRecyclerView);
        assertEquals(View.VISIBLE, love.getVisibility());
        assertEquals(View.GONE, emoji.getVisibility());

        // Adding before choosing a sticker only shows a prompt.
        tool.requireView().findViewById(R.id.btnAddSticker).performClick();
        assertEquals("请先选择贴纸", AppTest.latestToast());

        // The indicator's first child's first child holds the tab titles; tapping the second
        // switches to the emoji list.
        ViewGroup indicator = tool.requireView().findViewById(R.id.magicIndicator);
        ViewGroup titles = (ViewGroup) ((ViewGroup) indicator.getChildAt(0)).getChildAt(0);
        titles.getChildAt(1).performClick();
        AppTest.idle();
        assertEquals(View.GONE, love.getVisibility());
        assertEquals(View.VISIBLE, emoji.getVisibility());
        emoji.findViewHolderForAdapterPosition(1).itemView.performClick();
        tool.requireView().findViewById(R.id.btnAddSticker).performClick();
        waitForNewClip();
        assertEquals("添加成功", AppTest.latestToast());
        // The frame at 1.5 s changes while the one at 0.5 s stays within 3 grey levels, so the
        // sticker is expected over the later part of the clip only.
        assertTrue(difference(frame(clip, 1.5), frame(currentClip(), 1.5)) > 1);
        assertTrue(difference(frame(clip, 0.5), frame(currentClip(), 0.5)) < 3);
    }

    @Test
    public void compressWritesASmallerClipAtTheChosenFactor() throws Exception {
        openEditor();
        VideoCompressFragment tool = (VideoCompressFragment) openTool("压缩");
        ((RangeSeekBar) tool.requireView().findViewById(R.id.rangeSeekBar)).setProgress(0.3f, 1f);
        // The label shows the left thumb's value as the factor.
        assertEquals("0.3", text(tool.requireView().findViewById(R.id.tvCurrent)));
        tool.requireView().findViewById(R.id.btnStartCompress).performClick();
        waitForNewClip();
        assertEquals("视频压缩成功", AppTest.latestToast());
        // The compressed file must be smaller in bytes than the source.
        assertTrue(new File(currentClip()).length() < new File(clip).length());
    }

    @Test
    public void coverNeedsAnImageWhichBecomesTheFirstFrames() throws Exception {
        openEditor();
        VideoCoverFragment tool = (VideoCoverFragment) openTool("封面");
        // Without a chosen image, the button only shows a prompt.
        tool.requireView().findViewById(R.id.btnVideoCover).performClick();
        assertEquals("请先选择封面图片！", AppTest.latestToast());

        // Tapping the cover starts a picker for result. The test answers it with a 64x48 white
        // PNG, served through the content resolver under an arbitrary content URI.
        tool.requireView().findViewById(R.id.ivCover).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        File image = new File(editor.getFilesDir(), "cover.png");
        Bitmap white = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.parse("content://media/external/images/media/9");
        shadowOf(editor.getContentResolver()).registerInputStream(uri, new FileInputStream(image));
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        tool.requireView().findViewById(R.id.btnVideoCover).performClick();
        waitForNewClip();
        assertEquals("封面添加成功", AppTest.latestToast());
        // The first frame must be close to all white: its mean difference from 768 bytes of 255
        // must be under 10. The frame at 1 s must stay within 3 levels of the source.
        byte[] first = frame(currentClip(), 0);
        byte[] allWhite = new byte[first.length];
        Arrays.fill(allWhite, (byte) 255);
        assertTrue(difference(first, allWhite) < 10);
        assertTrue(difference(frame(clip, 1), frame(currentClip(), 1)) < 3);
    }

    @Test
    public void reverseWritesTheClipBackwardsAndBackThenAsksBeforeLeaving() throws Exception {
        openEditor();
        VideoReverseFragment tool = (VideoReverseFragment) openTool("倒放");
        tool.requireView().findViewById(R.id.btnStartReverse).performClick();
        waitForNewClip();
        assertEquals("视频倒放成功", AppTest.latestToast());
        byte[] reversedStart = frame(currentClip(), 0);
        // The reversed clip's first frame must be closer to the source's frame at 1.9 s than to
        // its frame at 0 s.
        assertTrue(difference(reversedStart, frame(clip, 1.9)) < difference(reversedStart, frame(clip, 0)));

        // The first back closes the tool. After an edit, the second back asks before leaving: the
        // negative button keeps the editor open and the positive one finishes it.
        editor.onBackPressed();
        editor.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppTest.idle();
        assertFalse(ask.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTest.idle();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void cutWritesThePartBetweenTheTwoThumbs() throws Exception {
        openEditor();
        VideoCropFragment tool = (VideoCropFragment) openTool("截取");
        ((RangeSeekBar) tool.requireView().findViewById(R.id.rangeSeekBar)).setProgress(0.5f, 1.5f);
        // Thumbs at 0.5 and 1.5 give the label "0.5s - 1.5s".
        assertEquals("0.5s - 1.5s", text(tool.requireView().findViewById(R.id.tvCropRange)));
        tool.requireView().findViewById(R.id.btnStartCrop).performClick();
        waitForNewClip();
        assertEquals("视频截取成功", AppTest.latestToast());
        // The cut must last 1.0 s within 0.15 s, and its first frame must be closer to the source
        // at 0.5 s than at 0 s.
        assertEquals(1.0, duration(currentClip()), 0.15);
        assertTrue(difference(frame(currentClip(), 0), frame(clip, 0.5)) < difference(frame(currentClip(), 0), frame(clip, 0)));
    }
}
