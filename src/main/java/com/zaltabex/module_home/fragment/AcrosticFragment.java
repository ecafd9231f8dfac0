/*
 * Collects the options for an acrostic poem request and starts AcrosticActivity with them as
 * intent extras. The options are a line length of five or seven characters, one of five modes, and
 * a theme of up to seven Chinese characters. One shared click listener serves every option view
 * and the generate button. Option clicks update the two int fields and the views' selected state,
 * and the fields keep the last choice until a generate click reads them. initData selects the
 * default views and then attaches the listener.
 */
package com.zaltabex.module_home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.activity.AcrosticActivity;
import com.zaltabex.module_home.databinding.FragmentAcrosticBinding;

public class AcrosticFragment extends BaseFragment {
    private FragmentAcrosticBinding binding;
    /**
     * Sent as the "mode" extra: values 1 to 5 are set by the five position views in their listed
     * order, and the default of 1 matches tvCangtou being selected in initData.
     */
    private int acrosticModeNum = 1;
    /**
     * Sent as the "length" extra: either 5 or 7, and the default of 5 matches tvWuyan being
     * selected in initData.
     */
    private int acrosticPosNum = 5;
    /**
     * Holds the five mode views so changePositionStatus can clear them all; it is filled in
     * initData before any listener is attached.
     */
    private TextView[] acrosticPostionViews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAcrosticBinding.inflate(getLayoutInflater());
        initData();
        return binding.getRoot();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_wuyan) {
                acrosticPosNum = 5;
                changeNumberStatus(true, false);
            } else if (v.getId() == R.id.tv_qiyan) {
                acrosticPosNum = 7;
                changeNumberStatus(false, true);
            } else if (v.getId() == R.id.tv_cangtou) {
                acrosticModeNum = 1;
                changePositionStatus(binding.tvCangtou);
            } else if (v.getId() == R.id.tv_cangwei) {
                acrosticModeNum = 2;
                changePositionStatus(binding.tvCangwei);
            } else if (v.getId() == R.id.tv_cangzhong) {
                acrosticModeNum = 3;
                changePositionStatus(binding.tvCangzhong);
            } else if (v.getId() == R.id.tv_dizeng) {
                acrosticModeNum = 4;
                changePositionStatus(binding.tvDizeng);
            } else if (v.getId() == R.id.tv_dijian) {
                acrosticModeNum = 5;
                changePositionStatus(binding.tvDijian);
            } else if (v.getId() == R.id.btn_generate) {
                String versename = binding.etTitleAcrostic.getText().toString();
                if (TextUtils.isEmpty(versename)) {
                    ToastUtils.showShort("请输入藏头诗主题！");
                    return;
                }
                // A length under 8 allows at most seven characters: a four-character theme passes,
                // while an eight-character one gets the limit toast.
                if (versename.length() < 8) {
                    // Every character must fall in U+4E00 to U+9FA5, so any letter, digit or space
                    // leads to the toast below.
                    if (jugeHanzi(versename) && !TextUtils.isDigitsOnly(versename)) {
                        Intent intent = new Intent(getActivity(), AcrosticActivity.class);
                        intent.putExtra("versename", versename);
                        intent.putExtra("mode", acrosticModeNum);
                        intent.putExtra("length", acrosticPosNum);
                        // The "yayun" extra is always sent as 1.
                        intent.putExtra("yayun", 1);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("请不要输入数字或字母喔!");
                    }
                } else {
                    ToastUtils.showShort("最多可以输入7个字喔!");
                }
            }
        }
    };

    private void initData() {
        acrosticPostionViews = new TextView[]{binding.tvCangtou, binding.tvCangwei,
                binding.tvCangzhong, binding.tvDizeng, binding.tvDijian};
        changeNumberStatus(true, false);
        changePositionStatus(binding.tvCangtou);
        binding.tvWuyan.setOnClickListener(onClickListener);
        binding.tvQiyan.setOnClickListener(onClickListener);
        binding.tvCangtou.setOnClickListener(onClickListener);
        binding.tvCangwei.setOnClickListener(onClickListener);
        binding.tvCangzhong.setOnClickListener(onClickListener);
        binding.tvDizeng.setOnClickListener(onClickListener);
        binding.tvDijian.setOnClickListener(onClickListener);
        binding.btnGenerate.setOnClickListener(onClickListener);
    }

    private void changeNumberStatus(boolean wuyan, boolean qiyan) {
        binding.tvWuyan.setSelected(wuyan);
        binding.tvQiyan.setSelected(qiyan);
    }

    /**
     * Keeps a single selection among the mode views: all five are cleared, then only the given
     * view is selected.
     */
    private void changePositionStatus(TextView textView) {
        for (TextView item: acrosticPostionViews) {
            item.setSelected(false);
        }
        textView.setSelected(true);
    }

    private boolean jugeHanzi(String str) {
        // matches() has to cover the whole string and + needs at least one character, so "春a"
        // fails while "春天" passes.
        String regex = "[\\u4e00-\\u9fa5]+";
        return str.matches(regex);
    }
}
