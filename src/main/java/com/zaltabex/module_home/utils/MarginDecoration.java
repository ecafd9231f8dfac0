/*
 * Gives every list item a bottom gap and gives items at odd positions a left gap as well.
 */
package com.zaltabex.module_home.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.utils.SizeUtils;

public class MarginDecoration extends RecyclerView.ItemDecoration {

    private int marginLeft;

    private int marginBottom;

    public MarginDecoration(Context context) {
        super();
        // Converted from dp once, at construction, so the pixel values follow the density of the
        // context passed in.
        marginBottom = SizeUtils.dip2px(context, 15);
        marginLeft = SizeUtils.dip2px(context, 6);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 设置分割线大小
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            // 左间距为0
            outRect.set(0, 0, 0, marginBottom);
        } else {
            outRect.set(marginLeft, 0, 0, marginBottom);
        }
    }
}
