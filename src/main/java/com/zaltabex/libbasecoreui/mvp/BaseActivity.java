/*
 * Activities that extend this class have ARouter fill their autowired fields right after
 * super.onCreate. They share one loading dialog that is created on first show and reused after
 * that.
 */
package com.zaltabex.libbasecoreui.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;

/**
 * Base of the app's screens: fills ARouter's autowired extras and offers a loading dialog and toasts.
 */
public class BaseActivity extends AppCompatActivity {
    private CustomProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection reads the intent's extras, so autowired fields hold their values only from
        // here on.
        ARouter.getInstance().inject(this);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(this);
            // Not cancelable, so the back key does not close it; only hideLoadingDialog does.
            loadingDialog.setCancelable(false);
        }
        // Repeated calls while the dialog is showing do nothing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }
}
