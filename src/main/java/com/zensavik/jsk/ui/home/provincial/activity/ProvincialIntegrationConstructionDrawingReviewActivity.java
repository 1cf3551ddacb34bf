/*
 * Hosts two ViewPager2 pages for one project, a drawing-review list and a technicians list, under
 * a TabLayout with custom tab views. pid and projectName come from the intent's "actionBundleFlag"
 * bundle and are copied into each page's arguments when the adapter creates that page, so they
 * must be set by then. Tab titles and selected or normal text styles are applied once by
 * updateTabStyles after the mediator attaches, then restyled by the tab listener on each selection
 * change. The mediator is detached in onDestroy.
 */
package com.zensavik.jsk.ui.home.provincial.activity;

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
import com.zensavik.jsk.databinding.TabPagerLayoutBinding;
import com.zensavik.jsk.ui.home.provincial.fragment.ProvincialDrawingReviewListFragment;
import com.zensavik.jsk.ui.home.provincial.fragment.ProvincialTechniciansFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * @description: 施工图审
 */
public class ProvincialIntegrationConstructionDrawingReviewActivity
        extends BaseActivity<TabPagerLayoutBinding, BusinessContainer<BaseView>>
        implements View.OnClickListener {
    private String pid, projectName;
    /**
     * Titles by page position; the array length also sets the page count, so position 0 is the
     * drawing review list and every other position is the technicians page.
     */
    private final String[] tabTitles = {"施工图审", "专业技术人员"};
    private TabLayoutMediator tabMediator;

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    /**
     * Writes nothing into outState and skips the superclass call, so neither the view hierarchy
     * nor the page fragments are saved here for a later restore.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {

    }

    /**
     * description: 状态栏前景色
     */
    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_provincial_integration_construction_drawing_review;
    }

    /**
     * description:验证回调
     */
    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        reloadData();
    }

    /**
     * description:接收参数
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundleIntent = intent.getBundleExtra("actionBundleFlag");
            if (bundleIntent != null) {
                this.pid = bundleIntent.getString("pid");
                this.projectName = bundleIntent.getString("projectName");
            }
        }
        // When the intent carries no bundle, projectName is null and the text view ends up empty.
        mBindView.emptyText.setText(projectName);
    }

    /**
     * description: 初始化数据
     */
    @Override
    protected void initData() {
        //加载中
        mBindView.itemsLayout.setLoadingViewBackground(R.color.content_background);
        mBindView.itemsLayout.setErrorViewBackground(R.color.content_background);
        mBindView.itemsLayout.setEmptyViewBackground(R.color.content_background);
        mBindView.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment;
                if (position == 0) {
                    fragment = new ProvincialDrawingReviewListFragment();
                } else {
                    fragment = new ProvincialTechniciansFragment();
                }
                Bundle bundle = new Bundle();
                // tabIndex is one-based: 1 for the drawing review page and 2 for the technicians
                // page.
                bundle.putInt("tabIndex", position + 1);
                bundle.putString("pid", pid);
                bundle.putString("projectName", projectName);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        // With only two pages, a limit of 1 keeps the other page created while one is shown.
        mBindView.viewPager.setOffscreenPageLimit(1);
        // Every tab gets the same custom layout without text; titles are filled in later by
        // updateTabStyles.
        tabMediator = new TabLayoutMediator(mBindView.tabLayout, mBindView.viewPager,
                (tab, position) -> tab.setCustomView(R.layout.layout_tab_text)
        );

        mBindView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Listener calls pass an empty title, which updateTabView skips, so only the text
                // style changes and the title set earlier stays.
                updateTabView(tab, true, "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false, "");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Tabs exist only after attach, so updateTabStyles has to run after it to find any tabs to
        // style.
        tabMediator.attach();
        updateTabStyles();
    }

    /**
     * 更新TabLayout样式
     */
    private void updateTabStyles() {
        int tabCount = mBindView.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mBindView.tabLayout.getTabAt(i);
            if (tab != null) {
                // Page 0 is the initially selected tab, so it alone starts with the selected
                // style.
                boolean isSelected = (i == 0);
                updateTabView(tab, isSelected, tabTitles[i]);
            }
        }
    }

    /**
     * 更新Tab视图
     */
    private void updateTabView(TabLayout.Tab tab, boolean isSelected, String tabTitle) {
        if (tab != null) {
            View view = tab.getCustomView();
            if (view != null) {
                TextView tabText = view.findViewById(R.id.tv_tab_title);
                tabText.setTextAppearance(isSelected ? R.style.TabTextSelected :
                        R.style.TabTextNormal);
                // An empty title means a style-only update, leaving the existing text untouched.
                if (!TextUtils.isEmpty(tabTitle)) {
                    tabText.setText(tabTitle);
                }
            }
        }
    }

    /**
     * description: 初始化view
     */
    @Override
    protected void initView() {
        mBindView.titleBar.iconImage.setOnClickListener(this);
        mBindView.titleBar.titleText.setText("施工图审");
    }

    /**
     * description: 重新加载数据
     */
    private void reloadData() {
    }

    /**
     * description: 加载错误
     */
    @Override
    public void loadError(Object error) {
        super.loadError(error);
        mBindView.itemsLayout.showErrorView(error, view -> onRetryClick());
    }

    /**
     * description: 重试
     */
    private void onRetryClick() {
        reloadData();
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        // No presenter is created for this activity.
        return null;
    }

    /**
     * description: 点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.itemIconImage) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs in finally so the base cleanup happens even if detaching throws;
        // any failure is printed and reported.
        try {
            if (tabMediator != null) {
                tabMediator.detach();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }
}
