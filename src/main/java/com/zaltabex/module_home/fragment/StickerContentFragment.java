/*
 * Shows a two-column staggered timeline of sticker groups. Two fixed collection entries come
 * first, followed by one entry per distinct date in the sticker table, each with its count. A
 * DotItemDecoration draws the timeline and reports each item's column, so the item gets a left or
 * right bubble background. The floating button opens StickerDialog, and the list is rebuilt from
 * the database whenever that dialog is dismissed. Because both of its buttons dismiss it, the
 * rebuild happens whether or not a sticker was saved.
 */
package com.zaltabex.module_home.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.StickerEntity;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.adapter.StickerContentAdapter;
import com.zaltabex.module_home.databinding.FragmentStickerContentBinding;
import com.zaltabex.module_home.dialog.StickerDialog;
import com.zaltabex.module_home.model.StickerModel;
import com.vivian.timelineitemdecoration.itemdecoration.DotItemDecoration;
import com.vivian.timelineitemdecoration.itemdecoration.SpanIndexListener;

import java.util.ArrayList;
import java.util.List;

public class StickerContentFragment extends BaseFragment {
    private FragmentStickerContentBinding binding;
    private StickerContentAdapter stickerContentAdapter;
    private DotItemDecoration dotItemDecoration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStickerContentBinding.inflate(getLayoutInflater());
        initData();
        return binding.getRoot();
    }

    private void initData() {
        List<StickerModel> list = getStickerModelDatas();
        stickerContentAdapter = new StickerContentAdapter(getActivity(), R.layout.item_sticker, list);
        // There are two columns; the span index reported by the decoration is 0 for the left
        // column.
        binding.rvSticker.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        dotItemDecoration = new DotItemDecoration.Builder(getActivity())
                .setOrientation(1)
                .setItemStyle(0)
                .setTopDistance(20)
                .setItemInterVal(10)
                .setItemPaddingLeft(20)
                .setItemPaddingRight(20)
                .setDotColor(Color.WHITE)
                .setDotRadius(5)
                .setDotPaddingTop(0)
                .setDotInItemOrientationCenter(false)
                .setLineColor(Color.RED)
                .setLineWidth(1)
                .setEndText("END")
                .setTextColor(Color.WHITE)
                .setTextSize(10)
                .setDotPaddingText(2)
                .setBottomDistance(40)
                .create();
        dotItemDecoration.setSpanIndexListener(new SpanIndexListener() {
                    @Override
                    public void onSpanIndexChange(View itemView, int spanIndex) {
                        // Column 0 gets the left bubble and any other column the right one.
                        if (spanIndex == 0){
                            itemView.setBackgroundResource(R.drawable.pop_left);
                        } else {
                            itemView.setBackgroundResource(R.drawable.pop_right);
                        }
                    }
                });
        binding.rvSticker.addItemDecoration(dotItemDecoration);
        binding.rvSticker.setAdapter(stickerContentAdapter);
        binding.fabSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StickerDialog dialog = new StickerDialog(getActivity());
                dialog.setCancelable(false);
                dialog.show();
                // The listener is attached after show() but still runs, because the dialog is only
                // dismissed later by one of its buttons.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The list is rebuilt from scratch, headers included, rather than having
                        // the new sticker appended.
                        stickerContentAdapter.setNewInstance(getStickerModelDatas());
                    }
                });
            }
        });
    }

    /**
     * The two header entries are built here with fixed counts of 6 and 9 and always lead the list,
     * so the date groups start at position 2.
     */
    private List<StickerModel> getStickerModelDatas() {
        List<StickerModel> list = new ArrayList<>();
        StickerModel model1 = new StickerModel();
        model1.setDate("约会便签集锦");
        model1.setCount(6);
        StickerModel model2 = new StickerModel();
        model2.setDate("情感升温便签集锦");
        model2.setCount(9);
        list.add(model1);
        list.add(model2);
        list.addAll(getStickerModels());
        return list;
    }

    /**
     * Collects distinct dates in first-seen order, then sets each count to the size of the list
     * that queryData returns for that date; rows dated A, B, A yield the models A then B.
     */
    private List<StickerModel> getStickerModels() {
        List<StickerEntity> list = DaoUtils.getStickerManager().queryAll();
        List<String> dates = new ArrayList<>();
        List<StickerModel> data = new ArrayList<>();
        for (StickerEntity entity: list) {
            if (!dates.contains(entity.getDate())) {
                dates.add(entity.getDate());
            }
        }
        for (String date: dates) {
            StickerModel model = new StickerModel();
            model.setDate(date);
            int count = DaoUtils.getStickerManager().queryData(date).size();
            model.setCount(count);
            data.add(model);
        }
        return data;
    }
}
