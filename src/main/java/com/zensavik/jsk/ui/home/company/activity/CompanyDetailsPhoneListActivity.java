/*
 * Shows a company's contact channels as up to three tabs, each backed by its own fragment.
 * initBundle reads the company id, name and an optional target tab from the launching intent.
 * initData shows the loading state and calls the presenter's setLoading. When showTelephone
 * receives the reply, it rebuilds tabList with one entry per category whose count is above zero.
 * setupTabs then binds a ViewPager2 adapter and a TabLayoutMediator to that list and switches to
 * the requested tab. An empty list shows the empty state, and a load failure shows an error view
 * whose retry repeats the load.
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

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.CompanyTelephoneInfo;
import com.zensavik.jsk.bean.TabLayoutDataInfo;
import com.zensavik.jsk.databinding.TabPagerBinding10;
import com.zensavik.jsk.ui.home.company.fragment.CompanyPhoneAnnualReportFragment;
import com.zensavik.jsk.ui.home.company.fragment.CompanyPhoneBusinessCardFragment;
import com.zensavik.jsk.ui.home.company.fragment.CompanyTenderingFragment;
import com.zensavik.jsk.ui.home.company.presenter.CompanyTelephonePresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayoutMediator;

import presenter.CompanyTelephoneContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功    能：联系方式
 */

public class CompanyDetailsPhoneListActivity extends BaseActivity<TabPagerBinding10, CompanyTelephonePresenter> implements View.OnClickListener, CompanyTelephoneContract.Presenter {

    /**
     * 企业查询参数
     */
    private final Map<String, Object> params = new HashMap<>();
    /**
     * Kept so a later setupTabs call can detach the previous mediator before attaching a new one,
     * and so onDestroy can detach it.
     */
    private TabLayoutMediator tabMediator;
    private String companyId, companyName;
    /**
     * showTelephone fills this with ids 1, 2 and 3; the adapter's item count, the fragment chosen
     * per position and the tab labels are all driven by this list.
     */
    private final List<TabLayoutDataInfo> tabList = new ArrayList<>();
    /**
     * 如果值大于0，跳转到指定对应位置
     */
    private int targetTabId = 0;
    /**
     * 设置tab列表
     */
    private void setupTabs(){
        // Three tabs scroll and fewer use fixed mode. For example, nonzero personal, tender and
        // annual counts give size 3 and MODE_SCROLLABLE.
        mBindView.tabLayout.setTabMode((tabList.size() == 3) ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        // 设置ViewPager适配器
        mBindView.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // position indexes tabList, so the fragment depends on which categories had a
                // nonzero count: with only tender and annual present, position 0 yields the
                // tendering fragment.
                int id = tabList.get(position).getId();
                Fragment fragment;
                if(id == 1){
                    fragment = new CompanyPhoneBusinessCardFragment();
                }else if(id == 2){
                    fragment = new CompanyTenderingFragment();
                }else{
                    fragment = new CompanyPhoneAnnualReportFragment();
                }
                // Every fragment receives the same company id and name, read when the fragment is
                // created.
                Bundle args = new Bundle();
                args.putString("companyId", getCompanyId());
                args.putString("companyName", getCompanyName());
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return tabList.size();
            }
        });
        // 设置ViewPager2的离屏页面数量为tab数量
        mBindView.viewPager.setOffscreenPageLimit(tabList.size());
        // 将TabLayout与ViewPager2关联起来
        if(tabMediator != null){
            // Detaching before replacing keeps two mediators from driving the same tab layout when
            // showTelephone runs again after a reload.
            tabMediator.detach();
        }
        // Removes the selection listener from any earlier setup, so the styling listener below is
        // registered only once.
        mBindView.tabLayout.clearOnTabSelectedListeners();
        tabMediator = new TabLayoutMediator(mBindView.tabLayout, mBindView.viewPager, (tab, position) -> {
            // updateTabView styles and labels tabs through this custom view's tv_tab text view and
            // does nothing when the custom view is absent.
            tab.setCustomView(R.layout.layout_textview_tab);
        });

        mBindView.tabLayout.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Empty text keeps the existing label, since updateTabView sets text only when it
                // is non-empty.
                updateTabView(tab, true, "");
            }
            @Override
            public void onTabUnselected(Tab tab) {
                updateTabView(tab, false, "");
            }
            @Override
            public void onTabReselected(Tab tab) {

            }
        });
        // Tabs exist only after attach, so the labelling loop below must run after this call.
        tabMediator.attach();
        int size = mBindView.tabLayout.getTabCount();
        for(int i=0; i<size; i++){
            Tab tab = mBindView.tabLayout.getTabAt(i);
            // Each tab gets its label from tabList here, and only index 0 starts styled as
            // selected.
            updateTabView(tab, (i == 0), tabList.get(i).getName());
        }
        // For example, targetTabId 3 with tabs for ids 2 and 3 moves to position 1; if id 3 had a
        // zero count and got no tab, target stays 0.
        if(targetTabId > 0) {
            // 未找到对应tab时回到第一页
            int target = 0;
            for (int i = 0; i < size; i++) {
                if (tabList.get(i).getId() == targetTabId) {
                    target = i;
                    break;
                }
            }
            mBindView.viewPager.setCurrentItem(target, false);
        }
    }

    /**
     * Retry handler for the error view; the clicked view argument is not used.
     */
    private void onRetryClick(View view){
        loadData();
    }

    /**
     * 更新Tab样式
     * @param tab 需要设置的Tab
     * @param isSelected 是否设置为选择状态
     * @param text 设置Tab显示的文字，如果需要的话
     */
    private void updateTabView(final Tab tab, final boolean isSelected, final String text){
        // getTabAt can return null, so a missing tab is skipped rather than dereferenced.
        if(tab == null){
            return;
        }
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView view = customView.findViewById(R.id.tv_tab);
            // Selected and unselected tabs differ only in text appearance.
            view.setTextAppearance(isSelected ? R.style.tab_text_selected : R.style.tab_text_normal);
            if(!TextUtils.isEmpty(text)){
                view.setText(text);
            }
        }
    }

    private void loadData(){
        // The loading view is shown before the request and stays until showTelephone sets a state
        // or loadError shows the error view.
        mBindView.contentLayout.showLoading(null, true);
        mPresenter.setLoading(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_company_details_phone_list;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        // The assignment inside the condition reuses the bundle parameter for the intent's extra.
        // If the intent or the extra is missing, companyId and companyName stay null and
        // targetTabId stays 0.
        if(intent != null && (null != (bundle = intent.getBundleExtra("actionBundleFlag")))){
            companyId = bundle.getString("companyId");
            companyName = bundle.getString("companyName");
            // A missing id defaults to 0, which setupTabs treats as no target.
            targetTabId = bundle.getInt("id", 0);
        }
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initView() {
        mBindView.includeTop.titleText.setText("更多联系方式");
        mBindView.includeTop.iconImage.setOnClickListener(this);
        // The same color resource is used for the loading, error and empty views, so all three
        // states share one background.
        int color = R.color.color_tertiary_203;
        mBindView.contentLayout.setLoadingViewBackground(color);
        mBindView.contentLayout.setErrorViewBackground(color);
        mBindView.contentLayout.setEmptyViewBackground(color);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.white;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected CompanyTelephonePresenter getMPresenter() {
        // The presenter receives this activity as its contract implementation, which supplies the
        // id, params and paging getters below.
        return new CompanyTelephonePresenter(this);
    }

    @Override
    public Map<String, Object> getRequestParams() {
        // The same params map is returned on every call, and this class never writes to it.
        return params;
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    @Override
    public int getPageIndex() {
        // pageIndex and pageSize are not declared in this class and are inherited from
        // BaseActivity.
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    public void showTelephone(CompanyTelephoneInfo info) {
        try{
            // Clearing first means each reply replaces the previous tabs, and a non-success reply
            // leaves the list empty so the empty state is shown.
            tabList.clear();
            // A null info throws here and is caught below, so the state type is not changed in
            // that case.
            if(ResponseCodeUtil.isSuccessOrPending(info.getCode())){
                CompanyTelephoneInfo.DataBean dataBean = info.getData();
                if(dataBean != null){
                    int count;
                    CompanyTelephoneInfo.DataBean.PersonalBean personalBean = dataBean.getPersonal();
                    if(personalBean != null){
                        count = personalBean.getTotalCount();
                        // A category with count 0 gets no tab, and the label carries the count;
                        // for example, count 5 gives a label ending in (5).
                        if(count > 0){
                            tabList.add(new TabLayoutDataInfo(1, "个人名片认证" + " (" + count + ")"));
                        }
                    }
                    CompanyTelephoneInfo.DataBean.TenderBean tenderBean = dataBean.getTender();
                    if(tenderBean != null){
                        count = tenderBean.getTotalCount();
                        if(count > 0){
                            tabList.add(new TabLayoutDataInfo(2, "招标人脉" + " (" + count + ")"));
                        }
                    }
                    CompanyTelephoneInfo.DataBean.AnnualBean annualBean = dataBean.getAnnual();
                    if(annualBean != null){
                        count = annualBean.getTotalCount();
                        if(count > 0){
                            tabList.add(new TabLayoutDataInfo(3, "年报电话" + " (" + count + ")"));
                        }
                    }
                    // setupTabs is skipped when no category has entries, so any earlier adapter
                    // stays attached while the empty state covers it.
                    if(tabList.size() > 0){
                        setupTabs();
                    }
                }
            }else{
                showToast(info.getMsg());
            }
            // Reached on success, after the toast for a non-success code, and when the data bean
            // is null; in the last two cases the list is empty and EMPTY is shown.
            mBindView.contentLayout.setStateType((tabList.size() == 0) ? StateType.EMPTY : StateType.NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions during parsing or tab setup are reported instead of crashing the screen.
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    protected void getVerificationRefresh(int event) {
        // Every verification refresh event reloads the whole screen, whatever its value.
        super.getVerificationRefresh(event);
        loadData();
    }

    @Override
    public void onClick(View v) {
        // Only a click on the view with id itemIconImage finishes the activity; other ids are
        // ignored.
        if(v.getId() == R.id.itemIconImage){
            finish();
        }
    }

    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        // Retry calls loadData, which shows the loading view again and repeats the request.
        mBindView.contentLayout.showError(msg, this::onRetryClick);
    }

    @Override
    protected void onDestroy() {
        // The detach is guarded so a failure in it cannot skip super.onDestroy, which the finally
        // block runs in every case.
        try{
            if(tabMediator != null){
                tabMediator.detach();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }finally {
            super.onDestroy();
        }
    }
}
