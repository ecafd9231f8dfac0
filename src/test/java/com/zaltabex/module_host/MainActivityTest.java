/*
 * Tests that MainActivity fills its ViewPager with four fragments in tab order and that its
 * JPTabBar both labels the tabs and switches pages. It reads each tab's icon resource to see which
 * tab is selected.
 */
package com.zaltabex.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.JPTabBar;
import com.zaltabex.module_home.fragment.HomePageFragment;
import com.zaltabex.module_home.fragment.StickerFragment;
import com.zaltabex.module_home.fragment.SweetWordsFragment;
import com.zaltabex.module_user.fragment.UserMineFragment;
import com.zaltabex.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static int iconOf(JPTabBar tabbar, int tab) {
        // Each tab is a ViewGroup whose child 0 is the icon ImageView and child 1 the title
        // TextView.
        ImageView icon = (ImageView) ((ViewGroup) tabbar.getChildAt(tab)).getChildAt(0);
        // getCreatedFromResId gives the resource the drawable was loaded from, which tells the
        // selected icon from the normal one.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void fourPagesFromTheirRoutesAndTheTabBarSwitchesThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(4, pages.getCount());
        assertTrue(pages.getItem(0) instanceof HomePageFragment);
        assertTrue(pages.getItem(1) instanceof StickerFragment);
        assertTrue(pages.getItem(2) instanceof SweetWordsFragment);
        assertTrue(pages.getItem(3) instanceof UserMineFragment);

        JPTabBar tabbar = activity.findViewById(R.id.tabbar);
        String[] titles = {"首页", "便签", "蜜语", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) ((ViewGroup) tabbar.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        // At start, tab 0 shows its selected icon and tab 3 its normal one.
        assertEquals(R.mipmap.aa_tab_home_sel, iconOf(tabbar, 0));
        assertEquals(R.mipmap.aa_tab_wo_nor, iconOf(tabbar, 3));

        tabbar.getChildAt(3).performClick();
        // The idle lets the tab click reach the pager and redraw the icons before they are
        // checked.
        AppTest.idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(R.mipmap.aa_tab_home_nor, iconOf(tabbar, 0));
        // The selection moves: home falls back to normal and mine turns selected.
        assertEquals(R.mipmap.aa_tab_wo_sel, iconOf(tabbar, 3));
    }
}
