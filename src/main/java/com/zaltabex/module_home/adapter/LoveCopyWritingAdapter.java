/*
 * Shows each LoveCopyWritingModel row as a list item with its word text, and wires a copy control
 * on that row. Tapping the control puts the same text on the system clipboard and confirms with a
 * short toast.
 */
package com.zaltabex.module_home.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.model.LoveCopyWritingModel;

import java.util.List;

public class LoveCopyWritingAdapter extends BaseQuickAdapter<LoveCopyWritingModel, BaseViewHolder> {

    public LoveCopyWritingAdapter(int layoutResId, @Nullable List<LoveCopyWritingModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LoveCopyWritingModel loveCopyWritingModel) {
        // tv_content and the copied text both come from getWord, so the clipboard receives exactly
        // what the row shows.
        holder.setText(R.id.tv_content, loveCopyWritingModel.getWord());
        holder.getView(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clipboard service is looked up from the clicked view's context on each tap
                // instead of being kept in the adapter.
                ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(loveCopyWritingModel.getWord());
                ToastUtils.showShort("文案已复制！");
            }
        });
    }
}
