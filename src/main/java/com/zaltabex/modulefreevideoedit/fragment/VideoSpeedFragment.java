/*
 * Lets the user pick a playback speed on a seek bar and re-encodes the selected video at that
 * speed off the main thread. initView ties the seek bar to currentSpeed and its label. The button
 * pauses playback and then calls changeSpeedVideo. That method runs the editor on an io thread
 * and, on success, puts the output path into the media entity. It then makes that entity the only
 * item in the shared clip list and gives the path to the activity for playback.
 */
package com.zaltabex.modulefreevideoedit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class VideoSpeedFragment extends BaseVideoEditorFragment {

    @BindView(R2.id.tvCurrent)
    TextView tvCurrent;
    @BindView(R2.id.rangeSeekBar)
    RangeSeekBar rangeSeekBar;
    @BindView(R2.id.btnStartChangeSpeed)
    Button btnStartChangeSpeed;

   /**
    * Speed factor passed to executeAdjustVideoSpeed; it stays 0.1 until the seek bar first reports
    * a change, so pressing the button before moving the bar uses 0.1.
    */
   private  float currentSpeed = 0.1f;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_video_speed;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binding must come before the listeners below, because the view fields are null until it
        // runs.
        ButterKnife.bind(this,getContentView());
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only the left thumb's value is read; the right value is ignored.
                currentSpeed = NumsUtils.formatTwoDecimal(leftValue);
                tvCurrent.setText(currentSpeed+"");
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        btnStartChangeSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is paused before reprocessing starts; resetPlayData in onNext later
                // reloads the player with the new file.
                getVideoEditorActivity().pause();
                changeSpeedVideo();
            }
        });
    }


    private void changeSpeedVideo() {
        // The dialog stays up until onNext or onError hides it.
        showLoadingDialog("处理中...",true);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Runs on an io thread because of subscribeOn below; a null or empty result path
                // counts as failure.
                String path = videoEditor.executeAdjustVideoSpeed(selectMediaEntity.getTargetPath(),currentSpeed);
                if(TextUtils.isEmpty(path)){
                    emitter.onError(new Throwable("抱歉变速失败！请尝试调整视频播放速度重新变速！"));
                }else {
                    // onComplete is never emitted, so the flow ends only in onNext or onError.
                    emitter.onNext(path);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String path) {
                ToastUtils.showShort("视频变速成功");
                selectMediaEntity.setPath(path);
                // The shared list is cleared and then refilled with a one-item list, so it holds
                // exactly this entity with its new path.
                SelectMediaDataUtils.getInstance().clear();
                List<SelectMediaEntity> selectMediaEntities = new ArrayList<>();
                selectMediaEntities.add(selectMediaEntity);
                SelectMediaDataUtils.getInstance().setClipMediaList(selectMediaEntities);
                getVideoEditorActivity().resetPlayData(path);
                hideLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Shows the message of the Throwable built in subscribe.
                ToastUtils.showShort(e.getMessage());
                hideLoadingDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
