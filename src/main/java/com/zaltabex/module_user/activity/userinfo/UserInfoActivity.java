/*
 * Profile screen that shows the logged-in user's name, VIP level, remaining VIP days and share id,
 * all read from the user stored in UserInfoUtils. On creation it closes if nobody is logged in. If
 * a token is stored, it asks the view model to refresh the user and draws the page when
 * userInfoGetSuccess fires; with no token it draws from the stored data right away. EventBus
 * events close the page on logout or account deletion and redraw it on a user-info update.
 * Subscription starts in onCreate and ends in onDestroy.
 */
package com.zaltabex.module_user.activity.userinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityUserInfoBinding;
import com.zaltabex.module_user.model.UserViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户详细信息页面
 */
public class UserInfoActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityUserInfoBinding binding;
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the login check, and released in onDestroy, which still runs when
        // finish() below closes the screen straight away.
        EventBus.getDefault().register(this);
        if (UserInfoUtils.getInstance().isLogin()) {
            // With a token, drawing waits for the refresh result; without one, the stored entity
            // is shown as it is.
            if (!TextUtils.isEmpty(UserInfoUtils.getInstance().getUserInfoEntity().getToken())) {
                userViewModel.getUserInfo(this, UserInfoUtils.getInstance().getUserInfoEntity().getToken());
            } else {
                setUserInfo();
            }
        } else {
            finish();
        }
        binding.tvOpenVip.setOnClickListener(this);
        //用户信息获取成功
        userViewModel.userInfoGetSuccess.observe(this, new Observer<UserInfoEntity>() {
            @Override
            public void onChanged(UserInfoEntity userInfoEntity) {
                setUserInfo();
            }
        });
    }


    /**
     * 展示Vip等级和有效期
     */
    public void showVipLevel(int vipLevel) {
        // Both texts are looked up from the current user in UserInfoUtils.
        binding.tvVipLevel.setText(UserInfoUtils.getInstance().getVipNameByType());
        binding.tvVipDay.setText(UserInfoUtils.getInstance().getShowVipDaysByType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // The checks are separate ifs, so each code is compared against all three; logout and
        // account deletion both just close the screen.
        if (event.getCode() == EventBusConstants.LOGIN_OUT) {
            finish();
        }
        if (event.getCode() == EventBusConstants.DELETE_USER) {
            finish();
        }
        if (event.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            // Redraws from UserInfoUtils; nothing is read from the event besides its code.
            setUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvOpenVip) {
            // This path must match the @Route declared on the VIP purchase activity.
            ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
        }
    }


    private void setUserInfo() {
        // Login is checked again because this also runs from EventBus events and the refresh
        // callback, which can arrive after a logout; in that case the screen closes.
        if (UserInfoUtils.getInstance().isLogin()) {
            if (UserInfoUtils.getInstance().getUserInfoEntity() != null) {
                binding.tvUserName.setText(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name());
                showVipLevel(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getVip_info().getVip_type());
                // With the pay switch off, both VIP rows are hidden. With it on, the level row is
                // shown, and the days row is hidden only for a VIP whose vip_type is 1. For
                // example, a VIP of type 2 sees both rows.
                if (SwitchKeyUtils.getPayStatus()){
                    if(UserInfoUtils.getInstance().isVip()&&UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getVip_info().getVip_type()==1){
                        binding.vipDayContainer.setVisibility(View.GONE);
                    }else {
                        binding.vipDayContainer.setVisibility(View.VISIBLE);
                    }
                    binding.vipLevelContainer.setVisibility(View.VISIBLE);
                }else {
                    binding.vipDayContainer.setVisibility(View.GONE);
                    binding.vipLevelContainer.setVisibility(View.GONE);
                }
                binding.tvShardId.setText(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getShare_id());
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
