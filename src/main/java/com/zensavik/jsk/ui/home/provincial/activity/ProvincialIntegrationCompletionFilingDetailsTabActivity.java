/*
 * Shows one completion-filing record as two tabs: basic information and related companies and
 * personnel. The record ID comes from the "actionBundleFlag" bundle extra, and loadDetails shows a
 * loading view before asking the presenter to load it. On a successful response, showFilingDetails
 * sets the project name, stores relationId and only then builds the ViewPager2. The pager's
 * fragments receive the tab number, the ID and the relation ID as arguments, and a
 * TabLayoutMediator links them to custom-view tabs. Tab styles come from setTabStyle, both on
 * selection changes and at setup.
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

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionFilingDetailsInfo;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionFilingRelevantDetailsInfo;
import com.zensavik.jsk.databinding.TabPagerBinding2;
import com.zensavik.jsk.ui.home.provincial.fragment.ProvincialCompletionFilingRelevantFragment;
import com.zensavik.jsk.ui.home.provincial.fragment.ProvincialIntegrationCompletionFilingFragment;
import com.zensavik.jsk.ui.home.provincial.presenter.ProvincialCompletionFilingPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import provincial.integration.contract.ProvincialCompletionFilingContract;

public class ProvincialIntegrationCompletionFilingDetailsTabActivity extends BaseActivity<TabPagerBinding2, ProvincialCompletionFilingPresenter>
        implements View.OnClickListener, ProvincialCompletionFilingContract.View2 {

    /**
     * TabLayout标题
     */
    private final String[] tabTitles = {"基本信息", "相关企业及人员"};

    /**
     * TabLayout自定义关联
     */
    private TabLayoutMediator tabMediator;

    /**
     * Record ID read from the intent bundle and returned by getStatus.
     */
    private String id;

    /**
     * 关联ID
     */
    private String relationId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_provincial_integration_completion_filing_details_tab;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }

        Bundle bundleFlag = intent.getBundleExtra("actionBundleFlag");
        if (null != bundleFlag) {
            id = bundleFlag.getString("id");
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // A verification refresh reloads the details, which rebuilds the pager if the load
        // succeeds.
        loadDetails();
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        //不调用父类, 不保存页面状态
    }

    @Override
    protected void initView() {
        mBindView.includedBar.titleText.setText("竣工备案详情");
        mBindView.includedBar.iconImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.itemIconImage) {
            finish();
        }
    }

    @Override
    protected void initData() {
        //设置每个页面背景颜色
        mBindView.listLayout.setLoadingViewBackground(R.color.state_background);
        mBindView.listLayout.setErrorViewBackground(R.color.state_background);
        mBindView.listLayout.setEmptyViewBackground(R.color.state_background);

        //加载详情
        loadDetails();
    }


    /******************************** 设置View ********************************/

    private void setupViewPager() {
        // A second successful load (retry or verification refresh) rebuilds the pager. The old
        // mediator is detached and its listeners cleared first, so tab listeners do not stack.
        if (null != tabMediator) {
            tabMediator.detach();
            mBindView.tabLayout.clearOnTabSelectedListeners();
        }
        mBindView.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment;
                // Position 0 is basic information, and every other position is the
                // related-personnel fragment.
                if (position == 0) {
                    //基本信息
                    fragment = new ProvincialIntegrationCompletionFilingFragment();
                } else {
                    //相关企业及人员
                    fragment = new ProvincialCompletionFilingRelevantFragment();
                }
                Bundle bundle = new Bundle();
                // The tab number is 1-based: position 0 sends 1 and position 1 sends 2.
                bundle.putInt("tabIndex", position + 1);
                // The arguments take id and relationId as they are when the fragment is created,
                // which is why showFilingDetails sets relationId before this adapter is installed.
                bundle.putString("id", ProvincialIntegrationCompletionFilingDetailsTabActivity.this.getStatus());
                bundle.putString("relationId", ProvincialIntegrationCompletionFilingDetailsTabActivity.this.getReportId());
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });

        // 设置预加载页面数量
        mBindView.pager.setOffscreenPageLimit(1);

        // 关联TabLayout和ViewPager2
        tabMediator = new TabLayoutMediator(mBindView.tabLayout, mBindView.pager,
                (tab, position) -> customizeTab(tab, position));
        // The selection listener passes an empty name, so setTabStyle changes only the text
        // appearance and keeps the title that updateTabTitles set.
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
        // Attaching creates the tabs and their custom views, which updateTabTitles needs to exist.
        tabMediator.attach();

        // 更新Tab标题文本
        updateTabTitles();
    }

    /**
     * Every tab gets the same custom layout, and setTabStyle depends on its tv_tab_title view.
     */
    private static void customizeTab(TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.item_custom_tab);
    }

    private void onRetryClick(View view) {
        loadDetails();
    }

    /**
     * Titles are written only here, by index into tabTitles, with the first tab styled as selected
     * to match the initial page.
     */
    private void updateTabTitles() {
        int tabCount = mBindView.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mBindView.tabLayout.getTabAt(i);
            if (null == tab) {
                continue;
            }

            setTabStyle(tab, i == 0, tabTitles[i]);
        }
    }

    /**
     * 设置Tab样式
     *
     * @param tab      标签
     * @param selected 是否选中
     * @param tabName  名称
     */
    private void setTabStyle(TabLayout.Tab tab, boolean selected, String tabName) {
        // A tab without a custom view is left unstyled.
        if (null == tab) {
            return;
        }
        View customView = tab.getCustomView();
        if (null == customView) {
            return;
        }
        TextView customTitle = customView.findViewById(R.id.tv_tab_title);
        customTitle.setTextAppearance(selected ? R.style.tab_text_selected :
                R.style.tab_text_normal);
        // An empty name leaves the current title text unchanged.
        if (!TextUtils.isEmpty(tabName)) {
            customTitle.setText(tabName);
        }
    }

    /******************************** 网络请求 ********************************/

    private void loadDetails() {
        // Used for the first load, verification refresh and error retry.
        mBindView.listLayout.showLoadingView(null, true);
        mPresenter.onRetry();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        mBindView.listLayout.showErrorView(error, this::onRetryClick);
    }

    @Override
    public void showFilingDetails(ProvincialIntegrationCompletionFilingDetailsInfo bean) {
        try {
            if (ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {
                ProvincialIntegrationCompletionFilingDetailsInfo.DataBean data = bean.getData();
                if (null != data) {
                    // An empty project name shows "-".
                    mBindView.emptyText.setText(TextUtils.isEmpty(data.getProjectName()) ? "-" : data.getProjectName());
                    relationId = data.getRelationId();
                    setupViewPager();
                    // The content is shown only after the pager has been built.
                    mBindView.listLayout.setStateType(StateType.NORMAL);
                } else {
                    mBindView.listLayout.setStateType(StateType.EMPTY);
                }
            } else {
                // A non-success code shows the server message and then the empty state.
                showToast(bean.getMsg());
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            CrashReporter.reportException("竣工备案详情", e);
        }
    }

    @Override
    protected void onDestroy() {
        // The mediator is detached before the view goes away. super.onDestroy sits in finally so
        // it runs even if detaching throws.
        try {
            if (null != tabMediator) {
                tabMediator.detach();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    /**
     * The related-personnel data is not used by this screen.
     */
    @Override
    public void showRelevantDetails(ProvincialIntegrationCompletionFilingRelevantDetailsInfo commonPageInfo) {
        //此页面不处理
    }

    @Override
    protected ProvincialCompletionFilingPresenter getMPresenter() {
        return new ProvincialCompletionFilingPresenter(this);
    }

    /**
     * Returns the record ID, which createFragment passes to the fragments as "id".
     */
    @Override
    public String getStatus() {
        return id;
    }

    /**
     * Stays null until a successful details response sets it.
     */
    @Override
    public String getReportId() {
        return relationId;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

}
