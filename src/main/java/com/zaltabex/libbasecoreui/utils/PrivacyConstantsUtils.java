package com.zaltabex.libbasecoreui.utils;

/**
 * The names that the privacy documents and the VIP terms show, filled by the application at start.
 */
public class PrivacyConstantsUtils {
    public static String appName = "";
    public static String companyName = "本公司";
    public static String vipContent = "本产品的各项付费功能";
    public static String vipDesc = "";

    /**
     * The documents PrivacyWebActivity shows, each an HTML file in the assets.
     */
    public enum ProtocolType {
        PRIVACY("隐私政策", "privacy_policy.html"),
        USER_AGREEMENT("用户协议", "user_agreement.html"),
        BUY_PROTOCOL("会员服务协议", "buy_protocol.html");

        private final String title;
        private final String assetName;

        ProtocolType(String title, String assetName) {
            this.title = title;
            this.assetName = assetName;
        }

        public String getTitle() {
            return title;
        }

        public String getAssetName() {
            return assetName;
        }
    }
}
