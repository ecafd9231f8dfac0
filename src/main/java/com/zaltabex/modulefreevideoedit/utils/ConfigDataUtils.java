/*
 * Hands out two fixed sticker sets, love and emoji, each as four mipmap resource ids in display
 * order.
 */
package com.zaltabex.modulefreevideoedit.utils;

import android.content.Context;

import com.zaltabex.modulefreevideoedit.R;

import java.util.Arrays;
import java.util.List;

/**
 * The stickers the sticker tool offers, as drawable ids.
 */
public class ConfigDataUtils {
    /**
     * Arrays.asList returns a fixed-size list, so an add or remove on the result throws.
     */
    public static List<Integer> getLoveStickerList(Context context) {
        return Arrays.asList(R.mipmap.sticker_love_1, R.mipmap.sticker_love_2, R.mipmap.sticker_love_3,
                R.mipmap.sticker_love_4);
    }

    public static List<Integer> getEmojiStickerList(Context context) {
        return Arrays.asList(R.mipmap.sticker_emoji_1, R.mipmap.sticker_emoji_2, R.mipmap.sticker_emoji_3,
                R.mipmap.sticker_emoji_4);
    }
}
