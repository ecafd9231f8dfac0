package com.zaltabex.module_user.model;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.lib_data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.OtherCodeData;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import appserver.AppServer;

/**
 * The user module's account and VIP work against the app's service. Results reach the screens
 * through the LiveData fields, payment results through EventBus.
 */
public class UserViewModel extends BaseViewModel {
    /**
     * Code of otherStatusData: a subscription came back signed.
     */
    private static final int CODE_PAY_SUCCESS = 2;

    public final MutableLiveData<UserInfoEntity> registerSuccess = new MutableLiveData<>();
    public final MutableLiveData<UserInfoEntity> userInfoGetSuccess = new MutableLiveData<>();
    public final MutableLiveData<List<GoodsEntity>> goodsList = new MutableLiveData<>();
    public final MutableLiveData<OtherCodeData> otherStatusData = new MutableLiveData<>();
    public final MutableLiveData<SignStatusEntity> signStatus = new MutableLiveData<>();

    /**
     * Registers the user, who is then signed in; a refusal is shown as a toast.
     */
    public void register(BaseActivity activity, String phone, String password, String confirmPhone,
                         String confirmPassword) {
        try {
            UserInfoEntity user = AppServer.register(phone, password, confirmPhone, confirmPassword);
            UserInfoUtils.getInstance().setUserInfoEntity(user);
            registerSuccess.setValue(user);
        } catch (IllegalArgumentException e) {
            activity.showToast(e.getMessage());
        }
    }

    public void getUserInfo(BaseActivity activity, String token) {
        UserInfoEntity user = AppServer.getUserInfo(token);
        if (user == null) {
            activity.showToast("获取用户信息失败");
            return;
        }
        UserInfoUtils.getInstance().setUserInfoEntity(user);
        userInfoGetSuccess.setValue(user);
    }

    public void getGoodsList(BaseActivity activity) {
        goodsList.setValue(AppServer.getGoodsList());
    }

    /**
     * Buys the goods through the chosen pay channel; the loading dialog stays until the result
     * event (PAY_SUCCESS or PAY_ERROR) is handled.
     */
    public void checkIsSubscribeZfbActive(BaseActivity activity, GoodsEntity goods, String payChannel) {
        activity.showLoadingDialog();
        boolean paid = AppServer.isPaid(token(), goods.getGoods_id(), payChannel);
        EventBus.getDefault().post(new EventEntity(paid ? EventBusConstants.PAY_SUCCESS : EventBusConstants.PAY_ERROR));
    }

    /**
     * A screen opened by the payment app's return (intent data) asks whether the subscription is signed.
     */
    public void handlerZfbSubscribeResult(Intent intent, BaseActivity activity, GoodsEntity goods) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        boolean signed = AppServer.isPaid(token(), goods == null ? 0 : goods.getGoods_id(), "2");
        signStatus.setValue(new SignStatusEntity(signed));
        if (signed) {
            otherStatusData.setValue(new OtherCodeData(CODE_PAY_SUCCESS));
        } else {
            EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_ERROR));
        }
    }

    /**
     * After a payment: fetches the user again and tells the screens it changed.
     */
    public void updateUserInfo(BaseActivity activity, GoodsEntity goods) {
        UserInfoEntity user = AppServer.getUserInfo(token());
        if (user != null) {
            UserInfoUtils.getInstance().setUserInfoEntity(user);
            EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
        }
        activity.hideLoadingDialog();
    }

    private String token() {
        UserInfoEntity user = UserInfoUtils.getInstance().getUserInfoEntity();
        return user == null ? "" : user.getToken();
    }
}
