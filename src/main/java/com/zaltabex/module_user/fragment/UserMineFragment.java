/*
 * Builds the "mine" screen, registered under an ARouter path: onCreateView inflates the view
 * binding and gives five text rows one shared click listener, which branches on the clicked view's
 * id. Four rows open other screens. The cache row instead opens a confirmation dialog held in
 * commonTipsDialog, and showCommTipDialog, both dialog buttons and onDestroy all release it
 * through hideCommTipDialog.
 */
package com.zaltabex.module_user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.libbasecoreui.ui.AboutUsActivity;
import com.zaltabex.libbasecoreui.ui.FeedBackActivity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.CacheDataManager;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.LoveWordCollectActivity;
import com.zaltabex.module_user.databinding.FragmentUserMineBinding;

/**
 * ARouter resolves this fragment by this exact path string, so changing it breaks every lookup
 * that uses the old path.
 */
@Route(path = "/usermodule/route/FRAGMENT_USER_MINE_SEANCE")
public class UserMineFragment extends BaseFragment {

    /**
     * Set in onCreateView; initData and the delayed runnable after a cache clear both read it.
     */
    private  FragmentUserMineBinding binding;

    private CommonTipsDialog commonTipsDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initData must come after this assignment, because it reads the binding's views.
        binding = FragmentUserMineBinding.inflate(getLayoutInflater());
        initData();
        return binding.getRoot();
    }

    private void initData() {

        binding.tvWordsCollect.setOnClickListener(onClickListener);
        binding.tvFeedback.setOnClickListener(onClickListener);
        binding.tvCacheClear.setOnClickListener(onClickListener);
        binding.tvAbout.setOnClickListener(onClickListener);
        binding.tvPrivacy.setOnClickListener(onClickListener);

    }




    /**
     * All five rows share this listener; a view id that matches no branch does nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_words_collect) {
                startActivity(new Intent(getActivity(), LoveWordCollectActivity.class));
            }
            else if(v.getId() == R.id.tv_feedback){
                startActivity(new Intent(getActivity(), FeedBackActivity.class));

            }
            else if(v.getId() == R.id.tv_cache_clear){
                showCommTipDialog();
            }
            else if(v.getId() == R.id.tv_about){
                Intent intent = new Intent(getActivity(), AboutUsActivity.class);
                // AboutUsActivity gets the logo resource under "resId" and the app name under
                // "name"; AppConfigInfo.APP_NAME is filled in by MyApplication.initAppInfo at
                // startup.
                intent.putExtra("resId",R.mipmap.icon_logo);
                intent.putExtra("name", AppConfigInfo.APP_NAME);
                startActivity(intent);
            }
            else if(v.getId() == R.id.tv_privacy){
                PrivacyWebActivity.start(getActivity(),  PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }

        }
    };

    private void showCommTipDialog() {
        // Dismissing any earlier dialog first means repeated taps never leave two open.
        hideCommTipDialog();
        commonTipsDialog = new CommonTipsDialog(getActivity(), "你确定要清除缓存吗？");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the prompt, shows loading and clears the cache on the calling
                // thread; only after clearAllCache returns is a fixed 1500 ms delay posted on the
                // cache row, after which loading hides and a success toast appears.
                hideCommTipDialog();
                showLoadingDialog();
                CacheDataManager.clearAllCache(getActivity());
                binding.tvCacheClear.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtils.showShort("清理成功");
                    }
                },1500);
            }
        });
        commonTipsDialog.show();
    }

    /**
     * The null check makes repeated calls harmless, and clearing the field lets the next show
     * build a fresh dialog.
     */
    private void hideCommTipDialog() {
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still open when the fragment is destroyed.
        hideCommTipDialog();
    }
}
