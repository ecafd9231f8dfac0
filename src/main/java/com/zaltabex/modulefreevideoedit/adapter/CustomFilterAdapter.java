/*
 * Binds a list of CustomFilterEntity items to RecyclerView rows, each showing a preview image and
 * the name of the filter type's enum constant, and keeps one row highlighted. The click handler,
 * setSelectPosition and onBindViewHolder all share the selectPosition field. A click or an outside
 * call stores the index, then notifyDataSetChanged rebinds every visible row, so only the row
 * whose position matches gets the selected background. When a listener is set, it hears about a
 * click before that refresh happens.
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
import com.zaltabex.modulefreevideoedit.entity.CustomFilterEntity;

import java.util.List;

public class CustomFilterAdapter extends RecyclerView.Adapter<CustomFilterAdapter.ViewHolder> {

    private Context mContext;
    private List<CustomFilterEntity> customFilterEntities;
    /**
     * -1 matches no row index, so nothing is highlighted until a click or setSelectPosition; any
     * other out-of-range value behaves the same way.
     */
    private int selectPosition = -1;
    private OnListClickListener<CustomFilterEntity> onListClickListener;

    public CustomFilterAdapter(Context context, List<CustomFilterEntity> data){
        mContext = context;
        customFilterEntities = data;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is used because both the previously highlighted row and the new one must
        // be rebound to swap their backgrounds.
        notifyDataSetChanged();
    }

    public void setOnListClickListener(OnListClickListener<CustomFilterEntity> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @NonNull
    @Override
    public CustomFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_filter_select_layout,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull CustomFilterAdapter.ViewHolder holder, final int position) {
        CustomFilterEntity customFilterEntity = customFilterEntities.get(position);

        holder.ivStickerImg.setImageResource(customFilterEntity.getPreviewImgId());
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position used here is the one captured when this row was bound; the full
                // refresh below makes the previously selected row drop its highlight.
                selectPosition = position;
                if (onListClickListener != null){
                    onListClickListener.itemClick(position,customFilterEntity);
                }
                notifyDataSetChanged();
            }
        });
        // The label is the enum constant's name(), so it shows the identifier exactly as it is
        // declared in the enum.
        holder.tvFilterName.setText(customFilterEntity.getFilterType().name());
        // Both branches set a background because a recycled holder keeps whatever background its
        // previous row had.
        if (selectPosition == position){
            holder.itemContainer.setBackgroundResource(R.drawable.shape_sticker_item_selected_bg);
        }else {
            holder.itemContainer.setBackgroundResource(R.drawable.shape_sticker_item_un_selected_bg);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return customFilterEntities==null?0:customFilterEntities.size();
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
