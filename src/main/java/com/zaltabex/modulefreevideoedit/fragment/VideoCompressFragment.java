/*
 * Video compression tool: the left value of a range slider, shown in tvCurrent, sets the factor
 * passed to videoEditor.executeVideoCompress. The start button pauses playback and runs the
 * compression on an io thread. On success the main thread repoints selectMediaEntity at the output
 * file, makes it the only entry of the shared clip list and reloads the activity player. An empty
 * result path becomes an error toast, and the loading dialog shown at the start is hidden on both
 * outcomes.
 */
package com.zaltabex.modulefreevideoedit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.utils.NumsUtils;
import com.zaltabex.libbasecoreui.utils.SelectMediaDataUtils;
import com.zaltabex.modulefreevideoedit.R;
import com.zaltabex.modulefreevideoedit.R2;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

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
 * 视频压缩
 */
@Route(path = "/videoedit/FRAGMENT_VIDEO_COMPRESS")
public class VideoCompressFragment extends BaseVideoEditorFragment {
    @BindView(R2.id.tvCurrent)
    TextView tvCurrent;
    @BindView(R2.id.rangeSeekBar)
    RangeSeekBar rangeSeekBar;
    @BindView(R2.id.btnStartCompress)
    Button btnStartCompress;
    /**
     * Factor used when the button is pressed before the slider is moved; after that it holds the
     * last left value.
     */
    private float currentCompress = 0.1f;

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this, getContentView());
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only the left thumb counts and rightValue is ignored. The value is formatted to
                // two decimals before it is stored and shown, so the editor gets the same number
                // the label shows.
                float fValue = NumsUtils.formatTwoDecimal(leftValue);
                currentCompress = fValue;
                tvCurrent.setText(fValue + "");
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        btnStartCompress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback is paused first. There is no check on currentCompress, so whatever the
                // slider last reported is used.
                getVideoEditorActivity().pause();
                compressVideo();
            }
        });
    }

    private void compressVideo(){
        showLoadingDialog("视频压缩中...", true);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Blocking call on the io scheduler, and selectMediaEntity must be non-null here.
                // Progress reaches setProgress through the listener set in the base class.
                String outPath  = videoEditor.executeVideoCompress(selectMediaEntity.getTargetPath(), currentCompress);
                if (TextUtils.isEmpty(outPath)){
                    emitter.onError(new Throwable("视频压缩失败！"));
                }else{
                    // Only one value is emitted and onComplete is never called, so the dialog is
                    // hidden in onNext or onError.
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
                        ToastUtils.showShort("视频压缩成功");
                        selectMediaEntity.setPath(outPath);
                        // Clearing and refilling leaves the compressed clip as the sole entry 0 of
                        // the shared list, which onCreate reads in fragments made afterwards.
                        SelectMediaDataUtils.getInstance().clear();
                        List<SelectMediaEntity> tempList = new ArrayList<>();
                        tempList.add(selectMediaEntity);
                        SelectMediaDataUtils.getInstance().setClipMediaList(tempList);
                        getVideoEditorActivity().resetPlayData(outPath);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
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
        return R.layout.fragment_video_compress;
    }
}
