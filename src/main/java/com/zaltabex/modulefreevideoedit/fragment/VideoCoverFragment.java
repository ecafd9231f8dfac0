/*
 * Cover tool: tapping ivCover opens a single-photo picker, whose choice is kept in
 * currentCoverEntity and previewed. The button then inserts that picture into the current clip
 * through videoEditor on an io thread. On success the main thread repoints selectMediaEntity at
 * the output file, makes it the only entry of the shared clip list and reloads the activity
 * player. An empty result path becomes an error toast.
 */
package com.zaltabex.modulefreevideoedit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.utils.ImageLoadManager;
import com.zaltabex.libbasecoreui.utils.SelectMediaDataUtils;
import com.zaltabex.modulefreevideoedit.R;
import com.zaltabex.modulefreevideoedit.R2;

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
 * 视频添加封面
 */
@Route(path = "/videoedit/FRAGMENT_VIDEO_COVER")
public class VideoCoverFragment extends BaseVideoEditorFragment {
    @BindView(R2.id.ivCover)
    ImageView ivCover;
    @BindView(R2.id.btnVideoCover)
    Button btnVideoCover;

    /**
     * Null until the picker returns at least one photo; the cover button refuses to run while it
     * is null.
     */
    private SelectMediaEntity currentCoverEntity;
    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this, getContentView());
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPhoto();
            }
        });

        btnVideoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without this check addCover would read getTargetPath from a null entity on the
                // io thread.
                if (currentCoverEntity == null){
                    ToastUtils.showShort("请先选择封面图片！");
                    return;
                }
                addCover();
            }
        });
    }

    private void selectPhoto(){
        // Asks for photos only, with min and max count both 1; the result is still checked before
        // use.
        PhotoSelectorBuilder
                .builder(getActivity())
                .mode(PhotoConfig.Mode.PHOTO)
                .maxCount(1)
                .minCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> result) {
                        // A null or empty result leaves the previous choice and preview unchanged.
                        if (result != null && result.size() > 0){
                            currentCoverEntity = result.get(0);
                            ImageLoadManager.loadForImageView(ivCover, currentCoverEntity.getTargetPath());
                        }
                    }
                });
    }

    private void addCover(){
        // Unlike the sticker tool, this tool does not pause playback. The dialog stays up until
        // onNext or onError.
        showLoadingDialog("处理中...", true);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //第3个参数为addPitureStartTime，秒单位。
                //第4个参数添加的图片持续时间
                String outPath  = videoEditor.executeAddPitureAtTime(selectMediaEntity.getTargetPath(),
                        currentCoverEntity.getTargetPath(), 0, 0.1f);
                // An empty or null output path is turned into onError with a message shown as a
                // toast.
                if (TextUtils.isEmpty(outPath)){
                    emitter.onError(new Throwable("封面添加失败！"));
                }else{
                    // Single emission and no onComplete call, so the dialog is closed only in
                    // onNext or onError.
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
                        ToastUtils.showShort("封面添加成功");
                        selectMediaEntity.setPath(outPath);
                        // The shared clip list ends up holding only the covered clip, which
                        // onCreate reads as entry 0 in later fragments.
                        SelectMediaDataUtils.getInstance().clear();
                        List<SelectMediaEntity> tempList = new ArrayList<>();
                        tempList.add(selectMediaEntity);
                        SelectMediaDataUtils.getInstance().setClipMediaList(tempList);
                        // The player reloads from the new file before the dialog is hidden.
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
        return R.layout.fragment_video_cover;
    }
}
