package com.zaltabex.lib_paysdk;

public final class R {
    private R() {}
    public static final class drawable {
        public static final int umeng_socialize_back_icon = 0x7f080385;
        public static final int umeng_socialize_btn_bg = 0x7f080386;
        public static final int umeng_socialize_copy = 0x7f080387;
        public static final int umeng_socialize_copyurl = 0x7f080388;
        public static final int umeng_socialize_delete = 0x7f080389;
        public static final int umeng_socialize_edit_bg = 0x7f08038a;
        public static final int umeng_socialize_fav = 0x7f08038b;
        public static final int umeng_socialize_menu_default = 0x7f08038c;
        public static final int umeng_socialize_more = 0x7f08038d;
        public static final int umeng_socialize_share_music = 0x7f08038e;
        public static final int umeng_socialize_share_video = 0x7f08038f;
        public static final int umeng_socialize_share_web = 0x7f080390;
        public static final int umeng_socialize_wechat = 0x7f080391;
        public static final int umeng_socialize_wxcircle = 0x7f080392;
        private drawable() {}
    }
    public static final class id {
        public static final int progress_bar_parent = 0x7f09026a;
        public static final int root = 0x7f09029d;
        public static final int socialize_image_view = 0x7f0902ef;
        public static final int socialize_text_view = 0x7f0902f0;
        public static final int umeng_back = 0x7f0903e7;
        public static final int umeng_del = 0x7f0903e8;
        public static final int umeng_image_edge = 0x7f0903e9;
        public static final int umeng_share_btn = 0x7f0903ea;
        public static final int umeng_share_icon = 0x7f0903eb;
        public static final int umeng_socialize_follow = 0x7f0903ec;
        public static final int umeng_socialize_follow_check = 0x7f0903ed;
        public static final int umeng_socialize_share_bottom_area = 0x7f0903ee;
        public static final int umeng_socialize_share_edittext = 0x7f0903ef;
        public static final int umeng_socialize_share_titlebar = 0x7f0903f0;
        public static final int umeng_socialize_share_word_num = 0x7f0903f1;
        public static final int umeng_socialize_titlebar = 0x7f0903f2;
        public static final int umeng_title = 0x7f0903f3;
        public static final int umeng_web_title = 0x7f0903f4;
        public static final int webView = 0x7f09041d;
        private id() {}
    }
    public static final class layout {
        public static final int socialize_share_menu_item = 0x7f0c0119;
        public static final int umeng_socialize_oauth_dialog = 0x7f0c0132;
        public static final int umeng_socialize_share = 0x7f0c0133;
        private layout() {}
    }
    public static final class string {
        public static final int app_name = 0x7f110021;
        public static final int umeng_socialize_sharetodouban = 0x7f110158;
        public static final int umeng_socialize_sharetolinkin = 0x7f110159;
        public static final int umeng_socialize_sharetorenren = 0x7f11015a;
        public static final int umeng_socialize_sharetosina = 0x7f11015b;
        public static final int umeng_socialize_sharetotencent = 0x7f11015c;
        public static final int umeng_socialize_sharetotwitter = 0x7f11015d;
        private string() {}
    }
    public static final class style {
        public static final int Theme_UMDefault = 0x7f120217;
        public static final int umeng_socialize_popup_dialog = 0x7f12030b;
        private style() {}
    }
}
