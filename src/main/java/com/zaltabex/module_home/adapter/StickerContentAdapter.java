/*
 * Lists StickerModel groups by date, tints each date label from a fixed color cycle and shows the
 * group's count. Tapping a row opens StickerDetailActivity with that date as the "date" extra. The
 * context given to the constructor is the one that starts the activity.
 */
package com.zaltabex.module_home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.activity.StickerDetailActivity;
import com.zaltabex.module_home.model.StickerModel;

import java.util.List;

public class StickerContentAdapter extends BaseQuickAdapter<StickerModel, BaseViewHolder> {

    private Context mContext;

    /**
     * These are six ARGB colors picked by adapter position modulo six, so position 7 gets index 7
     * % 6 = 1, which is 0xFF62F434.
     */
    private int[] colors = new int[]{
            0xFFFFAD6C,
            0xFF62F434,
            0xFFDEDA78,
            0xFF7EDCFF,
            0xFF58FDEA,
            0xFFFDC75F,
    };

    public StickerContentAdapter(Context context, int layoutResId, @Nullable List<StickerModel> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, StickerModel stickerModel) {
        holder.setText(R.id.tv_date, stickerModel.getDate());
        holder.setTextColor(R.id.tv_date, colors[holder.getAdapterPosition() % colors.length]);
        // The count is turned into a string and placed in the %1$s slot of the format, so a count
        // of 3 puts "3" there.
        holder.setText(R.id.tv_count, String.format("有%1$s条便签", stickerModel.getCount() + ""));
        holder.getView(R.id.ll_sticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, StickerDetailActivity.class);
                // The date string is the only data passed on, so the detail screen must locate its
                // stickers from it alone.
                intent.putExtra("date", stickerModel.getDate());
                mContext.startActivity(intent);
            }
        });
    }
}
