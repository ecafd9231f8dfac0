/*
 * Shows each StickerEntity's content and time, and gives its card one of six background images
 * chosen by the row's adapter position.
 */
package com.zaltabex.module_home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltabex.lib_data.entity.db.StickerEntity;
import com.zaltabex.module_home.R;

import java.util.List;

public class StickerDetailAdapter extends BaseQuickAdapter<StickerEntity, BaseViewHolder> {

    /**
     * Backgrounds are indexed by position modulo the array length, so the pattern repeats every
     * six rows.
     */
    private int[] bitmapArray = new int[]{
            R.mipmap.aa_content_green,
            R.mipmap.aa_content_blue,
            R.mipmap.aa_content_gray,
            R.mipmap.aa_content_pink,
            R.mipmap.aa_content_white,
            R.mipmap.aa_content_yellow
    };

    public StickerDetailAdapter(int layoutResId, @Nullable List<StickerEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StickerEntity stickerEntity) {
        holder.setText(R.id.tv_content, stickerEntity.getContent());
        holder.setText(R.id.tv_time, stickerEntity.getTime());
        // Position 8 maps to 8 % 6 = 2, which is aa_content_gray. The image depends on where the
        // row sits, not on the entity itself.
        holder.getView(R.id.cl_sticker_content).setBackgroundResource(bitmapArray[holder.getAdapterPosition() % bitmapArray.length]);
    }
}
