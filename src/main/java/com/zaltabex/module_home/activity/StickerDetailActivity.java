/*
 * Shows a two-column grid of stickers for the collection named by the "date" extra. Two fixed
 * collection names select built-in image resources, which are wrapped in sample models for
 * StickerSampleAdapter. Any other name loads matching entries from the sticker database for
 * StickerDetailAdapter. The title is derived from the same name, and the back button closes the
 * screen.
 */
package com.zaltabex.module_home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.StickerEntity;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.adapter.StickerDetailAdapter;
import com.zaltabex.module_home.adapter.StickerSampleAdapter;
import com.zaltabex.module_home.databinding.ActivityStickerDetailBinding;
import com.zaltabex.module_home.model.StickerSampleModel;
import com.zaltabex.module_home.utils.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

public class StickerDetailActivity extends BaseActivity {
    private ActivityStickerDetailBinding binding;
    private StickerDetailAdapter stickerDetailAdapter;
    private StickerSampleAdapter stickerSampleAdapter;

    private List<StickerSampleModel> stickerDateModels = new ArrayList<>();
    private List<StickerSampleModel> stickerFeelingModels = new ArrayList<>();
    /**
     * Image resources for the first fixed collection, six in all; the array below holds the nine
     * for the second.
     */
    private int[] stickerDateArray = {R.mipmap.aa_content_1,R.mipmap.aa_content_2,R.mipmap.aa_content_3,
            R.mipmap.aa_content_4,R.mipmap.aa_content_5,R.mipmap.aa_content_6};
    private int[] stickerFeelingArray = {R.mipmap.aa_content_7,R.mipmap.aa_content_8,R.mipmap.aa_content_9,
            R.mipmap.aa_content_10,R.mipmap.aa_content_11,R.mipmap.aa_content_12,R.mipmap.aa_content_13,
            R.mipmap.aa_content_14,R.mipmap.aa_content_15};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStickerDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {
        // The date extra must be present, since its methods are called on it directly.
        String date = getIntent().getStringExtra("date");
        // The title keeps the text after the first "-" and appends 便签: "a-b" gives "b便签". A name
        // without "-" is kept whole, because indexOf returns -1 and substring(0) is the full
        // string.
        binding.tvTitle.setText(String.format("%1$s便签",date.substring(date.indexOf("-") + 1)));

        // Only exact string matches choose a fixed branch; any other value falls through to the
        // database query.
        if("约会便签集锦".equals(date)){
            for(int picId:stickerDateArray){
                StickerSampleModel stickerSampleModel = new StickerSampleModel();
                stickerSampleModel.setPicId(picId);
                stickerDateModels.add(stickerSampleModel);
            }

            stickerSampleAdapter = new StickerSampleAdapter(R.layout.item_sticker_smaple, stickerDateModels,this);
            // Every branch sets the same two-column grid and margin decoration; initData runs once
            // per onCreate, so the decoration is added once.
            binding.rvStickers.setLayoutManager(new GridLayoutManager(this, 2));
            binding.rvStickers.addItemDecoration(new MarginDecoration(this));
            binding.rvStickers.setAdapter(stickerSampleAdapter);
        }else if("情感升温便签集锦".equals(date)){
            for(int picId:stickerFeelingArray){
                StickerSampleModel stickerSampleModel = new StickerSampleModel();
                stickerSampleModel.setPicId(picId);
                stickerFeelingModels.add(stickerSampleModel);
            }

            stickerSampleAdapter = new StickerSampleAdapter(R.layout.item_sticker_smaple, stickerFeelingModels,this);
            binding.rvStickers.setLayoutManager(new GridLayoutManager(this, 2));
            binding.rvStickers.addItemDecoration(new MarginDecoration(this));
            binding.rvStickers.setAdapter(stickerSampleAdapter);
        }else{
            // The database lookup uses the whole name as passed in, not the shortened title text.
            List<StickerEntity> stickerList =  DaoUtils.getStickerManager().queryData(date);
            stickerDetailAdapter = new StickerDetailAdapter(R.layout.item_sticker_content,stickerList);

            binding.rvStickers.setLayoutManager(new GridLayoutManager(this, 2));
            binding.rvStickers.addItemDecoration(new MarginDecoration(this));
            binding.rvStickers.setAdapter(stickerDetailAdapter);
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
