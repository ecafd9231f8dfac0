/*
 * Plays the first clip of the shared clip selection and lets the user open one of six editing
 * tools from a horizontal menu; each choice swaps a routed tool fragment into a frame and switches
 * the screen from the menu to an edit panel. Tool fragments get this activity as a callback and
 * hand in new clips through resetPlayData, which counts an edit and prepares the clip again; the
 * prepared listener then refreshes duration and size and starts playback. The mode field records
 * which tool is open: cancel and back return to the menu while a tool is open, and from the menu
 * back asks for confirmation only when a counted edit is unsaved. A 100 ms ticker keeps the time
 * label current between play and pause, and saving passes the first clip's target path to
 * StoragePathUtil.saveVideoToCamera before closing.
 */
package com.zaltabex.modulefreevideoedit.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.utils.SelectMediaDataUtils;
import com.zaltabex.libbasecoreui.utils.StoragePathUtil;
import com.zaltabex.libbasecoreui.utils.TimeUtils;
import com.zaltabex.module_route.VideoEditRoute;
import com.zaltabex.modulefreevideoedit.R;
import com.zaltabex.modulefreevideoedit.R2;
import com.zaltabex.modulefreevideoedit.adapter.FuncAdapter;
import com.zaltabex.modulefreevideoedit.entity.FuncEntity;
import com.zaltabex.modulefreevideoedit.fragment.BaseVideoEditorFragment;
import com.zaltabex.modulefreevideoedit.fragment.VideoSubtitleFragment;
import com.zaltabex.modulefreevideoedit.subtitle.SubtitleInfo;
import com.zaltabex.modulefreevideoedit.subtitle.TextStickerView;
import com.zaltabex.modulefreevideoedit.view.ZoomView;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoEditorActivity extends BaseActivity implements ColorPickerDialogListener {

    /**
     * 字幕
     **/
    public static final int MODE_SUBTITLE = 1;
    /**
     * 贴图
     **/
    public static final int MODE_STICKER = 2;

    /**
     * 压缩
     **/
    public static final int MODE_COMPRESS = 3;

    /**
     * 封面设置
     **/
    public static final int MODE_COVER = 4;

    /**
     * 倒放
     **/
    public static final int MODE_DAOFANG = 5;

    /**
     * 剪切
     **/
    public static final int MODE_CROP = 7;

    /**
     * 无操作
     **/
    public static final int MODE_NONE = 0;

    /**
     * Target of the ACTION_NAME extra copied in by the ARouter autowire injector.
     */
    String actionName;

    /**
     * Shown in tvActionName in onCreate; stays empty unless the TITLE_NAME extra replaces it.
     */
    String titleName = "";

    @BindView(R2.id.videoView)
    VideoView videoView;

    @BindView(R2.id.ivPlayVideo)
    ImageView ivPlayVideo;

    @BindView(R2.id.tvVideoTime)
    TextView tvVideoTime;

    @BindView(R2.id.ivCloseEdit)
    ImageView ivCloseEdit;
    /**
     * Subscription of the playback-time ticker; replaced by each startDownTime and disposed by
     * pause and onDestroy.
     */
    private Disposable downTimeDispose;

    @BindView(R2.id.tvActionName)
    TextView tvActionName;

    @BindView(R2.id.btnSaveVideo)
    Button btnSaveVideo;

    @BindView(R2.id.zoomView)
    ZoomView zoomView;

    @BindView(R2.id.textStickerView)
    TextStickerView textStickerView;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Tool fragment last opened by handlerActionFragment; it keeps that value after showFunc
     * returns to the menu, and onColorSelected checks its type.
     */
    private BaseVideoEditorFragment currentFragment;

    /**
     * Milliseconds, as returned by MediaPlayer.getDuration, and used as the total in the time
     * label.
     */
    private long videoDuration = 0;

    /**
     * Set to the first clip's target path in onCreate; resetPlayData does not change it, only
     * setOutVideoPath does.
     */
    private String outVideoPath = "";//导出视频路径

    private RecyclerView funcList;
    private FuncAdapter funcAdapter;
    private RelativeLayout titlebar;
    private TextView funcName;
    private ImageView cancel;
    private LinearLayout func_layout;
    private RelativeLayout edit_layout;
    private List<FuncEntity> mFuncItems = null;

    private int videoWidth;//视频的宽
    private int videoHeight;//视频的高

    /**
     * Grows by one with each resetPlayData and is never cleared, so after one edit only
     * isBeenSaved lets back exit without asking.
     */
    private int mOpTimes = 0;//操作次数

    private boolean isBeenSaved = false;//文件是否已保存

    // Set for each new clip. A surface re-created on return prepares the same clip again, which
    // then stays paused.
    private boolean playWhenPrepared = true;

    private SelectMediaEntity selectMediaEntity;

    /**
     * Taps that QuickClickUtils reports as too fast are dropped; otherwise the tap toggles
     * playback, closes the screen without the unsaved check that onBackPressed makes, or saves.
     */
    @OnClick({R2.id.ivPlayVideo, R2.id.ivCloseEdit, R2.id.btnSaveVideo})
    public void onClick(View view) {
        if (QuickClickUtils.isFastClick())
            return;
        if (view.getId() == R.id.ivPlayVideo) {
            if (videoView.isPlaying()) {
                pause();
            } else {
                play();
            }

        } else if (view.getId() == R.id.ivCloseEdit) {
            finish();
        } else if (view.getId() == R.id.btnSaveVideo) {
            saveVideo();
        }
    }

    /**
     * Which tool panel is open; MODE_NONE means the tool menu is showing. Set by
     * handlerActionFragment and reset by showFunc.
     */
    public int mode = MODE_NONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_editor);
        ButterKnife.bind(this);
        tvActionName.setText(titleName);
        fragmentManager = getSupportFragmentManager();
        // The editor works only on the first clip of the shared selection; with an empty list the
        // screen finishes, though initFuncList below still runs.
        if (SelectMediaDataUtils.getInstance().getClipMediaList().size() > 0) {
            selectMediaEntity = SelectMediaDataUtils.getInstance().getClipMediaList().get(0);
            outVideoPath = selectMediaEntity.getTargetPath();
            videoView.setVideoPath(outVideoPath);

            // Duration and size are known only after preparing. Until then videoDuration,
            // videoWidth and videoHeight stay 0. A new clip starts playing on its own once prepared.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    videoDuration = mediaPlayer.getDuration();
                    videoWidth = mediaPlayer.getVideoWidth();
                    videoHeight = mediaPlayer.getVideoHeight();
                    if (playWhenPrepared) {
                        playWhenPrepared = false;
                        play();
                    }
                }
            });

            // At the end the clip rewinds and the label shows 0 while the ticker is stopped, so
            // the next play tap starts from the beginning.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    pause();
                    videoView.seekTo(0);
                    setTime(0);
                }
            });
            // Preset text and yellow colour for the sticker overlay; addSubtitle replaces both
            // when a subtitle is added.
            textStickerView.setText("大家好啊大概是广东省");
            textStickerView.setTextColor(Color.parseColor("#ffff00"));
        } else {
            finish();
            ToastUtils.showShort("未选择视频！");
        }
        initFuncList();
    }

    /**
     * Looks up the menu and edit panels by id, so it needs setContentView to have run first; a tap
     * on a menu item opens that tool's panel and fragment.
     */
    private void initFuncList() {
        func_layout = this.findViewById(R.id.func_layout);
        edit_layout = this.findViewById(R.id.edit_layout);
        titlebar = this.findViewById(R.id.titlebar);
        funcName = this.findViewById(R.id.title);
        cancel = this.findViewById(R.id.cancel);
        funcList = this.findViewById(R.id.list);
        cancel.setOnClickListener(new CancleBtnClick());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        funcList.setLayoutManager(layoutManager);
        funcAdapter = new FuncAdapter(getFuncData());
        funcList.setAdapter(funcAdapter);
        funcAdapter.setFuncSelectListener(new FuncAdapter.FuncSelectListener() {
            @Override
            public void func(FuncEntity funcEntity) {
                showFragmentByFuncEntity(funcEntity);
            }
        });
    }

    /**
     * Returns to the tool menu only while a tool is open; in MODE_NONE the tap does nothing.
     */
    private final class CancleBtnClick implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            switch (mode)
            {
                case MODE_SUBTITLE:
                case MODE_STICKER:
                case MODE_COMPRESS:
                case MODE_CROP:
                case MODE_COVER:
                case MODE_DAOFANG:
                    //菜单选择界面
                    showFunc();
                    break;

                default:
                    break;
            }
        }

    }

    private void showFragmentByFuncEntity(FuncEntity funcEntity) {
        if(funcEntity==null)
            return;
        // The edit panel is titled with the tool's label, then the fragment is chosen by the
        // tool's action name.
        showEdit(funcEntity.getName());
        handlerActionFragment(funcEntity.getFunc());
    }

    private void showEdit(String title)
    {
        funcName.setText(title);
        titlebar.setVisibility(View.GONE);
        func_layout.setVisibility(View.GONE);
        edit_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Each entry's id is a VideoEditRoute.Action name so handlerActionFragment can map it back
     * with valueOf; the list order, crop first and subtitles last, is the order shown in the menu.
     */
    private List<FuncEntity> getFuncData()
    {
        List<FuncEntity>list=new ArrayList<>();
        FuncEntity zimu=new FuncEntity(VideoEditRoute.Action.TOOL_VIDEO_SUBTITLE.name(),"字幕",R.mipmap.aa_btn_zm);
        FuncEntity tongtu=new FuncEntity(VideoEditRoute.Action.TOOL_VIDEO_STICKER.name(),"贴图",R.mipmap.aa_btn_tt);
        FuncEntity yasuo=new FuncEntity(VideoEditRoute.Action.TOOL_VIDEO_COMPRESS.name(),"压缩",R.mipmap.aa_btn_spys);
        FuncEntity fengmian=new FuncEntity(VideoEditRoute.Action.TOOL_VIDEO_COVER.name(),"封面",R.mipmap.aa_btn_fm);
        FuncEntity daofang=new FuncEntity(VideoEditRoute.Action.TOOL_VIDEO_DAOFANG.name(),"倒放",R.mipmap.aa_btn_df);
        FuncEntity jiequ=new FuncEntity(VideoEditRoute.Action.TOOL_VIDEO_CROP.name(),"截取",R.mipmap.aa_btn_spjq);
        list.add(jiequ);
        list.add(tongtu);
        list.add(yasuo);
        list.add(fengmian);
        list.add(daofang);
        list.add(zimu);
        return list;
    }

    /**
     * Back first leaves an open tool for the menu; only from the menu does it exit, asking first
     * when canAutoExit is false.
     */
    @Override
    public void onBackPressed() {
        switch (mode) {
            case MODE_SUBTITLE:
            case MODE_STICKER:
            case MODE_COMPRESS:
            case MODE_CROP:
            case MODE_COVER:
            case MODE_DAOFANG:
                showFunc();
                break;
            default:
                // E.g. after one resetPlayData (mOpTimes 1, isBeenSaved false) the dialog appears;
                // with no edits, or after saveVideo, the screen finishes at once.
                if (!canAutoExit()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("编辑的视频还未保存,确认退出吗？")
                            .setCancelable(false)
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    finish();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Cancelling just closes the dialog and leaves the screen as
                                    // it is.
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    finish();
                }
                break;
        }
    }


    /**
     * 没有变化，不用保存文件
     */
    public boolean canAutoExit() {
        // True with no counted edits or when the last counted edit was saved; since mOpTimes is
        // kept on save, a further edit makes this false again through increaseOpTimes.
        return isBeenSaved || (mOpTimes == 0);
    }

    /**
     * 操作了一次，数目加一
     */
    public void increaseOpTimes() {
        mOpTimes++;
        // A new edit marks the result unsaved even if it was saved before.
        isBeenSaved = false;
    }

    /**
     * 已保存，重置
     */
    public void resetOpTimes() {
        // Only the saved flag changes; the edit count stays as it is.
        isBeenSaved = true;
    }

    /**
     * 显示功能界面
     */
    public void showFunc() {
        // Resetting mode makes cancel and back take their menu paths again; the tool fragment is
        // not removed here, only its panel is hidden.
        mode = MODE_NONE;
        edit_layout.setVisibility(View.GONE);
        titlebar.setVisibility(View.VISIBLE);
        func_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the sticker's text, view size, colour, position, scale and rotation into a new
     * SubtitleInfo and returns it; no state of the activity changes.
     */
    public SubtitleInfo setSubtitleInfo() {
        SubtitleInfo info = new SubtitleInfo(textStickerView.text
                , textStickerView.getWidth(), textStickerView.getHeight()
                , textStickerView.color, textStickerView.layout_x
                , textStickerView.layout_y, textStickerView.mScale
                , textStickerView.mRotateAngle);
        return info;
    }


    /******************* 视频播放相关方法 ******************/

    /**
     * 保存视频
     */
    private void saveVideo() {
        // Uses the first clip's current target path rather than outVideoPath; an empty path stops
        // with a toast and nothing is saved.
        SelectMediaEntity entity = SelectMediaDataUtils.getInstance().getClipMediaList().get(0);
        String outputVideoPath = entity.getTargetPath();
        if (TextUtils.isEmpty(outputVideoPath)) {
            ToastUtils.showShort("你还未对视频进行处理！");
            return;
        }
        showLoadingDialog();
        // Marked saved before the save call, so canAutoExit is true from here on.
        resetOpTimes();
        StoragePathUtil.saveVideoToCamera(outputVideoPath);
        ToastUtils.showShort("视频导出成功，已保存到相册");
        hideLoadingDialog();
        finish();
    }

    /**
     * 设置当前播放时间
     */
    private void setTime(long time) {
        // Both parts go through TimeUtils.msecToTime, so time and videoDuration are milliseconds;
        // before preparing the total shows as 0.
        tvVideoTime.setText(TimeUtils.msecToTime(time) + "/" + TimeUtils.msecToTime(videoDuration));
    }

    public int getCenterX() {
        // Integer halves of the prepared video size in pixels, e.g. 1920x1080 gives (960, 540);
        // both are 0 until onPrepared runs.
        return videoWidth / 2;
    }

    public int getCenterY() {
        return videoHeight / 2;
    }

    private void changeTextStickerPosition(int x, int y) {

    }

    private void resetTextStickerPosition() {

    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    /**
     * 开启计时器
     */
    private void startDownTime() {
        // Disposing any earlier subscription first keeps at most one ticker updating the label.
        if (downTimeDispose != null) {
            downTimeDispose.dispose();
        }
        // Ticks at once and then every 100 ms; each tick arrives on the main thread, where it
        // reads the VideoView position and redraws the label.
        Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored on subscribe so pause and onDestroy can stop it.
                        downTimeDispose = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        setTime(videoView.getCurrentPosition());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 关闭计时器
     */
    private void cancelDownTime() {
        // The reference is not cleared; disposing an already disposed subscription again does
        // nothing.
        if (downTimeDispose != null) {
            downTimeDispose.dispose();
        }
    }

    public void resetPlayData(String videoPath)
    {
        // Each tool hands its new clip over here, so this is where an edit is counted.
        increaseOpTimes();
        // Lets the next onPrepared start the new clip and refresh duration and size for it.
        playWhenPrepared = true;
        videoView.stopPlayback();
        videoView.resume();
        videoView.setVideoPath(videoPath);
        // The old clip is stopped before the new path is set, and the new clip starts from its
        // beginning.
        videoView.seekTo(0);
    }

    /**
     * Maps an action name to a mode and an ARouter fragment path; valueOf throws for an unknown or
     * null name, and the catch turns any exception here into closing the screen with a toast.
     */
    private void handlerActionFragment(String actionName) {
        try {
            switch (VideoEditRoute.Action.valueOf(actionName)) {
                case TOOL_VIDEO_STICKER:
                    mode = MODE_STICKER;
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_STICKER").navigation();
                    break;
                case TOOL_VIDEO_SUBTITLE:
                    mode = MODE_SUBTITLE;
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_SUBTITLE").navigation();
                    break;
                case TOOL_VIDEO_COVER:
                    mode=MODE_COVER;
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_COVER").navigation();
                    break;
                case TOOL_VIDEO_DAOFANG:
                    mode=MODE_DAOFANG;
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_REVERSE").navigation();

                    break;
                case TOOL_VIDEO_CROP:
                    mode=MODE_CROP;
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_CROP").navigation();

                    break;
                case TOOL_VIDEO_COMPRESS:
                    mode=MODE_COMPRESS;
                    currentFragment = (BaseVideoEditorFragment) ARouter.getInstance().build("/videoedit/FRAGMENT_VIDEO_COMPRESS").navigation();

                    break;
                default:
                    break;
            }
            // A route that yields no fragment is skipped; otherwise the fragment gets this
            // activity as its callback target and replaces whatever sits in R.id.frameLayout.
            if (currentFragment != null) {
                currentFragment.setVideoEditorActivity(this);
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, currentFragment);
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            finish();
            ToastUtils.showShort("没有指定跳转的功能！");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen leaves the clip paused with the play icon shown rather than
        // resuming playback.
        if (videoView != null) {
            pause();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops both playback and the time ticker.
        pause();
    }

    /**
     * The label is refreshed and the ticker started before the view starts, so the time shows at
     * once.
     */
    public void play() {
        ivPlayVideo.setImageResource(R.mipmap.icon_video_pause);
        setTime(videoView.getCurrentPosition());
        startDownTime();
        videoView.start();
    }

    public void pause() {
        // Icon, player and ticker are switched together so the label stops changing while paused.
        ivPlayVideo.setImageResource(R.mipmap.aa_spjj_zb_zt);
        videoView.pause();
        cancelDownTime();
    }


    public String getOutVideoPath() {
        return outVideoPath;
    }

    public void setOutVideoPath(String outVideoPath) {
        this.outVideoPath = outVideoPath;
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Audio service lookups go to the application context, so the AudioManager the VideoView
        // obtains is tied to the application rather than to this activity; every other service
        // comes from the base context.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped and released before the view reference is dropped; the ticker is
        // disposed too, since its ticks read videoView.
        if (videoView != null) {
            videoView.pause();
            videoView.stopPlayback();
            videoView = null;
        }
        cancelDownTime();
    }

    // -----------------------ColorPickerDialog中回调方法----------------------

    @Override
    public void onColorSelected(int dialogId, int color) {
        // Colour picks apply only while the subtitle tool is the current fragment; the overlay is
        // recoloured live only when it is visible.
        if (currentFragment instanceof VideoSubtitleFragment) {
            ((VideoSubtitleFragment) currentFragment).setColor(color);
            if(textStickerView.getVisibility()==View.VISIBLE)
                textStickerView.setTextColor(color);
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    /**
     * Sets colour and text and shows the overlay; hideTextSticker undoes this by hiding it and
     * calling resetView.
     */
    public void addSubtitle(String text,int color) {
        textStickerView.setTextColor(color);
        textStickerView.setText(text);
        textStickerView.setVisibility(View.VISIBLE);
    }

    public void hideTextSticker() {
        textStickerView.setVisibility(View.GONE);
        textStickerView.resetView();
    }

}
