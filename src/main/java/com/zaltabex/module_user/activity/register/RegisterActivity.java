/*
 * Registration screen that turns its register button on only while all four input fields hold
 * non-blank text, then passes the four trimmed values to the view model. Each field has its own
 * TextWatcher. On every edit the watcher sets one boolean flag and calls changeButtonStatus, which
 * works out the button state from all four flags together. The UserViewModel handed to the base
 * activity through setBaseViewModel is the same one used for the register call and the success
 * observer. Opening the screen also reports a signup-entry statistic.
 */
package com.zaltabex.module_user.activity.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityRegisterBinding;
import com.zaltabex.module_user.model.UserViewModel;
import com.shineyie.android.statistic.StatisticManager;

/**
 * 注册页面
 */
public class RegisterActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    /**
     * All four flags start false, and changeButtonStatus is not called on creation, so the button
     * keeps its layout state until a field is first edited; only that field's own watcher ever
     * writes its flag.
     */
    private boolean phoneIsInputComplete = false;//手机号码是否已经输入完全
    private boolean passwordIsInputComplete = false;//密码码是否已经输入完全
    private boolean phoneIsConfirmInputComplete = false;//确认手机号码是否已经输入完全
    private boolean passwordIsConfirmInputComplete = false;//确认密码是否已经输入完全

    ActivityRegisterBinding binding;

    /**
     * Created along with the activity and returned from setBaseViewModel, so the base class and
     * this screen share one instance.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before setTextChangeListener and the click listeners below,
        // since they all read it.
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTextChangeListener();
        binding.btnRegister.setOnClickListener(this);
        binding.ivCloseRegister.setOnClickListener(this);
        StatisticManager.getInstance().enterSignup(AppConfigInfo.APP_NAME);
        // On success this only logs, so the screen stays open.
        userViewModel.registerSuccess.observe(this, new Observer<UserInfoEntity>() {
            @Override
            public void onChanged(UserInfoEntity userInfoEntity) {
                LogUtils.d("注册成功了--------------》");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One listener serves both views and tells them apart by view id.
        if (v.getId() == R.id.btnRegister) {
            register();
        } else if (v.getId() == R.id.ivCloseRegister) {
            finish();
        }
    }

    /**
     * 修改注册按钮状态
     */
    private void changeButtonStatus() {
        // A single blank field disables the button. For example, if phone, password and confirm
        // phone are filled but confirm password holds only spaces, that flag is false, so the
        // button gets the not-usable background and is disabled.
        if (passwordIsInputComplete && phoneIsInputComplete && phoneIsConfirmInputComplete && passwordIsConfirmInputComplete) {
            binding.btnRegister.setBackgroundResource(R.drawable.shape_btn_can_use_bg);
            binding.btnRegister.setEnabled(true);
        } else {
            binding.btnRegister.setBackgroundResource(R.drawable.shape_btn_not_use_bg);
            binding.btnRegister.setEnabled(false);
        }


    }

    /**
     * 注册
     */
    private void register() {
        if (userViewModel != null) {
            // Arguments go in the order phone, password, confirm phone, confirm password, each
            // trimmed, so leading and trailing spaces never reach the view model.
            userViewModel.register(this, binding.etInputPhone.getText().toString().trim(), binding.etInputPassword.getText().toString().trim(), binding.etConfirmInputPhone.getText().toString().trim(), binding.etConfirmInputPassword.getText().toString().trim());
        }

    }

    /**
     * The four watchers differ only in the field and flag they touch, and each reacts in
     * afterTextChanged, when the Editable already holds the new text.
     */
    private void setTextChangeListener() {
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because of the trim, input made only of whitespace counts as empty and keeps the
                // flag false.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    passwordIsInputComplete = false;
                } else {
                    passwordIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
        binding.etConfirmInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsConfirmInputComplete = false;
                } else {
                    phoneIsConfirmInputComplete = true;
                }
                changeButtonStatus();
            }
        });
        binding.etConfirmInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    passwordIsConfirmInputComplete = false;
                } else {
                    passwordIsConfirmInputComplete = true;
                }
                changeButtonStatus();
            }
        });
    }
}
