/*
 * Binds each saved love word entity to one list row, showing its title, content and time, and a
 * star icon that reflects its collect flag. Tapping the star does three things: it flips the flag
 * on the entity, writes the entity back through the love word database manager, and then notifies
 * the single registered OnCollectListener so the host can react.
 */
package com.zaltabex.module_user.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.LoveWordEntity;
import com.zaltabex.module_user.R;

import java.util.List;

public class LoveCollectAdapter extends BaseQuickAdapter<LoveWordEntity, BaseViewHolder> {

    private int [] bitmapArray = new int [] {R.mipmap.aa_lover_prattle_1,R.mipmap.aa_lover_prattle_2,R.mipmap.aa_lover_prattle_3,
                    R.mipmap.aa_lover_prattle_4,
                    R.mipmap.aa_lover_prattle_5,R.mipmap.aa_lover_prattle_6,R.mipmap.aa_lover_prattle_7};

    public LoveCollectAdapter(int layoutResId, @Nullable List<LoveWordEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LoveWordEntity loveWordEntity) {
        baseViewHolder.setText(R.id.tv_title_word,loveWordEntity.getTitle());
        baseViewHolder.setText(R.id.tv_content_word,loveWordEntity.getContent());
        baseViewHolder.setText(R.id.tv_time_word,loveWordEntity.getTime());
        // The icon follows the entity's current flag. A collected word shows the selected art, and
        // any other word shows the normal art.
        baseViewHolder.getView(R.id.iv_correct_word).setBackgroundResource(loveWordEntity.getIsCollect()?R.mipmap.aa_icon_collect_sel:R.mipmap.aa_icon_collect_nor);
        baseViewHolder.getView(R.id.iv_correct_word).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is chosen from the negated flag before the flag is flipped on the next
                // line, so the icon and the flag agree afterwards. For example, a collected word
                // (true) switches to the normal icon and is stored as false.
                baseViewHolder.getView(R.id.iv_correct_word).setBackgroundResource(!loveWordEntity.getIsCollect()?R.mipmap.aa_icon_collect_sel:R.mipmap.aa_icon_collect_nor);
                loveWordEntity.setIsCollect(!loveWordEntity.getIsCollect());
                DaoUtils.getLoveWordManager().updateData(loveWordEntity);
                // The listener is called without a null check, so setOnCollectListener must run
                // before any star is tapped.
                listener.onCollectChanged();
            }
        });
    }

    public interface OnCollectListener{
       void onCollectChanged();
    }

    /**
     * Only one callback is held, so a later call to setOnCollectListener replaces the earlier one.
     */
    private OnCollectListener listener;

    public void setOnCollectListener(OnCollectListener listener) {
        this.listener = listener;
    }

}
