/*
 * Lets the user choose a span of the current clip with a two-thumb seek bar, shows it, and on the
 * button pauses playback and cuts that span. The cut runs on an RxJava IO thread, and its result
 * comes back on the main thread. There the clip entity is pointed at the new file with the span's
 * length, made the only entry of the shared clip list, and reloaded into the player. startSecond
 * and endSecond are written by the seek-bar listener and read when the cut starts.
 */
package com.zaltabex.modulefreevideoedit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.utils.NumsUtils;
import com.zaltabex.libbasecoreui.utils.SelectMediaDataUtils;
import com.zaltabex.modulefreevideoedit.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频截取
 */
@Route(path = "/videoedit/FRAGMENT_VIDEO_CROP")
public class VideoCropFragment extends BaseVideoEditorFragment {
    private TextView tvCropRange;
    /**
     * Start and end of the part kept, in seconds; the whole clip until the seek bar moves.
     */
    private float startSecond = 0f;
    /**
     * Example: thumbs at 2.5 and 7.25 give a cut that starts at 2.5 s and lasts 4.75 s.
     */
    private float endSecond = 0f;

    @Override
    public void initView(Bundle savedInstanceState) {
        tvCropRange = getContentView().findViewById(R.id.tvCropRange);
        RangeSeekBar rangeSeekBar = getContentView().findViewById(R.id.rangeSeekBar);
        Button btnStartCrop = getContentView().findViewById(R.id.btnStartCrop);
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Both thumbs are read, rounded to two decimals as shown.
                startSecond = NumsUtils.formatTwoDecimal(leftValue);
                endSecond = NumsUtils.formatTwoDecimal(rightValue);
                // Floats print without padding, so 2.5 and 7.25 show as "2.5s - 7.25s".
                tvCropRange.setText(startSecond + "s - " + endSecond + "s");
            }

            // Only value changes matter; touch start and stop need no action.
            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // The thumbs run over the clip's duration, which is given in ms.
        rangeSeekBar.setRange(0f, selectMediaEntity.getDuration() / 1000f);
        btnStartCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVideoEditorActivity().pause();
                cropVideo();
            }
        });
    }

    private void cropVideo() {
        showLoadingDialog("视频截取中...", true);
        // The source emits one value or one error and never completes. Any exception thrown inside
        // subscribe also reaches onError.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The third argument is the span's length, not its end: 7.25 - 2.5 gives 4.75.
                String outPath = videoEditor.executeCutVideo(selectMediaEntity.getTargetPath(), startSecond,
                        endSecond - startSecond);
                // An empty output path is treated as failure.
                if (TextUtils.isEmpty(outPath)) {
                    // The message becomes the toast shown in onError.
                    emitter.onError(new Throwable("视频截取失败！"));
                } else {
                    emitter.onNext(outPath);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String outPath) {
                        ToastUtils.showShort("视频截取成功");
                        // The kept part becomes the shared selection, with its own duration, and the
                        // player reloads it.
                        selectMediaEntity.setPath(outPath);
                        // Seconds are turned back into milliseconds and truncated by the cast, so
                        // a 4.75 s span stores 4750.
                        selectMediaEntity.setDuration((long) ((endSecond - startSecond) * 1000));
                        // Clearing first leaves the cut clip as the shared list's only entry.
                        SelectMediaDataUtils.getInstance().clear();
                        List<SelectMediaEntity> tempList = new ArrayList<>();
                        tempList.add(selectMediaEntity);
                        SelectMediaDataUtils.getInstance().setClipMediaList(tempList);
                        getVideoEditorActivity().resetPlayData(outPath);
                        // The dialog is closed last, after the player has the new file.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the failure text above or the message of any exception from the
                        // cut. The dialog is closed on both paths.
                        ToastUtils.showShort(e.getMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getContentViewId() {
        // Layout holding tvCropRange, rangeSeekBar and btnStartCrop.
        return R.layout.fragment_video_crop;
    }
}
