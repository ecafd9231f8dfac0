/*
 * Screen for entering feedback text and a contact detail and submitting them. onCreate inflates
 * the view binding and wires the listeners. A text watcher on the content field keeps a count out
 * of 200, cuts longer input and switches the submit button between its enabled and disabled
 * backgrounds. Submitting checks both fields, then shows a modal loading dialog; one second later
 * it shows a success toast and hides the dialog.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.databinding.ActivityFeedBackBinding;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;

public class FeedBackActivity extends BaseActivity {
    private ActivityFeedBackBinding binding;

    private CustomProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initListener();
    }
    private void initListener(){
        // The button starts disabled, and only the content watcher enables it, once the content
        // field holds at least one character.
        binding.btnSubmit.setEnabled(false);
        binding.ivBackFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are trimmed before checking, so content made only of spaces enables the
                // button through the watcher yet is still rejected here.
                if(binding.etFeedbackContent.getText().toString().trim().isEmpty()){
                    ToastUtils.showShort("请输入反馈内容！");
                    return;
                }
                if(binding.etFeedbackNumber.getText().toString().trim().isEmpty()){
                    ToastUtils.showShort("请输入联系方式！");
                    return;
                }
                showLoadingDialog();
                // View.postDelayed queues the task on the main thread to run 1000 ms later.
                binding.etFeedbackContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("提交成功！");
                        hideLoadingDialog();
                    }
                },1000);
            }
        });
        binding.etFeedbackContent.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                if(s.length() > 0){
                    binding.tvTextCount.setText(s.length()+"/"+200);
                    binding.btnSubmit.setEnabled(true);
                    binding.btnSubmit.setBackground(getResources().getDrawable(R.drawable.bg_submit_select_feedback));
                    // At exactly 200 characters the warning shows but nothing is cut. Pasting up
                    // to 205 keeps the first 200, and the re-entered pass then sees 200 and only
                    // warns again.
                    if(s.length() >= 200){
                        ToastUtils.showShort("内容长度超出了！");
                        // setText re-enters this watcher, so only truncate when over the limit
                        if(s.length() > 200){
                            binding.etFeedbackContent.setText(s.toString().substring(0,200));
                        }
                    }
                }else {
                    // Here the length is 0, so the counter reads 0/200.
                    binding.tvTextCount.setText(s.length()+"/"+200);
                    binding.btnSubmit.setEnabled(false);
                    binding.btnSubmit.setBackground(getResources().getDrawable(R.drawable.bg_submit_normal_feedback));
                }
            }
        });
    }
    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoadingDialog() {
        // The dialog is created once per activity and then reused. setCancelable(false) keeps back
        // presses from dismissing it while the delayed task is pending.
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding = null;
        }
    }
}
