/*
 * Hosts two tabs, enterprise achievements and project entities, in a ViewPager2 linked to a
 * TabLayout, with no presenter. Each page fragment receives the companyId from the intent and a
 * 1-based tabIndex. The mediator gives every tab a custom text view. A selection listener and an
 * initial pass restyle that view as selected or normal and set its title. The mediator is detached
 * when the screen is destroyed.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.app.resources.R;
import com.zensavik.jsk.databinding.TabPagerBinding13;
import com.zensavik.jsk.ui.home.company.fragment.CompanyHighwayAchievementFragment;
import com.zensavik.jsk.ui.home.company.fragment.CompanyHighwayProjectFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * 公路业绩
 */
public class CompanyHighwayAchievementActivity extends BaseActivity<TabPagerBinding13, BusinessContainer<BaseView>> implements View.OnClickListener {
    /**
     * Read from the "actionBundleFlag" bundle in initBundle and passed unchanged to both
     * fragments. It may be null.
     */
    private String companyId;

    private TabLayoutMediator tabLayoutMediator;

    // 定义Tab标签
    private final String[] tabTitles = {"企业业绩", "项目主体"};

    /**
     * No presenter is created for this screen.
     */
    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_company_highway_achievement;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.navigation_bar_background;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        refreshData();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle businessBundle = intent.getBundleExtra("actionBundleFlag");
            if (businessBundle != null) {
                /* 通过 acionExtra 传递数据。*/
                companyId = businessBundle.getString("companyId");
            }
        }
    }

    @Override
    protected void initData() {
        // 设置FragmentStateAdapter
        mBindView.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                // Position 0 creates the achievement fragment, and any other position creates the
                // project fragment.
                Fragment fragment;
                if (position == 0) {
                    fragment = new CompanyHighwayAchievementFragment();
                } else {
                    fragment = new CompanyHighwayProjectFragment();
                }

                Bundle args = new Bundle();
                // tabIndex is 1-based, so position 0 passes 1 and position 1 passes 2.
                args.putInt("tabIndex", position + 1);
                args.putString("companyId", companyId);
                fragment.setArguments(args);

                return fragment;
            }

            @Override
            public int getItemCount() {
                // The page count follows tabTitles, which has two entries.
                return tabTitles.length;
            }
        });

        // 设置页面缓存数量
        mBindView.viewPager.setOffscreenPageLimit(1);

        // 关联TabLayout和ViewPager2
        tabLayoutMediator = new TabLayoutMediator(mBindView.tabLayout, mBindView.viewPager,
                (tab, position) -> configureTab(tab, position));

        mBindView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(tab, true, "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab, false, "");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // attach builds the tabs and calls configureTab for each one. The custom views exist only
        // after this call, which is why the styling loop comes next.
        tabLayoutMediator.attach();

        int count = mBindView.tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = mBindView.tabLayout.getTabAt(i);
            if (tab != null) {
                // The first tab is styled as selected. Titles are set only here, because the
                // listener passes "" and so never changes the text.
                setTabStyle(tab, i == 0, tabTitles[i]);
            }
        }
    }

    @Override
    protected void initView() {
        mBindView.tabInclude.titleText.setText("公路业绩");
        mBindView.tabInclude.iconImage.setOnClickListener(this);
    }


    @Override
    public void loadError(Object extra) {
        super.loadError(extra);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.itemIconImage) {
            finish();
        }
    }

    /**
     * Nothing is written to outState, so this activity saves no view or fragment state for
     * recreation.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // 不调用super，避免状态保存
    }

    @Override
    protected void onDestroy() {
        try {
            // Detaching unlinks the mediator from the TabLayout and ViewPager2. Errors are
            // reported, and super.onDestroy still runs in the finally block.
            if (this.tabLayoutMediator != null) {
                this.tabLayoutMediator.detach();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    /*构建Tab标签视图*/
    private static void configureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.item_tab_text);
    }

    /**
     * Returns quietly when the tab or its custom view is missing. This can happen for tabs styled
     * before configureTab has run.
     */
    private void setTabStyle(TabLayout.Tab tab, boolean isSelected, String tabName) {
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        TextView tv = customView.findViewById(R.id.tab_text);
        tv.setTextAppearance(isSelected ? R.style.TabTextSelected : R.style.TabTextNormal);
        // An empty name keeps the current text and changes only the text appearance.
        if (!TextUtils.isEmpty(tabName)) {
            tv.setText(tabName);
        }
    }

    private void refreshData() {
    }
}
