/*
 * Feeds MagicIndicator's CommonNavigator with one tab per title, each holding a text view, plus a
 * line indicator. The navigator's onSelected and onDeselected callbacks change the text color of
 * the tabs. A tap drives the indicator directly through onPageSelected and onPageScrolled, with no
 * ViewPager involved, and then passes the tapped index to the optional listener as both arguments.
 */
package com.zaltabex.modulefreevideoedit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.modulefreevideoedit.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class StickerTabAdapter extends CommonNavigatorAdapter {

    private List<String> tabTitleList;
    private MagicIndicator magicIndicator;
    private OnListClickListener<Integer> onListClickListener;

    public StickerTabAdapter(MagicIndicator magicIndicator, List<String> tabTitleList){
        this.tabTitleList = tabTitleList;
        this.magicIndicator = magicIndicator;
    }

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @Override
    public int getCount() {
        // Reads the size with no null check, so the title list must be non-null before the
        // navigator asks for the count.
        return tabTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // The view is inflated without a parent, so the layout params on the layout's root are not
        // applied; setContentView then places it inside the title view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_subtitle_style_tab_layout,null);
        commonPagerTitleView.setContentView(view);
        // Declared final so the anonymous listener below can recolor this tab's own text.
        final TextView textView = view.findViewById(R.id.tvTabName);
        textView.setText(tabTitleList.get(index));
        // Only selection and deselection change the color; the leave and enter progress callbacks
        // are empty, so the color switches at once instead of blending while the user scrolls.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                textView.setTextColor(Color.parseColor("#FEB600"));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                textView.setTextColor(Color.parseColor("#ffffff"));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling onPageSelected and then onPageScrolled with a zero offset reports the
                // same thing a pager would report when it settles on this index. That moves the
                // selected state and the indicator line to the tapped tab.
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index,0, 0);
                // Both arguments are the tab index, so the listener gets no extra payload beyond
                // the position.
                if (onListClickListener != null) onListClickListener.itemClick(index,index);
            }
        });
        // Only the left side gets padding; the right padding is zero.
        commonPagerTitleView.setPadding(ConvertUtils.dp2px(20),0,ConvertUtils.dp2px(0),0);
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // In MODE_EXACTLY the line is drawn at the fixed width set on the next line instead of
        // spanning the title, and here that width is 0 dp.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineWidth(ConvertUtils.dp2px(0));
        linePagerIndicator.setRoundRadius(ConvertUtils.dp2px(1));
        linePagerIndicator.setColors(Color.parseColor("#FFB712"));
        return linePagerIndicator;
    }
}
