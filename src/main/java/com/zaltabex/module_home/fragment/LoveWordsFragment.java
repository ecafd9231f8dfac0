/*
 * Seeds the love-word table from three parallel string arrays and shows every stored row in a
 * vertical list. Each array entry is inserted only when no stored row has the same title, so
 * creating the view again adds no duplicates. The full table is then read back and given to the
 * adapter.
 */
package com.zaltabex.module_home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.LoveWordEntity;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.libbasecoreui.utils.SizeUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.adapter.LoveWordsAdapter;
import com.zaltabex.module_home.databinding.FragmentLoveWordsBinding;

import java.util.List;

public class LoveWordsFragment extends BaseFragment {
    private FragmentLoveWordsBinding binding;
    private LoveWordsAdapter loveWordsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoveWordsBinding.inflate(getLayoutInflater());
        initData();
        return binding.getRoot();
    }

    private void initData() {
        String[] titleArr = getResources().getStringArray(R.array.title_word_list);
        String[] contentArr = getResources().getStringArray(R.array.content_word_list);
        String[] dateArr = getResources().getStringArray(R.array.date_word_list);
        // All three arrays are read at the same index, so the content and date arrays need at
        // least as many entries as the title array.
        for (int i = 0; i < titleArr.length; i++) {
            LoveWordEntity entity = new LoveWordEntity();
            entity.setTitle(titleArr[i]);
            entity.setContent(contentArr[i]);
            entity.setTime(dateArr[i]);
            // The table is queried again on every pass, so a title inserted earlier in this loop
            // is seen here; a title repeated in the array is therefore stored once.
            List<LoveWordEntity> list = DaoUtils.getLoveWordManager().queryAll();
            // An empty table skips the title comparison and inserts directly.
            if (list.size() > 0) {
                boolean isSave = false;
                for (int j = 0; j < list.size(); j++) {
                    if (titleArr[i].equals(list.get(j).getTitle())) {
                        isSave = true;
                    }
                }
                if (!isSave) {
                    DaoUtils.getLoveWordManager().insertData(entity);
                }
            } else {
                DaoUtils.getLoveWordManager().insertData(entity);
            }
        }
        List<LoveWordEntity> list = DaoUtils.getLoveWordManager().queryAll();
        loveWordsAdapter = new LoveWordsAdapter(R.layout.item_love_words, list);
        binding.rvLoveWords.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvLoveWords.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                // Adds a 16 dp gap below every item, the last one included.
                outRect.bottom = SizeUtils.dip2px(getActivity(), 16);
            }
        });
        binding.rvLoveWords.setAdapter(loveWordsAdapter);
    }
}
