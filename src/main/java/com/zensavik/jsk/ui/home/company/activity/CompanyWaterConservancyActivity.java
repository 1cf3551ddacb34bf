/*
 * Shows a company's water-project records as two pager tabs, one per data platform, once the
 * presenter reports data. The company id comes from the launching intent, and both startup and
 * verification refreshes go through reload. The presenter answers through showSource: a
 * successful, non-empty answer builds the pager and tab strip, and the list widget is then
 * switched to its empty or normal state from the rows gathered so far. Load failures show an error
 * view whose retry calls reload again.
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
import com.zensavik.jsk.bean.CompanyWaterProjectSourceInfo;
import com.zensavik.jsk.databinding.TabPagerBinding7;
import com.zensavik.jsk.ui.home.company.fragment.WaterConservancyFragment;
import com.zensavik.jsk.ui.home.company.presenter.CompanyWaterSourcePresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import presenter.CompanyWaterProjectSourceContract;

public class CompanyWaterConservancyActivity extends BaseActivity<TabPagerBinding7, CompanyWaterSourcePresenter> implements View.OnClickListener, CompanyWaterProjectSourceContract.Presenter {
    /**
     * Handed to the presenter through getRequestParams; nothing in this class puts entries into
     * it.
     */
    private final Map<String, Object> params = new HashMap<>();
    private final String[] tabTitles = {"水利监管", "水利信用"};
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Rows from every successful non-empty response are appended here; the class uses only its
     * size, to choose between the empty and normal list states.
     */
    private final List<CompanyWaterProjectSourceInfo.DataBean> dataList = new ArrayList<>();
    /**
     * Read once in initBundle and stays null when the intent carries no nested bundle; passed to
     * each tab fragment and returned by getDetailId.
     */
    private String companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_company_water_conservancy_v2;
    }

    @Override
    protected void getVerificationRefresh(int level) {
        super.getVerificationRefresh(level);
        reload();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // The company id is nested in a bundle under this key, not stored directly in the
            // intent's extras.
            Bundle b = intent.getBundleExtra("actionBundleFlag");
            if (b != null) {
                companyId = b.getString("companyId");
            }
        }
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initView() {
        TextView middleTitleTextView = mBindView.includeHeader.titleText;
        middleTitleTextView.setText("水利业绩");
        mBindView.includeHeader.iconImage.setOnClickListener(this);
        mBindView.list.setLoadingViewBackground(R.color.content_background);
        mBindView.list.setErrorViewBackground(R.color.content_background);
        mBindView.list.setEmptyViewBackground(R.color.content_background);
    }

    private void setupTabs() {
        // Each page is built on demand with a 1-based tabIndex (position 0 gives 1, position 1
        // gives 2) and a source platform name chosen by position; the page count follows
        // tabTitles, so there are two pages.
        mBindView.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment f = new WaterConservancyFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("tabIndex", position + 1);
                bundle.putString("companyId", companyId);
                bundle.putString("source", position == 0 ? "水利建设市场监管平台" : "全国水利建设市场信用信息平台");
                f.setArguments(bundle);
                return f;
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        mBindView.pager.setOffscreenPageLimit(1);
        // setupTabs can run on every successful response, so the earlier mediator is detached and
        // old selection listeners are cleared first; otherwise each call would stack another
        // listener restyling the same tabs.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        mBindView.tabs.clearOnTabSelectedListeners();
        tabLayoutMediator = new TabLayoutMediator(mBindView.tabs, mBindView.pager, CompanyWaterConservancyActivity::configureTab);
        // Selection changes pass an empty title, which updateTabView treats as restyle-only, so
        // the text set in the loop below is kept.
        mBindView.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
        // Attaching creates the tabs through configureTab, which sets only the custom layout; the
        // loop then fills each tab's title and styles position 0 as selected.
        tabLayoutMediator.attach();
        int tabCount = mBindView.tabs.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mBindView.tabs.getTabAt(i);
            updateTabView(tab, i == 0, tabTitles[i]);
        }
    }

    /**
     * Inflates the custom tab layout whose tab_title view updateTabView later looks up; the
     * position is not used here.
     */
    private static void configureTab(TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.item_tab_title);
    }

    private void reload() {
        mPresenter.setLoading(false);
    }

    @Override
    protected CompanyWaterSourcePresenter getMPresenter() {
        return new CompanyWaterSourcePresenter(this);
    }

    // Instance state is intentionally not saved.
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void showSource(CompanyWaterProjectSourceInfo result) {
        try {
            // Retryable codes leave the list state untouched and build no tabs.
            if (ResponseCodeUtil.isRetryableError(result.getCode())) {
                return;
            }
            // Any other code that is neither success nor pending falls through to the state
            // update, which shows empty while no rows have ever arrived.
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                List<CompanyWaterProjectSourceInfo.DataBean> data = result.getData();
                if (data != null && data.size() > 0) {
                    dataList.addAll(data);
                    setupTabs();
                }
            }
            mBindView.list.setStateType((dataList.size() == 0) ? StateType.EMPTY : StateType.NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public void loadError(Object errorObj) {
        super.loadError(errorObj);
        // The error view's retry callback runs onRetry, which simply calls reload.
        mBindView.list.showError(errorObj, this::onRetry);
    }

    private void updateTabView(TabLayout.Tab tab, boolean isSelected, String title) {
        // Null tabs and tabs without a custom view are skipped; an empty title restyles the text
        // without changing it.
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView tv = customView.findViewById(R.id.tab_title);
                tv.setTextAppearance(isSelected ? R.style.TabTitleSelected : R.style.TabTitleNormal);
                if (!TextUtils.isEmpty(title)) {
                    tv.setText(title);
                }
            }
        }
    }

    private void onRetry(View view) {
        reload();
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    @Override
    public void onClick(View view) {
        // Finishes only for a view whose id is itemIconImage; clicks from any other view are
        // ignored.
        if (view.getId() == R.id.itemIconImage) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // The mediator exists only after a successful response has built the tabs;
            // super.onDestroy runs in finally, so base teardown happens even if detaching throws.
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return params;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String getDetailId() {
        return companyId;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
