/*
 * Provides the home screen's entry points and is registered under an ARouter path. Three image
 * views share one click listener, and each launches a separate flow. The camera view opens the
 * PictureSelector camera for images under request code 909. The edit view lets the user pick
 * exactly one photo and sends its path to the image editor. The third view opens
 * LoveCopyWritingActivity.
 */
package com.zaltabex.module_home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.activity.LoveCopyWritingActivity;
import com.zaltabex.module_home.activity.MyImageEditActivity;
import com.zaltabex.module_home.databinding.FragmentHomePageBinding;
import com.zaltabex.module_home.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.xinlan.imageeditlibrary.editimage.utils.FileUtil;

import java.util.List;

@Route(path = "/home/route/HOME_PAGE")
public class HomePageFragment extends BaseFragment {
    private FragmentHomePageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomePageBinding.inflate(getLayoutInflater());
        initData();
        return binding.getRoot();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_camera) {
                // The selector is created on the hosting activity, so request code 909 is tied to
                // that activity; this fragment has no result handler.
                PictureSelector.create(getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.getInstance())
                        .forResult(909);
            } else if (v.getId() == R.id.iv_edit) {
                // Setting both minCount and maxCount to 1 limits the pick to a single photo, which
                // is delivered to the listener below.
                PhotoSelectorBuilder.builder(getActivity())
                        .mode(PhotoConfig.Mode.PHOTO)
                        .minCount(1)
                        .maxCount(1)
                        .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                            @Override
                            public void onResult(List<SelectMediaEntity> mediaEntities) {
                                // A null or empty result starts nothing; otherwise only the first
                                // entry's target path is opened in the editor.
                                if (mediaEntities != null && mediaEntities.size() > 0) {
                                    String out = FileUtil.getImageOutputPath();
                                    // The editor writes to the path from
                                    // FileUtil.getImageOutputPath, and MyImageEditActivity is the
                                    // screen class it launches.
                                    EditImageActivity.start(getActivity(), MyImageEditActivity.class, mediaEntities.get(0).getTargetPath(), out, 0);
                                }
                            }
                        });
            } else if (v.getId() == R.id.iv_love_words) {
                startActivity(new Intent(getActivity(), LoveCopyWritingActivity.class));
            }
        }
    };

    private void initData() {
        binding.ivCamera.setOnClickListener(onClickListener);
        binding.ivEdit.setOnClickListener(onClickListener);
        binding.ivLoveWords.setOnClickListener(onClickListener);
    }
}
