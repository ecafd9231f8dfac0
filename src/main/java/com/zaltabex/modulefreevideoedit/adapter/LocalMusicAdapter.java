/*
 * Provides the row layout and a convert step to the CommonBaseAdapter base for a list of
 * MusicMediaInfo entries. convert writes the music name and a time string that
 * TimeUtils.msecToTime builds from the duration. Only the use-music button, not the whole row,
 * passes the row's position and entry to the listener.
 */
package com.zaltabex.modulefreevideoedit.adapter;

import android.content.Context;
import android.view.View;

import com.zaltabex.lib_data.entity.videomodel.MusicMediaInfo;
import com.zaltabex.libbasecoreui.adapter.CommonBaseAdapter;
import com.zaltabex.libbasecoreui.adapter.CommonBaseViewHolder;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.utils.TimeUtils;
import com.zaltabex.modulefreevideoedit.R;

import java.util.List;

public class LocalMusicAdapter extends CommonBaseAdapter<MusicMediaInfo> {

    private OnListClickListener<MusicMediaInfo> onListClickListener;

    public LocalMusicAdapter(Context context, List<MusicMediaInfo> list) {
        super(context,list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.local_music_item_layout;
    }

    /**
     * Overrides the base setter and stores the listener in this class's own field, which is the
     * field the button handler below reads.
     */
    @Override
    public void setOnListClickListener(OnListClickListener<MusicMediaInfo> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @Override
    protected void convert(CommonBaseViewHolder holder, MusicMediaInfo data, int position) {
        holder.setText(R.id.tvMusicName,data.getName());
        holder.setText(R.id.tvMusicDuration, TimeUtils.msecToTime(data.getDuration()));
        // A new handler is set on every bind so the button always reports the data and position of
        // the row it currently shows.
        holder.setOnClickListener(R.id.btnUseMusic, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onListClickListener != null){
                    onListClickListener.itemClick(position,data);
                }
            }
        });
    }
}
