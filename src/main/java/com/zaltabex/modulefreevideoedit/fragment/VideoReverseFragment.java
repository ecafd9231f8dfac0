/*
 * Reverses the current clip on demand: the button pauses playback and starts the editor's reverse
 * on an RxJava IO thread, and the result is handled on the main thread. On success the clip entity
 * is pointed at the reversed file, made the only entry of the shared clip list and reloaded into
 * the player. On failure a toast shows the error.
 */
package com.zaltabex.modulefreevideoedit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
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
 * 视频倒放
 */
@Route(path = "/videoedit/FRAGMENT_VIDEO_REVERSE")
public class VideoReverseFragment extends BaseVideoEditorFragment {

    @Override
    public void initView(Bundle savedInstanceState) {
        Button btnStartReverse = getContentView().findViewById(R.id.btnStartReverse);
        btnStartReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback is paused before the editor reads the source file.
                getVideoEditorActivity().pause();
                reverseVideo();
            }
        });
    }

    private void reverseVideo() {
        // The dialog opened here is closed in both onNext and onError.
        showLoadingDialog("视频倒放中...", true);
        // Emits exactly one value or one error and never completes. An exception thrown inside
        // subscribe also ends in onError.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Only the source path is passed, so the whole clip is reversed.
                String outPath = videoEditor.executeVideoReverse(selectMediaEntity.getTargetPath());
                // An empty output path is treated as failure.
                if (TextUtils.isEmpty(outPath)) {
                    // Its message is shown as a toast by onError.
                    emitter.onError(new Throwable("视频倒放失败！"));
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
                        // The entity's duration is not changed here, since a reversed clip keeps
                        // its length.
                        ToastUtils.showShort("视频倒放成功");
                        // The shared selection becomes this entity, pointing at the reversed file,
                        // and the player reloads it.
                        selectMediaEntity.setPath(outPath);
                        // Cleared first, so the reversed clip is the list's single entry.
                        SelectMediaDataUtils.getInstance().clear();
                        List<SelectMediaEntity> tempList = new ArrayList<>();
                        tempList.add(selectMediaEntity);
                        SelectMediaDataUtils.getInstance().setClipMediaList(tempList);
                        getVideoEditorActivity().resetPlayData(outPath);
                        // Closed only after the player has been given the new file.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the failure text or the message of any exception the reverse
                        // threw.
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
        // Layout holding btnStartReverse.
        return R.layout.fragment_video_reverse;
    }
}
