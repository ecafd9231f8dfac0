/*
 * Shows goods as rows with a name and a "¥"-prefixed price, marks one row with the view's selected
 * state and passes taps to an optional listener. Taps and refreshData both write selectPosition,
 * and every bind reads it. Each change is followed by a full rebind, so only one row looks
 * selected.
 */
package com.zaltabex.module_user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_user.R;

import java.util.List;

/**
 * The VIP goods with their prices; the first is selected until another is tapped.
 */
public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.ViewHolder> {
    private final Context mContext;
    private List<GoodsEntity> goodsList;
    /**
     * Index of the row drawn selected; with an empty list it matches no row.
     */
    private int selectPosition = 0;
    private OnListClickListener<GoodsEntity> onItemClick;

    public VipPriceAdapter(Context context, List<GoodsEntity> goodsList) {
        mContext = context;
        this.goodsList = goodsList;
    }

    public void setOnItemClick(OnListClickListener<GoodsEntity> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void refreshData(List<GoodsEntity> goodsList) {
        this.goodsList = goodsList;
        // A new list always starts with its first item selected, whatever was chosen before.
        selectPosition = 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vip_price, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsEntity goods = goodsList.get(position);
        holder.tvGoodsName.setText(goods.getGoods_name());
        holder.tvGoodsPrice.setText("¥" + goods.getGoods_price());
        // Set on every bind, true or false, because a recycled holder may still carry the selected
        // state of another row.
        holder.itemView.setSelected(position == selectPosition);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, because the position bound earlier may be stale if
            // rows moved. The listener gets this index and its item.
            selectPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (onItemClick != null) {
                onItemClick.itemClick(selectPosition, goodsList.get(selectPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data arrives.
        return goodsList == null ? 0 : goodsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvGoodsName;
        private final TextView tvGoodsPrice;

        ViewHolder(View itemView) {
            super(itemView);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
        }
    }
}
