/*
 * Shows the basic information of one provincial integrated project as a scrolling page of text
 * fields. The project id and name come from the actionBundleFlag bundle of the launching intent.
 * The presenter reads the id back through getRequestId, and its result comes to showBasicInfo,
 * which fills each field, using "-" for missing values, and switches the state layout to normal or
 * empty. Loading starts in initData, after a verification refresh, or from the error view's retry;
 * all three go through requestData, which shows the loading state before asking the presenter to
 * fetch.
 */
package com.zensavik.jsk.ui.home.provincial.activity;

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
import com.app.resources.R;
import com.zensavik.jsk.bean.ProvincialIntegrationBasicInfo;
import com.zensavik.jsk.databinding.ScrollTextBinding2;
import com.zensavik.jsk.ui.home.provincial.presenter.ProvincialBasicInfoPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import provincial.integration.contract.ProvincialBasicInfoContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本信息——一体化页面
 */
public class ProvincialIntegrationBasicInfoActivity extends BaseActivity<ScrollTextBinding2,
        ProvincialBasicInfoPresenter> implements ProvincialBasicInfoContract.View2,
        View.OnClickListener {

    /**
     * 请求id 项目id
     */
    private String requestId;

    /**
     * 滑动标签
     */
    private int scrollFlag;
    /**
     * Taken from the launch bundle rather than the response, and shown in detailText26 whenever
     * the response code is accepted.
     */
    private String projectName;

    @Override
    public void onClick(View v) {
        // Only a click on the view with id itemIconImage is handled, and it closes the page; other
        // clicks do nothing.
        if (v.getId() == R.id.itemIconImage) {
            finish();
        }
    }

    /**
     * 获取布局id
     *
     * @return 返回资源id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.act_provincial_integration_basic_info;
    }

    /**
     * 状态栏样式
     *
     * @return 状态栏类型
     */
    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * 获取 相应的MPresenter
     *
     * @return 返回 相应的MPresenter
     */
    @Override
    protected ProvincialBasicInfoPresenter getMPresenter() {
        return new ProvincialBasicInfoPresenter(this);
    }

    /**
     * 初始化数据
     *
     * @param bundle 初始化
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        // Without an intent, requestId and projectName stay null, so the presenter gets a null id
        // from getRequestId and the name field shows "-".
        if (intent == null) return;
        // Both values are read from the nested bundle under actionBundleFlag, not from top-level
        // extras, and the project id is stored under the key pid.
        Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
        if (actionBundle != null) {
            requestId = actionBundle.getString("pid");
            projectName = actionBundle.getString("projectName");
        }
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        mBindView.includedBinding.titleText.setText("基本信息");
        mBindView.includedBinding.iconImage.setOnClickListener(this);
        // The loading, error and empty views all get the same background colour, so switching
        // between states does not change the page background.
        mBindView.listLayout.setLoadingViewBackground(R.color.bg_state_view);
        mBindView.listLayout.setErrorViewBackground(R.color.bg_state_view);
        mBindView.listLayout.setEmptyViewBackground(R.color.bg_state_view);
        // The cast picks NestedScrollView's listener interface as the target type for the method
        // reference.
        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                this::onScrolled);
    }

    /**
     * 滑动监听
     * 离开顶部时切换标题栏背景，回到顶部时还原
     *
     * @param v          ScrollView
     * @param scrollX    x轴长度
     * @param scrollY    y轴滑动长度
     * @param oldScrollX 上次x轴长度
     * @param oldScrollY 上次y轴长度
     */
    private void onScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                            int oldScrollY) {
        // scrollFlag records whether the scrolled background is applied, so the background changes
        // only on a transition. For example, scrollY going 0, 40, 80 swaps it once at 40, and only
        // a return to exactly 0 restores it.
        if (scrollY > 0 && scrollFlag == 0) {
            scrollFlag = 1;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.drawable.bg_title_scrolled));
        }
        if (scrollY == 0 && scrollFlag == 1) {
            scrollFlag = 0;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.color.bg_title_top));
        }
    }

    /**
     * 获取请求id
     *
     * @return 返回请求id
     */
    @Override
    public String getRequestId() {
        return requestId;
    }

    /**
     * 请求数据
     */
    @Override
    protected void initData() {
        // The first load goes through the same path as a retry, so the loading state is always
        // shown before the request.
        requestData();
    }

    /**
     * 验证回调，重新请求数据
     *
     * @param type 类型
     */
    @Override
    protected void getVerificationRefresh(int code) {
        // The base handling runs first, then the page is reloaded from scratch.
        super.getVerificationRefresh(code);
        requestData();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Loading is shown before onRetry, so every reload, including retries and refreshes,
        // starts from the loading state.
        mBindView.listLayout.showLoading(null, true);
        mPresenter.onRetry();
    }

    /**
     * 基本信息——一体化
     *
     * @param integrationBasicInfo 基本信息实体类
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showBasicInfo(ProvincialIntegrationBasicInfo integrationBasicInfo) {
        try {
            // Only success or pending codes fill the page. Any other code shows the empty state
            // and the server message as a toast.
            if (ResponseCodeUtil.isSuccessOrPending(integrationBasicInfo.getCode())) {
                // The name is set before the data check, so it is written even when data is null
                // and the empty state is then shown.
                mBindView.detailText26.setText(TextUtils.isEmpty(projectName) ? "-" : projectName);
                ProvincialIntegrationBasicInfo.DataBean dataBean = integrationBasicInfo.getData();
                if (dataBean != null) {
                    mBindView.detailText8.setText(TextUtils.isEmpty(dataBean.getBuildCorpName())
                            ? "-" : dataBean.getBuildCorpName());
                    mBindView.detailText31.setText(TextUtils.isEmpty(dataBean.getScale())
                            ? "-" : dataBean.getScale());
                    mBindView.detailText28.setText(TextUtils.isEmpty(dataBean.getProjectType())
                            ? "-" : dataBean.getProjectType());
                    mBindView.detailText30.setText(TextUtils.isEmpty(dataBean.getPurpose())
                            ? "-" : dataBean.getPurpose());
                    // The formatted string is tested rather than the raw number, so the unit is
                    // appended only when formatNumber produced text, and an empty result shows "-"
                    // instead of a bare unit.
                    String invest =
                            NumberFormatUtil.formatNumber(dataBean.getInvest());
                    mBindView.detailText15.setText(TextUtils.isEmpty(invest) ? "-" :
                            invest + "万元");
                    String area = NumberFormatUtil.formatNumber(dataBean.getArea());
                    mBindView.detailText6.setText(TextUtils.isEmpty(area) ? "-" :
                            area + "平方米");
                    mBindView.detailText21.setText(TextUtils.isEmpty(dataBean.getNature())
                            ? "-" : dataBean.getNature());
                    mBindView.detailText10.setText(TextUtils.isEmpty(dataBean.getDataLevel())
                            ? "-" : dataBean.getDataLevel());
                    mBindView.detailText18.setText(TextUtils.isEmpty(dataBean.getLength())
                            ? "-" : dataBean.getLength());
                    String addressString;
                    // Province, city and county are joined with "-" and empty parts are skipped.
                    // For example, province A, an empty city and county C give "A-C". When all
                    // three are empty, the value is null and the field shows "-".
                    if (TextUtils.isEmpty(dataBean.getProvince()) && TextUtils.isEmpty(dataBean.getCity()) && TextUtils.isEmpty(dataBean.getCounty())) {
                        addressString = null;
                    } else {
                        List<String> list = new ArrayList<>();
                        if (!TextUtils.isEmpty(dataBean.getProvince()))
                            list.add(dataBean.getProvince());
                        if (!TextUtils.isEmpty(dataBean.getCity()))
                            list.add(dataBean.getCity());
                        if (!TextUtils.isEmpty(dataBean.getCounty()))
                            list.add(dataBean.getCounty());
                        addressString = TextUtils.join("-", list);
                    }
                    mBindView.detailText12.setText(TextUtils.isEmpty(addressString) ? "-" :
                            addressString);
                    mBindView.detailText24.setText(TextUtils.isEmpty(dataBean.getPlanStartDate())
                            ? "-" : dataBean.getPlanStartDate());
                    mBindView.detailText23.setText(TextUtils.isEmpty(dataBean.getPlanEndDate())
                            ? "-" : dataBean.getPlanEndDate());
                    mBindView.detailText1.setText(TextUtils.isEmpty(dataBean.getAddress())
                            ? "-" : dataBean.getAddress());
                    mBindView.detailText4.setText(TextUtils.isEmpty(dataBean.getApprovalLevel())
                            ? "-" : dataBean.getApprovalLevel());
                    mBindView.detailText2.setText(TextUtils.isEmpty(dataBean.getApprovalDate())
                            ? "-" : dataBean.getApprovalDate());
                    mBindView.detailText5.setText(TextUtils.isEmpty(dataBean.getApprovalNo())
                            ? "-" : dataBean.getApprovalNo());
                    mBindView.detailText3.setText(TextUtils.isEmpty(dataBean.getApprovalDepart())
                            ? "-" : dataBean.getApprovalDepart());
                    mBindView.detailText22.setText(TextUtils.isEmpty(dataBean.getId())
                            ? "-" : dataBean.getId());
                    mBindView.detailText29.setText(TextUtils.isEmpty(dataBean.getProvinceProjectNo())
                            ? "-" : dataBean.getProvinceProjectNo());
                    mBindView.detailText7.setText(TextUtils.isEmpty(dataBean.getBuildCorpCode())
                            ? "-" : dataBean.getBuildCorpCode());
                    mBindView.detailText9.setText(TextUtils.isEmpty(dataBean.getBuildPlanNo())
                            ? "-" : dataBean.getBuildPlanNo());
                    mBindView.detailText14.setText(TextUtils.isEmpty(dataBean.getFundSource())
                            ? "-" : dataBean.getFundSource());
                    // A zero or negative percentage shows "-". Any positive value is passed to
                    // formatPercent with "%" appended.
                    mBindView.detailText20.setText(dataBean.getNationalPercentTage() <= 0 ?
                            "-" : (NumberFormatUtil.formatPercent(dataBean.getNationalPercentTage()) + "%"));
                    mBindView.detailText16.setText(TextUtils.isEmpty(dataBean.getInvestNature())
                            ? "-" : dataBean.getInvestNature());
                    // isMajor is a boxed value: null shows "-", 1 shows 是, and any other value
                    // shows 否.
                    mBindView.detailText17.setText((dataBean.getIsMajor() == null) ? "-" :
                            (dataBean.getIsMajor() == 1) ? "是" : "否");
                    mBindView.detailText13.setText(TextUtils.isEmpty(dataBean.getEnergySaveInfo())
                            ? "-" : dataBean.getEnergySaveInfo());
                    mBindView.detailText32.setText(TextUtils.isEmpty(dataBean.getTransfiniteInfo())
                            ? "-" : dataBean.getTransfiniteInfo());
                    mBindView.detailText11.setText(TextUtils.isEmpty(dataBean.getSource())
                            ? "-" : dataBean.getSource());
                    // detailText19 and detailText27 are never filled from the response and always
                    // show "-".
                    mBindView.detailText19.setText(
                            "-");
                    mBindView.detailText27.setText(
                            "-");
                    mBindView.detailText25.setText(
                            !TextUtils.isEmpty(dataBean.getProjectCode())
                                    ? dataBean.getProjectCode() : "-");
                    // The layout switches to normal only after every field has been written.
                    mBindView.listLayout.setStateType(StateType.NORMAL);
                } else {
                    // An accepted code with no data still counts as an empty result, shown without
                    // a toast.
                    mBindView.listLayout.setStateType(StateType.EMPTY);
                }
            } else {
                mBindView.listLayout.setStateType(StateType.EMPTY);
                showToast(integrationBasicInfo.getMsg());
            }
        } catch (Exception e) {
            // An exception while filling fields is only printed, and the state layout is not
            // changed here.
            e.printStackTrace();
        }

    }

    /**
     * 请求数据错误
     *
     * @param error 错误信息，有重传机制
     */
    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The error view's retry action calls retry, which reruns requestData and so shows loading
        // again before fetching.
        mBindView.listLayout.showError(error, this::retry);
    }

    /**
     * 点击重试
     *
     * @param v view
     */
    private void retry(View v) {
        requestData();
    }

}
