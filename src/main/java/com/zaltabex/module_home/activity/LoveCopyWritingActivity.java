/*
 * Shows two fixed lists of phrases read from string-array resources, one in each of two vertical
 * RecyclerViews, with a back button that closes the screen. initData wraps every string in a
 * model, fills the two lists and binds one adapter to each view.
 */
package com.zaltabex.module_home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.adapter.LoveCopyWritingAdapter;
import com.zaltabex.module_home.databinding.ActivityLoveCopywritingBinding;
import com.zaltabex.module_home.model.LoveCopyWritingModel;

import java.util.ArrayList;
import java.util.List;

public class LoveCopyWritingActivity extends BaseActivity {
    private ActivityLoveCopywritingBinding binding;
    private LoveCopyWritingAdapter maleWordsAdapter;
    private LoveCopyWritingAdapter femaleWordsAdapter;
    /**
     * Both lists are filled once in initData and are then held by their adapters.
     */
    private List<LoveCopyWritingModel> maleWordsList = new ArrayList<>();
    private List<LoveCopyWritingModel> femaleWordsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoveCopywritingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {

        String[] maleWordArray = getResources().getStringArray(R.array.male_word_list);
        String[] femaleWordArray = getResources().getStringArray(R.array.female_word_list);
        // Each array entry becomes one model, in resource order; an empty array simply gives an
        // empty list.
        for (String maleword:maleWordArray) {
            LoveCopyWritingModel loveCopyWritingModel = new LoveCopyWritingModel();
            loveCopyWritingModel.setWord(maleword);
            maleWordsList.add(loveCopyWritingModel);
        }
        for (String femaleword:femaleWordArray) {
            LoveCopyWritingModel loveCopyWritingModel = new LoveCopyWritingModel();
            loveCopyWritingModel.setWord(femaleword);
            femaleWordsList.add(loveCopyWritingModel);
        }

        maleWordsAdapter = new LoveCopyWritingAdapter(R.layout.item_love_copywriting, maleWordsList);
        binding.rvWordMale.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWordMale.setAdapter(maleWordsAdapter);
        // Both adapters share the item layout; only the data they show differ.
        femaleWordsAdapter = new LoveCopyWritingAdapter(R.layout.item_love_copywriting, femaleWordsList);
        binding.rvWordFemale.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWordFemale.setAdapter(femaleWordsAdapter);
        // Back only finishes this activity, returning to the one that started it.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
