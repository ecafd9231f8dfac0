/*
 * Displays each StickerSampleModel's image by its resource id and opens StickerDownloadActivity on
 * tap. The same id is passed as the "picId" extra, so the next screen can show the same picture.
 * The constructor takes the context as its last argument.
 */
package com.zaltabex.module_home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.activity.StickerDownloadActivity;
import com.zaltabex.module_home.model.StickerSampleModel;

import java.util.List;

public class StickerSampleAdapter extends BaseQuickAdapter<StickerSampleModel, BaseViewHolder> {

    /**
     * This is the caller-supplied context, used only to start the download activity from the click
     * handler.
     */
    private Context mContext;

    public StickerSampleAdapter(int layoutResId, @Nullable List<StickerSampleModel> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, StickerSampleModel stickerSampleModel) {
        holder.setImageResource(R.id.iv_sticker, stickerSampleModel.getPicId());

        holder.getView(R.id.iv_sticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, StickerDownloadActivity.class);
                // An int resource id crosses to the next screen, not the image itself.
                intent.putExtra("picId", stickerSampleModel.getPicId());
                mContext.startActivity(intent);
            }
        });
    }
}
