/*
 * Startup screen that runs the privacy agreement, then runtime permissions, then a switch-key
 * fetch, and finally opens the main activity and finishes itself. An agreement flag is read from
 * MMKV. When it is false, a non-cancelable dialog appears: confirm continues the chain and cancel
 * closes this screen. The success and failure callbacks of the switch-key fetch both lead to the
 * same navigation, so a failed fetch does not stop startup.
 */
package com.zaltabex.module_host;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.utils.PrivacyDialogBuilder;
import com.zaltabex.libbasecoreui.utils.PrivacyDialogConfig;
import com.zaltabex.libbasecoreui.widget.PrivacyAgreementDialog;
import com.zaltabex.module_host.databinding.ActivityLauncherBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.Disposable;

/**
 * 启动界面
 */
public class LauncherActivity extends AppCompatActivity {

    private ActivityLauncherBinding binding;

    /**
     * Subscription to the permission request. It stays null when the permissions were already
     * granted or the SDK is below M, which is why onDestroy checks it.
     */
    private Disposable dispose;

    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Bound to this activity in onCreate, before showDialog can reach a permission request.
        rxPermissions = new RxPermissions(this);
        showDialog();
    }

    // 隐私协议对话框
    private void showDialog() {
        //从MMKV工具中获取最新数据 再利用其中的值来判断是否弹出隐私政策
        boolean privacyDialogIsShow = MMKV.defaultMMKV().decodeBool(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false);
        if (!privacyDialogIsShow) {
            PrivacyAgreementDialog privacyDialog = PrivacyDialogBuilder.create(this)
                    .setCancelName("取消")
                    .setConfirmName("同意")
                    .setDialogTitle("用户隐私协议")
                    .setReplayCompanyName(AppConfigInfo.APP_COMPANY)
                    .setReplayAppName(AppConfigInfo.APP_NAME)
                    .setCustomJump(false)
                    .setPrivacyDialogListener(new PrivacyDialogConfig.PrivacyDialogListener() {
                        @Override
                        public void cancel() {
                            // Declining closes the launcher without requesting permissions or
                            // navigating anywhere.
                            finish();
                        }

                        @Override
                        public void confirm() {
                            //允许才可调申请权限相关的内容 再申请权限
                            applyPermission();
                        }

                        @Override
                        public void clickAgreementText() {

                        }

                        @Override
                        public void clickPrivacyText() {

                        }
                    })
                    .build();
            // Not cancelable, so neither back nor an outside tap can dismiss the dialog without a
            // choice.
            privacyDialog.setCancelable(false);
            privacyDialog.show();
        } else {
            //允许才可调申请权限相关的内容 再申请权限
            applyPermission();
        }
    }

    /**
     * 申请授权
     */
    private void applyPermission() {
        // Runtime permissions exist from Android 6.0 (M). Earlier versions grant them at install,
        // so the check is skipped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is skipped only when all four permissions are already granted. If any
            // one is missing, all four are requested together.
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) &&
                    rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                getSwitchKey();
            } else {
                // Startup continues whatever the user answers, because the granted value is
                // ignored. A denial does not block the main screen. The subscription is kept in
                // dispose, which onDestroy disposes.
                dispose = rxPermissions.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            getSwitchKey();
                        });
            }
        } else {
            getSwitchKey();
        }
    }

    private void goMain() {
        // The path must match MainActivity's @Route. Calling finish removes the launcher from the
        // back stack, so back does not return here.
        ARouter.getInstance().build("/route/common/MainActivity").navigation();
        finish();
    }

    private void getSwitchKey() {
        // The result string is ignored here; onSuccess and onFailed both continue to the main
        // screen.
        SwitchKeyUtils.getSwitchKey(new BaseCallBackListener<String>() {
            @Override
            public void onHandlerStart() {

            }

            @Override
            public void onSuccess(String s) {
                goMain();
            }

            @Override
            public void onFailed(String errorString) {
                goMain();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the permission callback from calling getSwitchKey after the activity is
        // gone.
        if (dispose != null) {
            dispose.dispose();
        }
    }
}
