/*
 * Base RecyclerView adapter over a list the caller owns. Every row inflates the same layout from
 * getLayoutId, and subclasses fill it in convert. onBindViewHolder sets a click handler on the
 * whole row before convert runs, so a subclass can replace it by setting its own on itemView.
 */
package com.zaltabex.libbasecoreui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;

import java.util.List;

/**
 * A list of one item layout; subclasses fill each row in convert. A tap on a row goes to the list
 * click listener.
 */
public abstract class CommonBaseAdapter<T> extends RecyclerView.Adapter<CommonBaseViewHolder> {
    protected final Context mContext;
    /**
     * Held, not copied, so after changing the list the caller must notify the adapter.
     */
    protected final List<T> mList;
    private OnListClickListener<T> onListClickListener;

    public CommonBaseAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    public abstract int getLayoutId();

    protected abstract void convert(CommonBaseViewHolder holder, T data, int position);

    public void setOnListClickListener(OnListClickListener<T> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @NonNull
    @Override
    public CommonBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonBaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonBaseViewHolder holder, int position) {
        T data = mList.get(position);
        // The lambda captures position and data at bind time; if items move without a rebind, a
        // tap reports the old ones.
        holder.itemView.setOnClickListener(v -> {
            if (onListClickListener != null) {
                onListClickListener.itemClick(position, data);
            }
        });
        convert(holder, data, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }
}
