package com.zaltabex.libbasecoreui.baseswitch;

import com.tencent.mmkv.MMKV;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;

import org.json.JSONException;
import org.json.JSONObject;

import appserver.AppServer;

/**
 * The switch keys the app's service gives for this app and channel (JSON), kept in MMKV; "pay"
 * says whether paid features are offered.
 */
public class SwitchKeyUtils {
    public static void getSwitchKey(BaseCallBackListener<String> listener) {
        listener.onHandlerStart();
        try {
            String keys = AppServer.getSwitchKeys(AppConfigInfo.APPLICATION_ID, AppConfigInfo.CHANNEL);
            MMKV.defaultMMKV().encode(ConfigConstants.MMKVKEY.switchKeys.name(), keys);
            listener.onSuccess(keys);
        } catch (RuntimeException e) {
            listener.onFailed(String.valueOf(e.getMessage()));
        }
    }

    /**
     * The last fetched "pay" switch; false before any fetch.
     */
    public static boolean getPayStatus() {
        String keys = MMKV.defaultMMKV().decodeString(ConfigConstants.MMKVKEY.switchKeys.name(), "{}");
        try {
            return new JSONObject(keys).optBoolean("pay", false);
        } catch (JSONException e) {
            return false;
        }
    }
}
