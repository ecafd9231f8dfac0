/*
 * Keeps the signed-in user as Gson JSON under MMKVKEY.userInfo in the default MMKV and derives
 * login and VIP status from it. Every getter decodes the stored JSON again, so each reflects the
 * latest setUserInfoEntity. The VIP methods share getVipInfo and one isVip rule, under which type
 * 1 is permanent and types above 1 are valid until vip_end_time.
 */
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
        // An absent or empty entry means nobody is signed in.
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, UserInfoEntity.class);
    }

    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        MMKV.defaultMMKV().encode(ConfigConstants.MMKVKEY.userInfo.name(), GsonUtils.toJson(userInfoEntity));
    }

    public boolean isLogin() {
        return getUserInfoEntity() != null;
    }

    /**
     * The signed-in user's VIP info; no VIP when nobody is signed in.
     */
    private UserInfoEntity.VipInfo getVipInfo() {
        UserInfoEntity entity = getUserInfoEntity();
        // With no user, a new VipInfo is used, so the VIP checks see that class's default values.
        return entity == null ? new UserInfoEntity.VipInfo() : entity.getUserInfo().getVip_info();
    }

    private static boolean isVip(UserInfoEntity.VipInfo vip) {
        // Type 1 is VIP with no end. A higher type counts only while its end time, in epoch
        // milliseconds, is still ahead. Any other type is not VIP.
        return vip.getVip_type() == 1 || (vip.getVip_type() > 1 && vip.getVip_end_time() > System.currentTimeMillis());
    }

    public boolean isVip() {
        return isVip(getVipInfo());
    }

    public boolean isForeverVip() {
        return getVipInfo().getVip_type() == 1;
    }

    public String getVipNameByType() {
        UserInfoEntity.VipInfo vip = getVipInfo();
        if (!isVip(vip)) {
            return "普通用户";
        }
        return vip.getVip_type() == 1 ? "永久会员" : "VIP会员";
    }

    public String getShowVipDaysByType() {
        UserInfoEntity.VipInfo vip = getVipInfo();
        if (!isVip(vip)) {
            return "未开通";
        }
        if (vip.getVip_type() == 1) {
            return "永久有效";
        }
        long left = vip.getVip_end_time() - System.currentTimeMillis();
        // Rounds any part of a day up. With 1.5 days left, 129,600,000 ms, the sum is 215,999,999,
        // which divided by 86,400,000 gives 2, shown as 剩余2天.
        return "剩余" + ((left + DAY_MS - 1) / DAY_MS) + "天";
    }
}
