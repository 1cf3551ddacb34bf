/*
 * Shows one construction permit's details in two swipeable tabs. initBundle reads id and pid from
 * the launching intent. requestData shows the loading view and asks the presenter to refresh, and
 * the result comes back through showPermitDetails. Only a successful response with data builds the
 * ViewPager, because the fragments need the relationId taken from that response. Each fragment
 * receives pid, id and relationId as arguments.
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
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionPermitEssentialInfo;
import com.zensavik.jsk.databinding.TabPagerBinding8;
import com.zensavik.jsk.ui.home.provincial.fragment.ProvincialPermitFragment;
import com.zensavik.jsk.ui.home.provincial.fragment.ProvincialTechniciansFragment2;
import com.zensavik.jsk.ui.home.provincial.presenter.ConstructionPermitDetailsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import provincial.integration.contract.ProvincialConstructionPermitContract;

/**
 * 注释：（省级一体化）施工许可详情的选项卡Activity
 */
public class ProvincialIntegrationConstructionPermitDetailsTabActivity extends BaseActivity<TabPagerBinding8, ConstructionPermitDetailsPresenter> implements ProvincialConstructionPermitContract.View2, View.OnClickListener {

    /**
     * Filled from the "actionBundleFlag" bundle extra and handed to each tab fragment under the
     * same keys; pid is returned by getKeyword and id by getStatus.
     */
    private String pid, id;
    /**
     * Stays null until showPermitDetails receives data, which is why the pager is not built before
     * then.
     */
    private String relationId;
    private final String[] tabTitles = {"基本信息", "相关企业及人员"};
    private TabLayoutMediator tabLayoutMediator;

    @Override
    protected int getLayoutId() {
        return R.layout.act_provincial_integration_construction_permit_details_tab;
    }

    /**
     * After the base class handles the verification result, the details are fetched again from the
     * loading state.
     */
    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        requestData();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle dataBundle = intent.getBundleExtra("actionBundleFlag");
            if (dataBundle != null) {
                id = dataBundle.getString("id");
                pid = dataBundle.getString("pid");
            }
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected void initData() {
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.bg_content);
        mBindView.recyclerLayout.setErrorViewBackground(R.color.bg_content);
        mBindView.recyclerLayout.setEmptyViewBackground(R.color.bg_content);
        requestData();
    }

    /**
     * Puts the loading view over the content before the request, so a retry or re-verification
     * looks the same as the first load.
     */
    private void requestData() {
        mBindView.recyclerLayout.showLoading(null,true);
        mPresenter.onRefresh();
    }

    /**
     * Can run more than once, for example after a retry. The old mediator is detached and the tab
     * listeners are cleared first so that selection listeners do not pile up.
     */
    private void setupViewPager() {
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
            mBindView.tabLayout.clearOnTabSelectedListeners();
        }
        mBindView.viewPager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 gets the permit fragment and every other position gets the
                // technicians fragment. With two titles, that gives one fragment of each.
                Fragment fragment;
                if(position == 0){
                    fragment = new ProvincialPermitFragment();
                }else {
                    fragment = new ProvincialTechniciansFragment2();
                }
                Bundle bundle = new Bundle();
                // Tabs are numbered from 1, so position 0 sends tabIndex 1 and position 1 sends
                // tabIndex 2.
                bundle.putInt("tabIndex", position + 1);
                bundle.putString("pid", getKeyword());
                bundle.putString("id", getStatus());
                // Arguments are fixed when the fragment is created, so relationId has to be set
                // before setupViewPager runs.
                bundle.putString("relationId", getRelationId());
                fragment.setArguments(bundle);
                return fragment;
            }
            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        mBindView.viewPager.setOffscreenPageLimit(1);
        // Only the custom view is attached here. Titles and styles are applied afterwards by
        // updateTabTitles and the selection listener.
        tabLayoutMediator = new TabLayoutMediator(mBindView.tabLayout, mBindView.viewPager, (tab, position) -> {
            tab.setCustomView(R.layout.item_tab_title); // 直接设置自定义视图
        });
        mBindView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // An empty title leaves the text that updateTabTitles set and only swaps the text
                // appearance.
                styleTab(tab, true, "");
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) { styleTab(tab, false, ""); }
            @Override public void onTabReselected(TabLayout.Tab tab) { /* No-op */ }
        });
        // attach creates the tabs, so updateTabTitles has to come after it or there would be no
        // tabs to style.
        tabLayoutMediator.attach();
        updateTabTitles();
    }

    private void updateTabTitles() {
        int count = mBindView.tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = mBindView.tabLayout.getTabAt(i);
            if (tab != null) {
                // Marks tab 0 as selected and reads tabTitles[i]. This relies on the tab count
                // matching tabTitles.length, which getItemCount returns.
                styleTab(tab, i == 0, tabTitles[i]);
            }
        }
    }

    /**
     * Returns without change for a null tab or a tab with no custom view. An empty titleText
     * restyles the tab but keeps its current text.
     */
    private void styleTab(TabLayout.Tab tab, boolean selected, String titleText) {
        if (tab == null) return;
        View customView = tab.getCustomView();
        if (customView == null) return;
        TextView tvTitle = customView.findViewById(R.id.tv_tab_title);
        int styleRes = selected ? R.style.TabTextSelected : R.style.TabTextNormal;
        tvTitle.setTextAppearance(styleRes);
        if(!TextUtils.isEmpty(titleText)){
            tvTitle.setText(titleText);
        }
    }

    @Override
    protected void initView() {
        mBindView.titleBar.iconImage.setOnClickListener(this);
        mBindView.titleBar.titleText.setText("施工许可详情");
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The retry callback reruns requestData, which shows the loading view again.
        mBindView.recyclerLayout.showError(error, view -> onRetryClick(view));
    }

    private void onRetryClick(View view) {
        requestData();
    }

    @Override
    public void showPermitDetails(ProvincialIntegrationConstructionPermitEssentialInfo info) {
        try {
            // When the code check fails, the response message is shown as a toast and the empty
            // view replaces the content.
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                ProvincialIntegrationConstructionPermitEssentialInfo.DataBean data = info.getData();
                if (data != null) {
                    // An empty project name is shown as "-".
                    mBindView.titleText.setText(TextUtils.isEmpty(data.getProjectName())? "-" : data.getProjectName());
                    relationId = data.getRelationId();
                    setupViewPager();
                    mBindView.recyclerLayout.setStateType(StateType.NORMAL);
                } else {
                    mBindView.recyclerLayout.setStateType(StateType.EMPTY);
                }
            } else {
                showToast(info.getMsg());
                mBindView.recyclerLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            // Any exception, including a null info, is reported, and the loading state is left
            // unchanged.
            CrashReporter.reportException("施工许可详情", e);
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.itemIconImage) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        try {
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            // Runs in finally so the base teardown still happens if detaching the mediator throws.
            super.onDestroy();
        }
    }

    @Override
    protected int navigationBarColor() {
        return R.color.bg_page;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    public String getKeyword() {
        return pid;
    }

    @Override
    public String getStatus() {
        return id;
    }

    private String getRelationId() {
        return relationId;
    }

    @Override
    protected ConstructionPermitDetailsPresenter getMPresenter() {
        return new ConstructionPermitDetailsPresenter(this);
    }
}
