/*
 * Plain holders for a signed-in user: the session token, and nested inside it the user's name,
 * share id and VIP state. Every field has a getter and setter and starts as null or 0 until set.
 * The field names keep snake_case, matching keys such as vip_type and vip_end_time.
 */
package com.zaltabex.lib_data.entity;

/**
 * A signed-in user as the account service returns it: the session token and the user's info.
 */
public class UserInfoEntity {
    private String token;
    /**
     * Null until set, as is token.
     */
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfo {
        private String user_name;
        private String share_id;
        /**
         * Null until set; the VIP rules live in VipInfo.
         */
        private VipInfo vip_info;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getShare_id() {
            return share_id;
        }

        public void setShare_id(String share_id) {
            this.share_id = share_id;
        }

        public VipInfo getVip_info() {
            return vip_info;
        }

        public void setVip_info(VipInfo vip_info) {
            this.vip_info = vip_info;
        }
    }

    /**
     * vip_type 0 is no VIP and 1 a permanent one; any other type lasts until vip_end_time (ms).
     */
    public static class VipInfo {
        /**
         * Starts at 0, so an unset VipInfo reads as no VIP.
         */
        private int vip_type;
        /**
         * Milliseconds, so it is compared with a millisecond clock; it matters only when vip_type
         * is neither 0 nor 1.
         */
        private long vip_end_time;

        public int getVip_type() {
            return vip_type;
        }

        public void setVip_type(int vip_type) {
            this.vip_type = vip_type;
        }

        public long getVip_end_time() {
            return vip_end_time;
        }

        public void setVip_end_time(long vip_end_time) {
            this.vip_end_time = vip_end_time;
        }
    }
}
