/*
 * Hosts the four main tabs. Each page fragment is looked up by ARouter route and placed in a list
 * in tab order. That list goes to a pager adapter, and the pager is linked to the tab bar. The
 * annotated title and icon arrays are index-matched to that list. checkEditCompanyName shows a
 * reminder dialog when the privacy company name or paid-feature text is empty or still holds its
 * placeholder.
 */
package com.zaltabex.module_host;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/route/common/MainActivity")
public class MainActivity extends BaseActivity {

    private DefaultViewPagerAdapter defaultViewPagerAdapter;

    /**
     * Titles, selected icons and normal icons are matched by index, so index 2 is the third tab in
     * all three arrays and in fragmentList.
     */
    @Titles
    private static final String[] mTitles = new String[]{
            "首页", "便签", "蜜语", "我的"
    };

    // 选中的图标，顺序和上面的titles对应
    @SeleIcons
    private static final int[] mSeleIcons = new int[]{
            R.mipmap.aa_tab_home_sel,
            R.mipmap.aa_tab_tag_sel,
            R.mipmap.aa_tab_video_sel,
            R.mipmap.aa_tab_wo_sel
    };

    // 正常图标，顺序和上面的titles对应
    @NorIcons
    private static final int[] mNormalIcons = new int[]{
            R.mipmap.aa_tab_home_nor,
            R.mipmap.aa_tab_tag_nor,
            R.mipmap.aa_tab_video_nor,
            R.mipmap.aa_tab_wo_nor,
    };

    private ActivityMainBinding binding;

    private Fragment homepageFragment;

    private Fragment stickerFragment;

    private Fragment sweetWordsFragment;

    private Fragment mineFragment;

    private List<Fragment> fragmentList;

    private BaseTabAdapter baseTabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each route is expected to resolve to a Fragment instance; the cast assumes every path is
        // registered as one.
        homepageFragment = (Fragment) ARouter.getInstance().build("/home/route/HOME_PAGE").navigation();
        stickerFragment = (Fragment) ARouter.getInstance().build("/home/route/STICKER_PAGE").navigation();
        sweetWordsFragment = (Fragment) ARouter.getInstance().build("/home/route/SWEET_WORDS_PAGE").navigation();
        mineFragment = (Fragment) ARouter.getInstance().build("/usermodule/route/FRAGMENT_USER_MINE_SEANCE").navigation();
        // Insertion order sets tab order and must match mTitles and both icon arrays.
        fragmentList = new ArrayList<>();
        fragmentList.add(homepageFragment);
        fragmentList.add(stickerFragment);
        fragmentList.add(sweetWordsFragment);
        fragmentList.add(mineFragment);
        initAdapter();
    }

    private void initAdapter() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED.
        // Neighbouring pages the pager keeps stop at STARTED, so onResume work runs for the shown
        // tab alone.
        defaultViewPagerAdapter = new DefaultViewPagerAdapter(getSupportFragmentManager(), fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(defaultViewPagerAdapter);
        // Linked after the adapter is set, so the tab bar can follow the pager's pages.
        binding.tabbar.setContainer(binding.viewPager);
    }

    private void checkEditCompanyName() {
        // The four checks are ORed: one empty value, or one that still equals its placeholder, is
        // enough to show the dialog.
        if (TextUtils.isEmpty(PrivacyConstantsUtils.companyName) || "本公司".equals(PrivacyConstantsUtils.companyName)
                || TextUtils.isEmpty(PrivacyConstantsUtils.vipContent) || "本产品的各项付费功能".equals(PrivacyConstantsUtils.vipContent)) {
            CommonTipsDialog tipsDialog = new CommonTipsDialog(this,
                    "请一定要修改app项目下的公司名称和本产品的付费功能，付费功能可以根据app里的功能名称进行添加，接入付费后再根据需要付费的功能进行修改或者问运营索取！不然会导致不能上架或者上架之后因内容不符合导致下架的风险！请一定要注意！！！");
            // Non-cancelable and given empty button listeners, so back cannot dismiss it and the
            // buttons add no action of their own.
            tipsDialog.setCancelable(false);
            tipsDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            tipsDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            tipsDialog.show();
        }

    }

}
