// Stand-in for the timeline item decoration library (JitPack only): beside a two-column staggered
// grid it draws a vertical line down the middle with a dot for each item and an end text below the
// last one, and tells the listener each item's span index. Sizes are given in dp, text size in sp.
// Only the vertical style with dots at the item's top, the one the app builds, is drawn.
package com.vivian.timelineitemdecoration.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Map;
import java.util.WeakHashMap;

public class DotItemDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private final float scaledDensity;
    private final Builder config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<View, Integer> shownSpans = new WeakHashMap<>();
    private SpanIndexListener spanIndexListener;

    private DotItemDecoration(Builder builder) {
        config = builder;
        density = builder.context.getResources().getDisplayMetrics().density;
        scaledDensity = builder.context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setSpanIndexListener(SpanIndexListener listener) {
        spanIndexListener = listener;
    }

    private int px(int dp) {
        return Math.round(dp * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        outRect.set(px(config.itemPaddingLeft), position < 2 ? px(config.topDistance) : px(config.itemInterVal),
                px(config.itemPaddingRight), position >= count - 2 ? px(config.bottomDistance) : 0);
        Integer shown = shownSpans.get(view);
        if (spanIndexListener != null && spanIndex >= 0 && (shown == null || shown != spanIndex)) {
            shownSpans.put(view, spanIndex);
            spanIndexListener.onSpanIndexChange(view, spanIndex);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        float centerX = parent.getWidth() / 2f;
        float radius = px(config.dotRadius);
        float bottom = 0;
        paint.setColor(config.dotColor);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            canvas.drawCircle(centerX, child.getTop() + px(config.dotPaddingTop) + radius, radius, paint);
            bottom = Math.max(bottom, child.getBottom());
        }
        paint.setColor(config.lineColor);
        paint.setStrokeWidth(px(config.lineWidth));
        canvas.drawLine(centerX, px(config.topDistance), centerX, bottom, paint);
        if (config.endText != null) {
            paint.setColor(config.textColor);
            paint.setTextSize(config.textSize * scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(config.endText, centerX, bottom + px(config.dotPaddingText) + paint.getTextSize(), paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int topDistance;
        private int bottomDistance;
        private int itemInterVal;
        private int itemPaddingLeft;
        private int itemPaddingRight;
        private int dotColor;
        private int dotRadius;
        private int dotPaddingTop;
        private int dotPaddingText;
        private int lineColor;
        private int lineWidth;
        private String endText;
        private int textColor;
        private int textSize;

        public Builder(Context context) {
            this.context = context;
        }

        /** Only the vertical orientation is drawn. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** Only the dot style is drawn. */
        public Builder setItemStyle(int style) {
            // The argument is ignored; the library can also draw each dot from a drawable
            // resource, which this stub never does.
            return this;
        }

        /** Dots sit at the item's top. */
        public Builder setDotInItemOrientationCenter(boolean center) {
            // The argument is ignored; the library centers each dot on its item when this is true,
            // but here dots stay at the item's top either way.
            return this;
        }

        public Builder setTopDistance(int dp) {
            topDistance = dp;
            return this;
        }

        public Builder setBottomDistance(int dp) {
            bottomDistance = dp;
            return this;
        }

        public Builder setItemInterVal(int dp) {
            itemInterVal = dp;
            return this;
        }

        public Builder setItemPaddingLeft(int dp) {
            itemPaddingLeft = dp;
            return this;
        }

        public Builder setItemPaddingRight(int dp) {
            itemPaddingRight = dp;
            return this;
        }

        public Builder setDotColor(int color) {
            dotColor = color;
            return this;
        }

        public Builder setDotRadius(int dp) {
            dotRadius = dp;
            return this;
        }

        public Builder setDotPaddingTop(int dp) {
            dotPaddingTop = dp;
            return this;
        }

        public Builder setDotPaddingText(int dp) {
            dotPaddingText = dp;
            return this;
        }

        public Builder setLineColor(int color) {
            lineColor = color;
            return this;
        }

        public Builder setLineWidth(int dp) {
            lineWidth = dp;
            return this;
        }

        public Builder setEndText(String text) {
            endText = text;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Builder setTextSize(int sp) {
            textSize = sp;
            return this;
        }

        public DotItemDecoration create() {
            return new DotItemDecoration(this);
        }
    }
}
