/*
 * Hosts three tabs (stickers, love words and acrostic) that swap a child fragment into
 * R.id.container and restyle the tab views. A tab click marks that tab selected, makes it taller
 * with more bottom padding, resets the other two, and replaces the container's content with a new
 * fragment instance. initData selects the sticker tab and shows its content first.
 */
package com.zaltabex.module_home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.libbasecoreui.utils.SizeUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.FragmentStickerBinding;

@Route(path = "/home/route/STICKER_PAGE")
public class StickerFragment extends BaseFragment {
    private FragmentStickerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStickerBinding.inflate(getLayoutInflater());
        initData();
        return binding.getRoot();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_sticker) {
                changeStickerStatus(true, false, false);
                // The replace is added to the back stack, so back restores the previous child
                // fragment; a new fragment is built on every click, even for the tab already
                // shown.
                getChildFragmentManager().beginTransaction().replace(R.id.container, new StickerContentFragment()).addToBackStack(null).commit();
            } else if (v.getId() == R.id.tv_love_words) {
                changeStickerStatus(false, true, false);
                getChildFragmentManager().beginTransaction().replace(R.id.container, new LoveWordsFragment()).addToBackStack(null).commit();
            } else if (v.getId() == R.id.tv_acrostic) {
                changeStickerStatus(false, false, true);
                getChildFragmentManager().beginTransaction().replace(R.id.container, new AcrosticFragment()).addToBackStack(null).commit();
            }
        }
    };

    private void initData() {
        changeStickerStatus(true, false, false);
        // The first tab is shown on creation; it is not put on the back stack, so back never
        // empties the container and a recreated view adds no entry.
        getChildFragmentManager().beginTransaction().replace(R.id.container, new StickerContentFragment()).commit();
        binding.tvSticker.setOnClickListener(onClickListener);
        binding.tvLoveWords.setOnClickListener(onClickListener);
        binding.tvAcrostic.setOnClickListener(onClickListener);
    }

    /**
     * The selected flags are set first and then read back to pick sizes. A selected tab gets 39 dp
     * of height with 17 dp of bottom padding, and the others get 32 dp with 8 dp.
     */
    private void changeStickerStatus(boolean sticker, boolean love, boolean acrostic) {
        binding.tvSticker.setSelected(sticker);
        binding.tvLoveWords.setSelected(love);
        binding.tvAcrostic.setSelected(acrostic);
        if (binding.tvSticker.isSelected()) {
            adjustViewPosition(binding.tvSticker, 39, 17);
        } else {
            adjustViewPosition(binding.tvSticker, 32, 8);
        }
        if (binding.tvLoveWords.isSelected()) {
            adjustViewPosition(binding.tvLoveWords, 39, 17);
        } else {
            adjustViewPosition(binding.tvLoveWords, 32, 8);
        }
        if (binding.tvAcrostic.isSelected()) {
            adjustViewPosition(binding.tvAcrostic, 39, 17);
        } else {
            adjustViewPosition(binding.tvAcrostic, 32, 8);
        }
    }

    /**
     * The cast needs the tab to sit in a ConstraintLayout. Only the height and bottom padding
     * change, while the top padding stays at 8 dp, all converted from dp to pixels.
     */
    private void adjustViewPosition(TextView textView, int height, int bottom) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)textView.getLayoutParams();
        params.height = SizeUtils.dip2px(getActivity(), height);
        textView.setLayoutParams(params);
        textView.setPadding(0, SizeUtils.dip2px(getActivity(), 8), 0, SizeUtils.dip2px(getActivity(), bottom));
    }
}
