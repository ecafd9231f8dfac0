package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mmkv.MMKV;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;

/**
 * The signed-in user, kept in MMKV so that a login outlasts the app.
 */
public class UserInfoUtils {
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    private static final UserInfoUtils instance = new UserInfoUtils();

    public static UserInfoUtils getInstance() {
        return instance;
    }

    /**
     * The signed-in user, or null.
     */
    public UserInfoEntity getUserInfoEntity() {
        String json = MMKV.defaultMMKV().decodeString(ConfigConstants.MMKVKEY.userInfo.name(), "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, UserInfoEntity.class);
    }

    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        MMKV.defaultMMKV().encode(ConfigConstants.MMKVKEY.userInfo.name(), GsonUtils.toJson(userInfoEntity));
    }

    public boolean isLogin() {
        return getUserInfoEntity() != null;
    }

    private int getVipType() {
        UserInfoEntity entity = getUserInfoEntity();
        return entity == null ? 0 : entity.getUserInfo().getVip_info().getVip_type();
    }

    public boolean isVip() {
        int type = getVipType();
        return type == 1 || (type > 1 && getUserInfoEntity().getUserInfo().getVip_info().getVip_end_time() > System.currentTimeMillis());
    }

    public boolean isForeverVip() {
        return getVipType() == 1;
    }

    public String getVipNameByType() {
        if (!isVip()) {
            return "普通用户";
        }
        return isForeverVip() ? "永久会员" : "VIP会员";
    }

    public String getShowVipDaysByType() {
        if (!isVip()) {
            return "未开通";
        }
        if (isForeverVip()) {
            return "永久有效";
        }
        long left = getUserInfoEntity().getUserInfo().getVip_info().getVip_end_time() - System.currentTimeMillis();
        return "剩余" + ((left + DAY_MS - 1) / DAY_MS) + "天";
    }
}
