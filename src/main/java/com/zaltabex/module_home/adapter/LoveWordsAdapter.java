/*
 * Shows stored LoveWordEntity rows with title, content, time and a collect icon. A tap on the icon
 * flips the entity's collect flag, hands the changed entity to DaoUtils' love-word manager and
 * rebinds the row. The icon always follows getIsCollect, both when the row is bound and in the
 * click handler.
 */
package com.zaltabex.module_home.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.LoveWordEntity;
import com.zaltabex.module_home.R;

import java.util.List;

public class LoveWordsAdapter extends BaseQuickAdapter<LoveWordEntity, BaseViewHolder> {

    private int[] bitmapArray = new int[]{
            R.mipmap.aa_lover_prattle_1,
            R.mipmap.aa_lover_prattle_2,
            R.mipmap.aa_lover_prattle_3,
            R.mipmap.aa_lover_prattle_4,
            R.mipmap.aa_lover_prattle_5,
            R.mipmap.aa_lover_prattle_6,
            R.mipmap.aa_lover_prattle_7
    };

    public LoveWordsAdapter(int layoutResId, @Nullable List<LoveWordEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LoveWordEntity loveWordEntity) {

        baseViewHolder.setText(R.id.tv_title_word, loveWordEntity.getTitle());
        baseViewHolder.setText(R.id.tv_content_word, loveWordEntity.getContent());
        baseViewHolder.setText(R.id.tv_time_word, loveWordEntity.getTime());
        // The selected icon is used when the entity is collected and the normal icon otherwise;
        // rebinding after a toggle runs this again with the new flag.
        baseViewHolder.getView(R.id.iv_correct_word).setBackgroundResource(loveWordEntity.getIsCollect() ? R.mipmap.aa_icon_collect_sel : R.mipmap.aa_icon_collect_nor);
        baseViewHolder.getView(R.id.iv_correct_word).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read before it is flipped on the next line, so the negation picks
                // the icon for the new state: a collected entity (true) gets aa_icon_collect_nor.
                baseViewHolder.getView(R.id.iv_correct_word).setBackgroundResource(!loveWordEntity.getIsCollect() ? R.mipmap.aa_icon_collect_sel : R.mipmap.aa_icon_collect_nor);
                loveWordEntity.setIsCollect(!loveWordEntity.getIsCollect());
                // The entity goes to updateData only after its flag has changed, so the stored row
                // carries the new value.
                DaoUtils.getLoveWordManager().updateData(loveWordEntity);
                // Rebinding this row runs convert again, which redraws the icon from the flipped
                // flag.
                notifyItemChanged(baseViewHolder.getAdapterPosition());
            }
        });
    }
}
