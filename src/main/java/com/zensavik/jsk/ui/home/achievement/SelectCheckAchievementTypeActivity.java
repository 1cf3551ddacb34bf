/*
 * Shows a single-tab pager holding one search-results fragment, with the search text taken from
 * the launching intent and the activity finishing when the image view is clicked. initBundle reads
 * the "searchContent" string from the "actionBundleFlag" bundle extra and wires the click
 * listener. initData builds the fragment list, binds the tabs to the pager and registers a page
 * listener. Page changes go through selectTab into setCurrentPage, which keeps a 1-based
 * currentPage and a 0-based selectedTab in step and restyles the tab titles.
 */
package com.zensavik.jsk.ui.home.achievement;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.databinding.TabPagerBinding5;
import com.zensavik.jsk.ui.home.achievement.fragment.WaterConservancySearchFragment;

import java.util.ArrayList;

public class SelectCheckAchievementTypeActivity extends BaseActivity<TabPagerBinding5, BusinessContainer<BaseView>> implements View.OnClickListener {

    /**
     * Kept across initData calls, so a repeat call reuses the same fragment instance instead of
     * creating a new one.
     */
    private WaterConservancySearchFragment fragment;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * -1 means no page has been set yet; no page value passed here equals -1, so the first
     * setCurrentPage call always updates it.
     */
    private int currentPage = -1;
    /**
     * Paired by index with the fragments list when the tabs are bound in initData; there is one
     * title for the one fragment.
     */
    private final String[] tabTitles ={"水利业绩"};
    /**
     * Public and filled in initBundle; it stays null when the intent has no "actionBundleFlag"
     * bundle or that bundle has no "searchContent" key.
     */
    public String searchContent;//搜索内容
    /**
     * 0-based index of the tab last styled; setCurrentPage restyles it before moving to the new
     * index.
     */
    private int selectedTab;//选中的页签

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected void getCloseForcedDownlineTipsListener(int min) {
        super.getCloseForcedDownlineTipsListener(min);
    }


    @Override
    protected int getLayoutId() {
        return ResourceIds.Layouts.activitySelectCheckAchievementType;
    }

    /**
     * Empty body with no super call, so nothing is written to outState when the state is saved.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Colors.statusBarColor;
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        // Returning null gives this screen no presenter of its own.
        return null;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent =getIntent();
        // Both null checks let a launch without the bundle simply leave searchContent null instead
        // of failing.
        if(intent !=null){
            Bundle extra = intent.getBundleExtra("actionBundleFlag");
            if(extra!=null){
                searchContent = extra.getString("searchContent");//搜索框的内容
            }
        }
        // Back-button wiring: onClick finishes the activity when this view's id is clicked.
        mBindView.imageView.setOnClickListener(this);
    }


    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // Clearing first keeps the list at the one fragment if initData runs again, rather than
        // appending a duplicate.
        fragments.clear();
        if(fragment ==null){
            fragment = new WaterConservancySearchFragment();
        }
        fragments.add(fragment);

        mBindView.viewPager.setOffscreenPageLimit(1);
        try {
            // If binding throws, the exception is reported and initData returns before the page
            // listener is added and before the initial page is set.
            mBindView.tabLayout.setViewPager(mBindView.viewPager, tabTitles,SelectCheckAchievementTypeActivity.this, fragments); //关联TabLayout和ViewPager
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "Tab初始化", e);
            return;
        }

        mBindView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires only when a scroll has settled exactly on a page, so the same 1-based page
                // reaches selectTab as from onPageSelected.
                if (positionOffset == 0 && positionOffsetPixels == 0) {
                    selectTab(SelectCheckAchievementTypeActivity.this, position + 1);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are 0-based while setCurrentPage takes 1-based pages; for
                // example, position 0 becomes page 1.
                selectTab(SelectCheckAchievementTypeActivity.this, position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        setCurrentPage(0);
    }

    /**
     * Static helper that forwards the anonymous listener's page to the activity's private
     * setCurrentPage.
     */
    static void selectTab(SelectCheckAchievementTypeActivity activity, int i) {
        activity.setCurrentPage(i);
    }

    /**
     * 切换当前页
     * <p>
     * page值从1开始
     */
    private void setCurrentPage(final int page) {
        try {
            // Moves the pager only when the page differs, so repeated callbacks for the same page
            // do not reposition it.
            if (currentPage != page) {
                currentPage = page;
                mBindView.viewPager.setCurrentItem(page - 1);
            }
            // Styles the previously selected tab, then assigns selectedTab the new 0-based index
            // and styles that tab; for example, page 2 gives index 1. Both calls apply the same
            // 16sp size.
            updateTabSelectStyle(selectedTab);
            updateTabSelectStyle(selectedTab = page - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTabSelectStyle(int position) {
        try {
            // A null title view is skipped; any exception is reported rather than rethrown.
            TextView mTabSelect = mBindView.tabLayout.getTitleView(position);
            if (mTabSelect != null) {
                mTabSelect.setTextSize(Dimension.SP, 16.0F);
            }
        } catch (Exception ex) {
            CrashReporter.reportException(getClass().getSimpleName() + "=更新Tab选择效果=", ex);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==ResourceIds.Ids.imageView){
            finish();
        }
    }
}
