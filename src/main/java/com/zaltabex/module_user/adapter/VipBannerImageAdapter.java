/*
 * Feeds a banner with drawable resource ids, binding each id to the holder's ImageView through
 * setImageResource.
 */
package com.zaltabex.module_user.adapter;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The VIP page's banner of drawable images.
 */
public class VipBannerImageAdapter extends BannerImageAdapter<Integer> {
    public VipBannerImageAdapter(List<Integer> images) {
        super(images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer image, int position, int size) {
        // Each item must be a drawable resource id; unboxing a null item throws.
        holder.imageView.setImageResource(image);
    }
}
