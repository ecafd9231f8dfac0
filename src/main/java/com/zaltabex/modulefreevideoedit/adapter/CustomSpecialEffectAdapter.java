/*
 * Shows SpecialEffectEntity items as rows with an icon and the effect name, reusing the same item
 * layout as the filter list. One row at a time is highlighted through selectPosition. A tap stores
 * its position, calls the optional listener with that position and entity, and then rebinds all
 * rows so the backgrounds follow the new selection. Callers can also move the highlight from
 * outside with setSelectPosition, for example to restore a previous choice.
 */
package com.zaltabex.modulefreevideoedit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.modulefreevideoedit.R;
import com.zaltabex.modulefreevideoedit.specialeffect.SpecialEffectEntity;

import java.util.List;

public class CustomSpecialEffectAdapter extends RecyclerView.Adapter<CustomSpecialEffectAdapter.ViewHolder> {

    private Context mContext;
    private List<SpecialEffectEntity> specialEffectEntities;
    /**
     * Starts at -1, which no row index equals, so no effect looks selected at first.
     */
    private int selectPosition = -1;
    private OnListClickListener<SpecialEffectEntity> onListClickListener;

    public CustomSpecialEffectAdapter(Context context, List<SpecialEffectEntity> data){
        mContext = context;
        specialEffectEntities = data;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinding everything lets the old highlighted row and the new one both pick up the right
        // background in a single pass.
        notifyDataSetChanged();
    }

    public void setOnListClickListener(OnListClickListener<SpecialEffectEntity> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @NonNull
    @Override
    public CustomSpecialEffectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_filter_select_layout,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull CustomSpecialEffectAdapter.ViewHolder holder, final int position) {
        SpecialEffectEntity specialEffectEntity = specialEffectEntities.get(position);

        holder.ivStickerImg.setImageResource(specialEffectEntity.getIconId());
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is stored before the listener runs, so a listener that calls
                // getSelectPosition already sees the new value.
                selectPosition = position;
                if (onListClickListener != null){
                    onListClickListener.itemClick(position,specialEffectEntity);
                }
                // Without this refresh, the row that was selected before would keep its selected
                // background.
                notifyDataSetChanged();
            }
        });
        holder.tvFilterName.setText(specialEffectEntity.getEffectName());
        // Every bind sets one of the two backgrounds explicitly, since holders are reused across
        // positions.
        if (selectPosition == position){
            holder.itemContainer.setBackgroundResource(R.drawable.shape_sticker_item_selected_bg);
        }else {
            holder.itemContainer.setBackgroundResource(R.drawable.shape_sticker_item_un_selected_bg);
        }
    }

    @Override
    public int getItemCount() {
        // A null data list counts as empty.
        return specialEffectEntities==null?0:specialEffectEntities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private CardView itemContainer;
        private ImageView ivStickerImg;
        private TextView tvFilterName;

        public ViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.itemContainer);
            ivStickerImg = itemView.findViewById(R.id.ivStickerImg);
            tvFilterName = itemView.findViewById(R.id.tvFilterName);
        }
    }
}
