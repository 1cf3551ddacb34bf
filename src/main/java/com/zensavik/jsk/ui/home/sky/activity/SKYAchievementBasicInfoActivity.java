/*
 * Shows the basic details of one project record on a scrolling page. initBundle reads pid and
 * projectName from the bundle stored under actionBundleFlag in the launching Intent; initData then
 * calls refreshData, which shows the loading state and asks the presenter to refresh. The activity
 * answers the contract through getAchievementId, which hands out pid, and showBasicInfo, which
 * fills every field or switches the page to empty. A failed load shows an error view whose retry
 * runs refreshData again, as does getVerificationRefresh. A scroll listener swaps the header
 * background between two drawables.
 */
package com.zensavik.jsk.ui.home.sky.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.SKYAchievementBasicInfo;
import com.zensavik.jsk.databinding.OrderDetailBinding;
import com.zensavik.jsk.ui.home.sky.presenter.AchievementBasicPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import project.AchievementBasicContract;

public class SKYAchievementBasicInfoActivity extends BaseActivity<OrderDetailBinding, AchievementBasicPresenter>
        implements AchievementBasicContract.AchievementBasicPresenter, View.OnClickListener {
    /**
     * Read once in initBundle and never changed; stays null when the Intent or its bundle is
     * missing.
     */
    private String pid;
    private String projectName;
    /**
     * Header state flag: 0 means the page is at the top with the plain background, 1 means
     * scrolled with the scrolled background.
     */
    private int scrollState = 0;

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityBasicInfo;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // Reloads after the base class has handled the code, taking the same path as the first
        // load.
        refreshData();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundleExtra = intent.getBundleExtra("actionBundleFlag");
            if (bundleExtra != null) {
                // Both values come from a nested bundle, not directly from the Intent extras, so a
                // launcher must wrap them under actionBundleFlag.
                pid = bundleExtra.getString("pid");
                projectName = bundleExtra.getString("projectName");
            }
        }
    }

    @Override
    protected void initData() {
        refreshData();
    }

    /**
     * Shows the loading view with true before asking for data; it stays up until showBasicInfo or
     * loadError sets another state.
     */
    private void refreshData() {
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.onRefresh();
    }

    @Override
    protected void initView() {
        mBindView.titleBar.titleText.setText("基本信息");
        mBindView.titleBar.iconImage.setOnClickListener(this);
        mBindView.ordinaryLayout.setLoadingViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.ordinaryLayout.setErrorViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.ordinaryLayout.setEmptyViewBackground(ResourceIds.Ids.pageBackground);
        // The cast selects the NestedScrollView listener type so the method reference matches its
        // five-argument callback.
        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The retry action rebuilds the whole request through refreshData instead of resending a
        // cached one.
        mBindView.ordinaryLayout.showError(error, this::onRetryClick);
    }

    @Override
    public String getAchievementId() {
        return pid;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showBasicInfo(SKYAchievementBasicInfo basicInfo) {
        if (ResponseCodeUtil.isSuccessOrPending(basicInfo.getCode())) {
            // The title is set before the null-data check, so even an empty result shows the
            // project name passed in.
            mBindView.colorText.setText(TextUtils.isEmpty(projectName) ? "-" : projectName);
            SKYAchievementBasicInfo.DataBean data = basicInfo.getData();
            // A success code with no data is treated as empty, not as an error.
            if (data == null) {
                mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
                return;
            }
            mBindView.remarkText.setText(TextUtils.isEmpty(data.getBuildCorpName()) ? "-" : data.getBuildCorpName());
            mBindView.scoreText.setText(TextUtils.isEmpty(data.getScale()) ? "-" : data.getScale());
            mBindView.modelText.setText(TextUtils.isEmpty(data.getProjectType()) ? "-" : data.getProjectType());
            mBindView.levelText.setText(TextUtils.isEmpty(data.getPurpose()) ? "-" : data.getPurpose());
            // Zero or negative amounts show "-", otherwise the formatted number with its unit; for
            // example 1250 shows the formatted 1250 followed by 万元, and 0 shows "-".
            mBindView.totalText.setText(data.getInvest() <= 0 ? "-" : NumberFormatUtil.formatNumber(data.getInvest()) + "万元");
            mBindView.dateText.setText(data.getArea() <= 0 ? "-" : NumberFormatUtil.formatNumber(data.getArea()) + "平方米");
            mBindView.sellerText.setText(TextUtils.isEmpty(data.getNature()) ? "-" : data.getNature());
            mBindView.phoneText.setText(TextUtils.isEmpty(data.getDataLevel()) ? "-" : data.getDataLevel());
            mBindView.shippingText.setText(TextUtils.isEmpty(data.getLength()) ? "-" : data.getLength());
            mBindView.codeText.setText(TextUtils.isEmpty(data.getDivision()) ? "-" : data.getDivision());
            mBindView.weightText.setText(TextUtils.isEmpty(data.getPlanStartDate()) ? "-" : data.getPlanStartDate());
            mBindView.reasonText.setText(TextUtils.isEmpty(data.getPlanEndDate()) ? "-" : data.getPlanEndDate());
            mBindView.titleText.setText(TextUtils.isEmpty(data.getAddress()) ? "-" : data.getAddress());
            mBindView.quantityText.setText(TextUtils.isEmpty(data.getApprovalLevel()) ? "-" : data.getApprovalLevel());
            mBindView.subtitleText.setText(TextUtils.isEmpty(data.getApprovalDate()) ? "-" : data.getApprovalDate());
            mBindView.amountText.setText(TextUtils.isEmpty(data.getApprovalNo()) ? "-" : data.getApprovalNo());
            mBindView.priceText.setText(TextUtils.isEmpty(data.getApprovalDepart()) ? "-" : data.getApprovalDepart());
            mBindView.buyerText.setText(TextUtils.isEmpty(data.getId()) ? "-" : data.getId());
            mBindView.versionText.setText(TextUtils.isEmpty(data.getProvinceProjectNo()) ? "-" : data.getProvinceProjectNo());
            mBindView.statusText.setText(TextUtils.isEmpty(data.getBuildCorpCode()) ? "-" : data.getBuildCorpCode());
            mBindView.unitText.setText(TextUtils.isEmpty(data.getBuildPlanNo()) ? "-" : data.getBuildPlanNo());
            mBindView.countText.setText(TextUtils.isEmpty(data.getFundSource()) ? "-" : data.getFundSource());
            // A real value of zero also shows "-" because the test is <= 0.
            mBindView.noteText.setText(data.getNationalPercentTage() <= 0 ? "-" : NumberFormatUtil.formatPercent(data.getNationalPercentTage()) + "%");
            mBindView.discountText.setText(TextUtils.isEmpty(data.getInvestNature()) ? "-" : data.getInvestNature());
            // Three-way mapping: null shows "-", 1 shows 是 and any other number shows 否.
            mBindView.taxText.setText(data.getIsMajor() == null ? "-" : data.getIsMajor() == 1 ? "是" : "否");
            mBindView.timeText.setText(TextUtils.isEmpty(data.getEnergySaveInfo()) ? "-" : data.getEnergySaveInfo());
            mBindView.rankText.setText(TextUtils.isEmpty(data.getTransfiniteInfo()) ? "-" : data.getTransfiniteInfo());
            mBindView.addressText.setText(TextUtils.isEmpty(data.getDataSource()) ? "-" : data.getDataSource());
            // The coordinates are always joined with a hyphen and have no "-" fallback; for
            // example values 120.1 and 30.2 show 120.1-30.2.
            String locationXY = data.getLocationX() + "-" + data.getLocationY();
            mBindView.paymentText.setText(locationXY);
            // This row always shows "-"; no field of the data fills it.
            mBindView.brandText.setText("-");
            mBindView.sizeText.setText(TextUtils.isEmpty(data.getProjectCode()) ? "-" : data.getProjectCode());
            // Switching to normal is the last step, so the fields are filled before the content
            // becomes visible.
            mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
        } else {
            // A code outside success or pending empties the page and shows the server message as a
            // toast.
            mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
            showToast(basicInfo.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar icon closes the page; other clicks reaching this listener are
        // ignored.
        if (v.getId() == ResourceIds.Ids2.itemIconImage) {
            finish();
        }
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Swap the header background when leaving or returning to the top
        if (scrollY > 0 && scrollState == 0) {
            scrollState = 1;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.DrawableIds2.scrolledHeaderBackground));
        }
        // Only an exact return to 0 restores the top background; any positive scrollY keeps the
        // scrolled one.
        if (scrollY == 0 && scrollState == 1) {
            scrollState = 0;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.Ids.headerBackground));
        }
    }

    private void onRetryClick(View v) {
        refreshData();
    }

    @Override
    protected AchievementBasicPresenter getMPresenter() {
        // The presenter is given this activity, through which it reaches the contract methods
        // above.
        return new AchievementBasicPresenter(this);
    }
}
