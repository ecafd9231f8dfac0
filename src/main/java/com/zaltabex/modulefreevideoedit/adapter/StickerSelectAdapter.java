/*
 * Shows sticker icons, given as drawable resource ids, and highlights the icon at selectPosition.
 * A tap, or a call to setSelectPosition, updates that shared index and refreshes every row, so the
 * background follows the selection. The listener is told only about positions: for a tap it
 * receives the position as both the index and the Integer payload, and never the resource id.
 */
package com.zaltabex.modulefreevideoedit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.modulefreevideoedit.R;

import java.util.List;

public class StickerSelectAdapter extends RecyclerView.Adapter<StickerSelectAdapter.ViewHolder> {

    private Context mContext;
    private List<Integer> iconList;
    /**
     * -1 equals no valid index, so no sticker is highlighted until one is chosen.
     */
    private int selectPosition = -1;
    private OnListClickListener<Integer> onListClickListener;

    public StickerSelectAdapter(Context context,List<Integer> data){
        mContext = context;
        iconList = data;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Refreshes all rows so the background of the old selection and the new one both change.
        notifyDataSetChanged();
    }

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sticker_select_layout,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each list element is a drawable resource id, which is passed straight to
        // setImageResource.
        int icon = iconList.get(position);

        holder.ivStickerImg.setImageResource(icon);
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPosition = position;
                if (onListClickListener != null){
                    // Both arguments are the position; a caller that needs the resource id has to
                    // read it from its own list at that index.
                    onListClickListener.itemClick(position,position);
                }
                notifyDataSetChanged();
            }
        });
        // Both states are set explicitly because a recycled holder would otherwise keep the
        // previous row's background.
        if (selectPosition == position){
            holder.itemContainer.setBackgroundResource(R.drawable.shape_sticker_item_selected_bg);
        }else {
            holder.itemContainer.setBackgroundResource(R.drawable.shape_sticker_item_un_selected_bg);
        }
    }

    @Override
    public int getItemCount() {
        // A null icon list gives an empty grid.
        return iconList==null?0:iconList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout itemContainer;
        private ImageView ivStickerImg;

        public ViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.itemContainer);
            ivStickerImg = itemView.findViewById(R.id.ivStickerImg);
        }
    }
}
