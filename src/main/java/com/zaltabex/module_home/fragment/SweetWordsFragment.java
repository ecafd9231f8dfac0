/*
 * Shows a screen whose camera icon opens the recorder activity. It also owns a MediaPlayer created
 * along with the fragment. The player is released either when recording starts or in onDestroy,
 * whichever happens first. Both paths set the field to null, so the other path skips it.
 */
package com.zaltabex.module_home.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.module_home.databinding.FragmentSweetWordsBinding;
import com.zhaoss.weixinrecorded.activity.RecordedActivity;

@Route(path = "/home/route/SWEET_WORDS_PAGE")
public class SweetWordsFragment extends BaseFragment {

    private FragmentSweetWordsBinding binding;
    private MediaPlayer mMediaPlayer = new MediaPlayer();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater instead of the one passed in, and does not
        // attach to the container. The root is returned so the fragment manager can attach it.
        binding = FragmentSweetWordsBinding.inflate(getLayoutInflater());
        initData();
        return binding.getRoot();
    }

    private void initData() {
        binding.ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRecord();
            }
        });
    }

    public void startRecord() {
        Intent intent = new Intent(getActivity(), RecordedActivity.class);
        // Request code 1 identifies this launch in any result sent back. The recorder is started
        // before the player is stopped, so playback ends as the new screen opens.
        startActivityForResult(intent, 1);
        // The guard is needed because a later tap finds the field already null after the first
        // release.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released here too when the recorder was never opened.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

}
