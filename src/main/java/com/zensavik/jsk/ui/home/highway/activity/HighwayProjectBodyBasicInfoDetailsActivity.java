/*
 * Shows the basic-information fields of one highway project body on a scrollable detail page. The
 * project id comes from the launching intent's bundle and is handed out through getSessionId.
 * loadData puts the state layout into loading and asks the presenter to reload. The result arrives
 * in onBodyDetailsLoaded, which fills the detail texts or shows the empty state. Failures arrive
 * in loadError, whose error page retries through the same loadData path. A scroll listener swaps
 * the content background between the top and scrolled looks.
 */
package com.zensavik.jsk.ui.home.highway.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.highway.mvp.BodyDetailsContract;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.HighwayProjectBodyDetailsInfo;
import com.zensavik.jsk.databinding.ScrollDetailBinding2;
import com.zensavik.jsk.ui.home.highway.presenter.HighwayMainInfoPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

/**
 * 描述: 公路项目主体-基本信息
 *
 */
public class HighwayProjectBodyBasicInfoDetailsActivity extends BaseActivity<ScrollDetailBinding2, HighwayMainInfoPresenter> implements BodyDetailsContract.BodyDetailsView, View.OnClickListener {

    /**
     * Flag that is only ever 0 (at top) or 1 (scrolled), so each background swap happens once per
     * crossing instead of on every scroll event.
     */
    private int scrolled;
        /**
         * Stays null when the intent, the "actionBundleFlag" bundle or its "id" key is missing,
         * and getSessionId then returns null.
         */
        private String projectId;//项目id

    @Override
    protected int getLayoutId() {
        return R.layout.act_highway_project_body_basic_info_details;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // The base handling runs first, then the details are requested again through the same
        // loading path as the first load.
        loadData();
    }

    @Override
    public String getSessionId() {
        return projectId;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // Both the intent and the nested bundle are null-checked, so a launch without extras
            // leaves projectId unset instead of throwing.
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");//获取传参bundle
            if (bundle != null) {
                projectId = bundle.getString("id");
            }
        }
    }

    @Override
    protected void initData() {
        // The first request uses loadData, the same call as retry and verification refresh, so all
        // three show the loading view first.
        loadData();//请求项目详情
    }

    @Override
    protected void initView() {
        mBindView.includedContent.iconImage.setOnClickListener(this);
        mBindView.includedContent.titleText.setText("项目主体");
        //设置状态页面背景
        mBindView.listLayout.setLoadingViewBackground(R.color.content_gray_bg);
        mBindView.listLayout.setErrorViewBackground(R.color.content_gray_bg);
        mBindView.listLayout.setEmptyViewBackground(R.color.content_gray_bg);

        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    /**
     * Example: scrollY 0→40 sets scrolled to 1 and applies scrolled_bg, 40→120 changes nothing,
     * and returning to 0 resets the flag and restores scroll_top_bg.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > 0) {//滚动距离大于0
            if (scrolled == 0) {//标志位为0，更换背景
                scrolled = 1;
                mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.drawable.scrolled_bg));
            }
        }
        if (scrollY == 0) {
            if (scrolled == 1) {
                scrolled = 0;
                mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.color.scroll_top_bg));
            }
        }
    }

    /**
     * 请求项目详情
     */
    private void loadData() {
        //加载状态页面
        mBindView.listLayout.showLoading(null, true);

        //获取项目详情
        mPresenter.onReload();

    }

    @Override
    protected HighwayMainInfoPresenter getMPresenter() {
        return new HighwayMainInfoPresenter(this);
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        //加载失败页面
        mBindView.listLayout.showError(error, this::onRetryClick);
    }

    /**
     * 从错误页面点击加载
     */
    private void onRetryClick(View view) {
        loadData();
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * 设置导航栏颜色
     */
    @Override
    protected int navigationBarColor() {
        return R.color.navigation_bar;
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        // Only a view whose id is R.id.itemIconImage closes the page; any other clicked view is
        // ignored.
        if (resId == R.id.itemIconImage) {
            finish();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBodyDetailsLoaded(HighwayProjectBodyDetailsInfo highwayProjectBodyDetailsInfo) {
        int code = highwayProjectBodyDetailsInfo.getCode();
        // Both success and pending codes render the data; any other code falls to the branch that
        // shows the empty page and toasts the message.
        if (ResponseCodeUtil.isSuccessOrPending(code)) {
            HighwayProjectBodyDetailsInfo.DataBean data = highwayProjectBodyDetailsInfo.getData();
            
            if (data != null) {
                // Each text field shows "-" when the value is null or empty, because
                // TextUtils.isEmpty treats both alike.
                mBindView.detailText9.setText(TextUtils.isEmpty(data.getProjectName()) ? "-" : data.getProjectName());
                mBindView.detailText6.setText(TextUtils.isEmpty(data.getConstructionUnit()) ? "-" : data.getConstructionUnit());
                mBindView.detailText19.setText(TextUtils.isEmpty(data.getScale()) ? "-" : data.getScale());
                mBindView.detailText10.setText(TextUtils.isEmpty(data.getLevel()) ? "-" : data.getLevel());
                mBindView.detailText13.setText(TextUtils.isEmpty(data.getNature()) ? "-" : data.getNature());
                // Numeric fields treat zero and negatives as missing, so an estimate of 0.0 shows
                // "-". A positive value is formatted and gets its unit suffix appended.
                mBindView.detailText8.setText(data.getEstimate() <= 0.0 ? "-" : NumberFormatUtil.format(data.getEstimate()) + "万元");
                mBindView.detailText5.setText(data.getConstructionCost() <= 0.0 ? "-" : NumberFormatUtil.format(data.getConstructionCost()) + "万元");
                mBindView.detailText12.setText(data.getMileage() <= 0.0 ? "-" : NumberFormatUtil.format(data.getMileage()) + "公里");
                mBindView.detailText3.setText(data.getBtRatio() <= 0.0 ? "-" : NumberFormatUtil.format(data.getBtRatio()) + "%");
                mBindView.detailText21.setText(TextUtils.isEmpty(data.getStartDate()) ? "-" : data.getStartDate());
                mBindView.detailText16.setText(TextUtils.isEmpty(data.getPlanStartData()) ? "-" : data.getPlanStartData());
                mBindView.detailText15.setText(TextUtils.isEmpty(data.getPlanOverDate()) ? "-" : data.getPlanOverDate());
                mBindView.detailText14.setText(TextUtils.isEmpty(data.getPlanCompletionDate()) ? "-" : data.getPlanCompletionDate());
                mBindView.detailText20.setText(TextUtils.isEmpty(data.getProjectStatus()) ? "-" : data.getProjectStatus());
                // The "月" suffix is added only for a non-empty value, so an empty period shows a
                // bare "-" rather than "-月".
                mBindView.detailText1.setText(TextUtils.isEmpty(data.getApprovalPeriod()) ? "-" : data.getApprovalPeriod() + "月");

                mBindView.detailText2.setText(TextUtils.isEmpty(data.getArea()) ? "-" : data.getArea());
                mBindView.detailText17.setText(TextUtils.isEmpty(data.getPrincipal()) ? "-" : data.getPrincipal());
                mBindView.detailText4.setText(TextUtils.isEmpty(data.getCapitalSource()) ? "-" : data.getCapitalSource());
                mBindView.detailText11.setText(TextUtils.isEmpty(data.getLicenseDate()) ? "-" : data.getLicenseDate());
                mBindView.detailText18.setText(TextUtils.isEmpty(data.getFormalitiesDate()) ? "-" : data.getFormalitiesDate());
                mBindView.detailText7.setText(TextUtils.isEmpty(data.getContactAddress()) ? "-" : data.getContactAddress());

                // The normal state is set only after every field is filled, so the content appears
                // fully populated.
                mBindView.listLayout.setStateType(StateType.NORMAL);


            } else {
                // Successful response without a data body: the empty page is shown without a
                // toast, unlike the failed-code branch below.
                mBindView.listLayout.setStateType(StateType.EMPTY);//显示空页面
            }
        } else {
            mBindView.listLayout.setStateType(StateType.EMPTY);//显示空页面
            showToast(highwayProjectBodyDetailsInfo.getMsg());
        }

    }
}
