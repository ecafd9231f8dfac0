/*
 * Row holder whose helpers look up a child view by id on each call and set its text or its click
 * listener. setText casts, so the id must name a TextView.
 */
package com.zaltabex.libbasecoreui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonBaseViewHolder extends RecyclerView.ViewHolder {
    public CommonBaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        itemView.findViewById(viewId).setOnClickListener(listener);
    }
}
