/*
 * Hosts the "my monitoring" screen: a ViewPager2 of three fragment pages (monitor list, monitor
 * updates, monitor reports), linked to a TabLayout whose tabs use a custom layout. initBundle
 * reads optional launch extras: a time range, the report type, a report-details flag and the
 * starting tab. initData first calls the presenter through loadCompanyInfo and then builds the
 * pager from those fields. The add icon and its word are shown only while the first tab is
 * selected. When the screen is launched for report details with both times present, it also opens
 * a web page that carries them.
 */
package com.zensavik.jsk.ui.mine.monitor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.UserSession;
import com.app.resources.R;
import com.zensavik.jsk.databinding.TabPagerBinding11;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.mine.monitor.fragment.MonitorCompanyFragment;
import com.zensavik.jsk.ui.mine.monitor.fragment.MonitorDynamicFragment;
import com.zensavik.jsk.ui.mine.monitor.fragment.MonitorReportFragment;
import com.zensavik.jsk.ui.mine.monitor.presenter.MonitorDynamicReadPresenterImpl;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import monitor.MonitorAlertContract;

/**
 * 类说明： 我的监控
 */
public class UserMonitorCompanyActivity extends BaseActivity<TabPagerBinding11, MonitorDynamicReadPresenterImpl> implements View.OnClickListener, MonitorAlertContract.MonitorAlertPresenter {
    /**
     * The array length sets both the page count and the offscreen limit, so each added title adds
     * a page.
     */
    private final String[] TAB_TITLES = new String[]{"监控列表", "监控动态", "监控报告"};

    /**
     * Kept at 1 unless the launch bundle supplies "type"; it is passed to every fragment and to
     * the web page as "type".
     */
    private int reportType = 1;
    private String beginTime;
    private String endTime;
    private boolean isReportDetails;
    /**
     * Index of the page shown first; it is applied at the end of setupViewPager.
     */
    private int selectedTab = 0;
    private TabLayoutMediator tabMediator;

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_monitor_company;
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
    }

    /**
     * This method needs initBundle to have set reportType, the times, isReportDetails and
     * selectedTab beforehand. Each created fragment gets a new Bundle holding "reportType", and
     * every position above 1 maps to MonitorReportFragment.
     */
    private void setupViewPager() {
        mBindView.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment;
                if (position == 0) {
                    fragment = new MonitorCompanyFragment();
                } else if (position == 1) {
                    fragment = new MonitorDynamicFragment();
                } else {
                    fragment = new MonitorReportFragment();
                }

                Bundle bundle = new Bundle();
                bundle.putInt("reportType", reportType);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return TAB_TITLES.length;
            }
        });
        // A limit of three, the number of pages, keeps every page created instead of rebuilding it
        // when the user switches tabs.
        mBindView.pager.setOffscreenPageLimit(TAB_TITLES.length);
        //关联到一起
        tabMediator = new TabLayoutMediator(mBindView.tabLayout, mBindView.pager, UserMonitorCompanyActivity::customizeTab);

        // The listener passes empty text, so selecting a tab changes only its style and the icon
        // visibility; the titles are set once in the loop below.
        mBindView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        tabMediator.attach();

        // The loop runs after attach, because tabs exist only once the mediator has attached. It
        // styles tab 0 as selected and sets each title. Because updateTabView also sets the add
        // icon's visibility from the tab position, the last pass (position 2) hides it.
        int tabCount = mBindView.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab currentTab = mBindView.tabLayout.getTabAt(i);
            updateTabView(currentTab, i == 0, TAB_TITLES[i]);
        }

        // The icon and its word are shown again here to match the first tab after the loop hid
        // them.
        mBindView.header.iconThree.setVisibility(View.VISIBLE);
        findViewById(R.id.monitor_add_word).setVisibility(View.VISIBLE);

        // The web page opens only when the details flag is set and both times are non-empty; a
        // missing time skips it without notice.
        if (isReportDetails && !TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("path", "https://web.example/pages/montior/reportList");
            bundle.putString("title", "监控报告");
            bundle.putString("userCode", UserSession.getUserId());
            bundle.putString("beginTime", beginTime);
            bundle.putString("endTime", endTime);
            bundle.putString("type", String.valueOf(reportType));

            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
        }

        // Jumps to the page without animation, for example straight to the reports page for 2; the
        // mediator then selects that tab, and the listener restyles the tabs and hides the add
        // icon.
        mBindView.pager.setCurrentItem(selectedTab, false);

    }

    private static void customizeTab(TabLayout.Tab tab, int position) {
        // 设置自定义布局
        tab.setCustomView(R.layout.tab_item_monitor);
    }


    /**
     * A null tab or a missing custom view skips the styling. Visibility follows the position of
     * the tab passed in, whether it is being selected or unselected; TabLayout reports the
     * unselected tab before the selected one, so the newly selected position wins.
     */
    private void updateTabView(TabLayout.Tab tab, boolean isSelected, String text) {
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView textView = customView.findViewById(R.id.tab_title);
                textView.setTextAppearance(isSelected ? R.style.TabTextSelected : R.style.TabTextNormal);
                if (!TextUtils.isEmpty(text)) {
                    textView.setText(text);
                }
            }

            int position = tab.getPosition();
            mBindView.header.iconThree.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            findViewById(R.id.monitor_add_word).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void handleAlertResult(BaseResponseModel alertViewData) {
        // Only a failure gives feedback, as a toast; a success code is ignored.
        if (!ResponseCodeUtil.isSuccess(alertViewData.getCode())) {
            // 失败
            showToast(alertViewData.getMsg());
        }
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        // Without an intent or without the "actionBundleFlag" bundle, every field keeps its
        // default: first tab, type 1, no report details.
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");
                // When the bundle exists but has no "type", the default of 1 is kept as the
                // reportType that every fragment receives.
                reportType = bundle.getInt("type", reportType);
                isReportDetails = bundle.getBoolean("isReportDetails", false);
                // 要显示的选项
                selectedTab = bundle.getInt("selectCurrentItem", 0);
            }
        }
    }

    @Override
    protected void initData() {
        // 初始化数据
        loadCompanyInfo();
        // The presenter call comes before the pager is built, and the pager depends on the fields
        // that initBundle filled.
        setupViewPager();

    }

    private void loadCompanyInfo() {
        mPresenter.onAlertShown();
    }

    @Override
    protected void initView() {
        mBindView.header.captionText.setText("我的监控");

        mBindView.header.iconThree.setImageResource(R.drawable.ic_monitor_add);

        mBindView.header.iconTwo.setImageResource(R.drawable.ic_monitor_settings);
        mBindView.header.iconTwo.setVisibility(View.VISIBLE);
        mBindView.header.iconOne.setOnClickListener(this);
        mBindView.header.iconThree.setOnClickListener(this);
        mBindView.header.iconTwo.setOnClickListener(this);

        mBindView.listLayout.setLoadingViewBackground(R.color.monitor_background);
        mBindView.listLayout.setErrorViewBackground(R.color.monitor_background);
        mBindView.listLayout.setEmptyViewBackground(R.color.monitor_background);


    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The three header icons share this handler and are told apart by resource id.
        int id = v.getId();
        // 返回
        if (id == R.id.headerImage) {
            finish();
        }
        // 加号
        else if (id == R.id.firstActionImage) {
            Navigator.getInstance().startActivity(mContext, AddMonitorActivity.class);
        }
        // 跳转设置
        else if (id == R.id.secondActionImage) {
            Navigator.getInstance().startActivity(mContext, MonitoringPushSettingsActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (tabMediator != null) {
                // The mediator is detached inside try; super.onDestroy sits in finally, so it runs
                // even if detaching throws, and the exception is reported.
                tabMediator.detach();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void loadError(Object resultError) {
        super.loadError(resultError);
    }

    @Override
    protected MonitorDynamicReadPresenterImpl getMPresenter() {
        return new MonitorDynamicReadPresenterImpl(this);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    /**
     * Saves nothing and does not call super, so no pager, fragment or view state is written to
     * outState.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }
}
