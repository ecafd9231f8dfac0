/*
 * Shows the collected love words in a vertical list. Each load queries every LoveWordEntity
 * through DaoUtils and keeps those whose isCollect is true. The adapter gets that list at start
 * and a freshly queried one whenever its collect listener fires, so an entry whose flag was
 * cleared drops out.
 */
package com.zaltabex.module_user.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.LoveWordEntity;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.adapter.LoveCollectAdapter;
import com.zaltabex.module_user.databinding.ActivityLoveWordCollectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the love words the user collected; one un-collected here leaves the list at once.
 */
public class LoveWordCollectActivity extends BaseActivity {
    private ActivityLoveWordCollectBinding binding;
    private LoveCollectAdapter loveCollectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoveWordCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loveCollectAdapter = new LoveCollectAdapter(R.layout.item_love_words, getCollectedWords());
        // setNewInstance replaces the adapter's whole list, so the screen matches the database
        // after each collect change.
        loveCollectAdapter.setOnCollectListener(() -> loveCollectAdapter.setNewInstance(getCollectedWords()));
        binding.rvWordCollect.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWordCollect.setAdapter(loveCollectAdapter);
        binding.ivBack.setOnClickListener(v -> finish());
    }

    private List<LoveWordEntity> getCollectedWords() {
        List<LoveWordEntity> collected = new ArrayList<>();
        // Filters in memory after reading every row, so the cost grows with the total number of
        // words, not only the collected ones.
        for (LoveWordEntity entity : DaoUtils.getLoveWordManager().queryAll()) {
            if (entity.getIsCollect()) {
                collected.add(entity);
            }
        }
        return collected;
    }
}
