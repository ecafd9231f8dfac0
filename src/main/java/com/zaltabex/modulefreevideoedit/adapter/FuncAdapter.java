/*
 * Renders FuncEntity items as rows with an icon and a name, and reports a tap on a whole row to a
 * FuncSelectListener. Each ViewHolder keeps the entity it was last bound to. onBindViewHolder only
 * passes the item to setData, and the click handler reads that stored entity instead of looking
 * anything up by position.
 */
package com.zaltabex.modulefreevideoedit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.modulefreevideoedit.R;
import com.zaltabex.modulefreevideoedit.entity.FuncEntity;

import java.util.List;

public class FuncAdapter extends RecyclerView.Adapter<FuncAdapter.ViewHolder> {

    private List<FuncEntity> data;
    private FuncSelectListener funcSelectListener;

    public FuncAdapter(List<FuncEntity> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.func_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FuncAdapter.ViewHolder holder, int position) {
        holder.setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // Returns zero when the list is null, so an adapter built without data shows nothing.
        return data != null ? data.size() : 0;
    }

    /**
     * The holder is an inner, non-static class so its onClick can read the adapter's
     * funcSelectListener at click time; a listener set after the rows were created still receives
     * taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView name;
        private FuncEntity funcEntity;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            // The click listener is attached once, when the holder is created, not on every bind,
            // because the holder itself knows which entity was tapped.
            itemView.setOnClickListener(this);
        }


        public void setData(FuncEntity funcEntity) {
            // The entity is stored here so the click handler reports whatever item this reused
            // holder currently shows.
            this.funcEntity = funcEntity;
            name.setText(funcEntity.getName());
            icon.setImageResource(funcEntity.getIcon());
        }

        @Override
        public void onClick(View view) {
            if(funcSelectListener != null){
                funcSelectListener.func(funcEntity);
            }
        }
    }

    public void setFuncSelectListener(FuncSelectListener funcSelectListener) {
        this.funcSelectListener = funcSelectListener;
    }

    public interface FuncSelectListener{
        void func(FuncEntity funcEntity);
    }
}
