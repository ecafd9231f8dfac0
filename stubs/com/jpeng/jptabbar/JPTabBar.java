// Stand-in for JPTabBar (JitPack only): a bottom tab bar that reads the @Titles, @SeleIcons and
// @NorIcons arrays of its activity, shows one tab each, switches the ViewPager on a tap and follows it.
package com.jpeng.jptabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class JPTabBar extends LinearLayout {
    private static final int SELECTED_COLOR = Color.parseColor("#FF6B8B");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");

    private String[] titles;
    private int[] selectedIcons;
    private int[] normalIcons;

    /**
     * The library's XML attributes for tab colors and icon and text sizes are ignored here; tabs
     * always use the fixed pink and grey colors, 24dp icons and 12sp titles.
     */
    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setContainer(ViewPager pager) {
        Activity activity = findActivity(getContext());
        titles = (String[]) annotatedField(activity, Titles.class);
        selectedIcons = (int[]) annotatedField(activity, SeleIcons.class);
        normalIcons = (int[]) annotatedField(activity, NorIcons.class);
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            tab.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(title);
            tab.setOnClickListener(v -> pager.setCurrentItem(index, false));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            tab.setSelected(i == position);
            ((ImageView) tab.getChildAt(0)).setImageResource(i == position ? selectedIcons[i] : normalIcons[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private static Object annotatedField(Object owner, Class<? extends Annotation> annotation) {
        for (Field field : owner.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(annotation)) {
                try {
                    field.setAccessible(true);
                    return field.get(owner);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No field marked @" + annotation.getSimpleName() + " in " + owner.getClass());
    }
}
