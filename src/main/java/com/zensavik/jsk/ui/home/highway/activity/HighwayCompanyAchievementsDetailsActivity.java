/*
 * Shows one highway company achievement record. The project id comes from the launching intent, a
 * loading state is shown, and the presenter is asked for the details. On an accepted response, the
 * activity stores the project name, sets the title and builds two ViewPager2 tabs linked to a
 * TabLayout. A header icon toggles collecting through the presenter, and the collected flag is
 * kept in step with the icon. getToken and getSessionId return the project id, while getRequestTag
 * returns the project name. Collect clicks and the onResume share call do nothing until that name
 * is known.
 */
package com.zensavik.jsk.ui.home.highway.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.highway.mvp.CompanyContract;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.HighwayCompanyAchievementsDetailsInfo;
import com.zensavik.jsk.databinding.TabPagerBinding;
import com.zensavik.jsk.ui.home.highway.fragment.HighwayCompanyDetailFragment;
import com.zensavik.jsk.ui.home.highway.fragment.HighwayPersonnelFragment;
import com.zensavik.jsk.ui.home.highway.presenter.HighwayDetailPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * 公路企业业绩详情Activity
 */
public class HighwayCompanyAchievementsDetailsActivity extends BaseActivity<TabPagerBinding, HighwayDetailPresenter>
        implements View.OnClickListener, CompanyContract.CompanyView {

    /**
     * Read from the intent's nested bundle and passed to both tab fragments as "id". It stays null
     * if the intent carries no such bundle.
     */
    private String projectId;
    private TabLayoutMediator tabLayoutMediator;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * Null until onAchievementsLoaded gets data. While it is empty, onResume skips onShare and
     * collect clicks return early.
     */
    private String projectName;  //项目名称--数据获取标识
    /**
     * Its length fixes the adapter's page count at two, and updateTabTitles indexes it by tab
     * position.
     */
    private final String[] tabTitles = {"基本信息", "人员履约信息"};
    /**
     * Written only by setCollectedIcon, so it always matches the icon. onClick reads it to choose
     * between cancelling and collecting.
     */
    private boolean collected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_highway_company_achievements_details;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * The empty body with no super call skips the framework's default saving of view and fragment
     * state.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * On an accepted code the icon and flag switch to uncollected. Otherwise only the server
     * message is shown and the state is left unchanged.
     */
    @Override
    public void onCollectCancelResponse(BaseResponseModel response) {
        if (ResponseCodeUtil.isSuccessOrPending(response.getCode())) {
            showToast("取消收藏");
            setCollectedIcon(false);
        } else {
            showToast(response.getMsg());
        }
    }

    @Override
    public void onCollectResponse(BaseResponseModel entity) {
        if (ResponseCodeUtil.isSuccessOrPending(entity.getCode())) {
            showToast("收藏成功");
            setCollectedIcon(true);
        } else {
            showToast(entity.getMsg());
        }
    }

    @Override
    public void onCollectStatus(AppUserCollectStatusInfo info) {
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            // The returned status sets both the icon and the collected flag.
            setCollectedIcon(info.getData());
        } else {
            showToast(info.getMsg());
        }
    }

    @Override
    public void onAchievementsLoaded(HighwayCompanyAchievementsDetailsInfo info) {
        // There are three outcomes: an accepted code with data shows the normal state, an accepted
        // code without data shows the empty state, and any other code shows the empty state plus
        // the message.
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            HighwayCompanyAchievementsDetailsInfo.DataBean data = info.getData();
            if (data != null) {
                // Assigned before the presenter calls below, so getRequestTag already returns the
                // name while they run.
                projectName = data.getProjectName();
                mPresenter.onRetry();
                mPresenter.onShare();
                mBindView.titleText.setText(data.getProjectName());
                // This can run again after a retry or refresh, which is why initTabs detaches the
                // previous mediator and listener before making new ones.
                initTabs();
                mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
            } else {
                mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
            }
        } else {
            mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
            showToast(info.getMsg());
        }
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // Any verification refresh reloads the whole record.
        loadDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the first successful load the name is empty, so sharing is not requested.
        if (!TextUtils.isEmpty(getRequestTag())) {
            mPresenter.onShare();
        }
    }

    @Override
    protected HighwayDetailPresenter getMPresenter() {
        return new HighwayDetailPresenter(this);
    }

    @Override
    public String getCompanyName() {
        return "企业业绩";
    }

    @Override
    public String getRequestTag() {
        return projectName;
    }

    /**
     * Delegates to getToken, so both return the project id.
     */
    @Override
    public String getSessionId() {
        return getToken();
    }

    @Override
    public String getToken() {
        return projectId;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The id is taken from the intent's "actionBundleFlag" extra, not from the bundle passed
        // in.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundleExtra = intent.getBundleExtra("actionBundleFlag");
            if (bundleExtra != null) {
                projectId = bundleExtra.getString("id");
            }
        }
    }

    @Override
    protected int navigationBarColor() {
        return R.color.navigation_bar;
    }

    @Override
    protected void initView() {
        mBindView.tabHeader.captionText.setText("全国公路企业业绩详情");
        mBindView.tabHeader.iconThree.setVisibility(View.VISIBLE);
        mBindView.tabHeader.iconOne.setOnClickListener(this);
        mBindView.tabHeader.iconThree.setOnClickListener(this);
        // Starts as uncollected until a status or collect response arrives.
        setCollectedIcon(false);
    }

    @Override
    protected void initData() {
        mBindView.ordinaryLayout.setLoadingViewBackground(R.color.state_view_background);
        mBindView.ordinaryLayout.setErrorViewBackground(R.color.state_view_background);
        mBindView.ordinaryLayout.setEmptyViewBackground(R.color.state_view_background);
        // The first request runs after the three state views share one background.
        loadDetails();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The error view's retry action reruns loadDetails.
        mBindView.ordinaryLayout.showError(error, this::onRetryClick);
    }

    @Override
    public void onBaseResponse(BaseResponseModel response) {
        // Only failures are surfaced; accepted codes stay silent.
        if (!ResponseCodeUtil.isSuccessOrPending(response.getCode())) {
            showToast(response.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.headerImage) {
            this.finish();
        }

        // Guards run in order: no network shows a toast, and a missing project name returns
        // silently. Otherwise the flag picks the call; for example, collected true leads to
        // onCancelCollect, and an accepted response then sets the icon to uncollected.
        if (v.getId() == R.id.firstActionImage) {
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showToast(ResourceUtils.getString(R.string.network_unavailable));
                return;
            }
            if (TextUtils.isEmpty(getRequestTag())) {
                return;
            }
            if (collected) {
                mPresenter.onCancelCollect();
            } else {
                mPresenter.onCollect();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Any exception from detaching is printed and reported, and the finally block still runs
        // super.onDestroy.
        try {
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

    private void initTabs() {
        mBindView.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment;
                // Position 0 gets the detail fragment and any other position gets the personnel
                // fragment.
                if (position == 0) {
                    fragment = new HighwayCompanyDetailFragment();
                } else {
                    fragment = new HighwayPersonnelFragment();
                }
                Bundle bundle = new Bundle();
                // Tab index is one-based, so the first tab gets 1 and the second gets 2.
                bundle.putInt("tabIndex", position + 1);
                bundle.putString("id", getToken());
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        // With only two pages, a limit of 1 keeps both alive.
        mBindView.viewPager.setOffscreenPageLimit(1);
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        if (tabSelectedListener != null) {
            mBindView.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabLayoutMediator = new TabLayoutMediator(mBindView.tabLayout, mBindView.viewPager,
                HighwayCompanyAchievementsDetailsActivity::setTabCustomView);
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The empty title changes only the text style; setTabStyle leaves existing text
                // alone when the title is empty.
                setTabStyle(tab, true, "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab, false, "");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        mBindView.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Attaching creates the tabs with their custom views, so updateTabTitles must follow it;
        // called earlier, the tab count would be zero and no titles would be set.
        tabLayoutMediator.attach();
        updateTabTitles();
    }

    /**
     * The position is ignored, so every tab uses the same item layout.
     */
    private static void setTabCustomView(@NonNull TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.item_tab_text);
    }

    private void onRetryClick(View view) {
        loadDetails();
    }

    private void setCollectedIcon(boolean isCollected) {
        this.collected = isCollected;
        mBindView.tabHeader.iconThree.setImageResource(isCollected
                ? R.drawable.ic_collected : R.drawable.ic_uncollected);
    }

    private void updateTabTitles() {
        int tabCount = mBindView.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mBindView.tabLayout.getTabAt(i);
            if (tab != null) {
                // Tab 0 is styled as selected and the rest as normal. With two tabs, tab 0 gets
                // TabTextSelected and tab 1 gets TabTextNormal, each labelled from tabTitles.
                boolean isSelected = (i == 0);
                setTabStyle(tab, isSelected, tabTitles[i]);
            }
        }
    }

    private void setTabStyle(TabLayout.Tab tab, boolean isSelected, String title) {
        // Tabs without a custom view are skipped, and the custom layout is expected to contain
        // tv_tab_title.
        if (tab != null && tab.getCustomView() != null) {
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_tab_title);
            tabTextView.setTextAppearance(isSelected ? R.style.TabTextSelected :
                    R.style.TabTextNormal);
            if (!TextUtils.isEmpty(title)) {
                tabTextView.setText(title);
            }
        }
    }

    private void loadDetails() {
        // Shared by initData, verification refresh and the error retry. Each call shows the
        // loading state before the request is made.
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.onSubmitSuccess();
    }
}
