/*
 * Shows one company's safety production permit on a single scrolling detail screen. initBundle
 * reads companyId and source from the intent extras, and the presenter built with this activity
 * reads them back through getCompanyId and getDetailId. loadData shows the loading view and asks
 * the presenter for the permit; showSafetyPermit fills the fields or falls back to the empty
 * state, and loadError shows an error view whose retry calls loadData again. A verification change
 * also reloads.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.SafetyPermitInfoV2;
import com.zensavik.jsk.databinding.ScrollDetailBinding;
import com.zensavik.jsk.ui.home.company.presenter.SafetyPermitPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import presenter.SafetyPermitContract;

/**
 * 安全生产许可证
 */
public class SafetyPermitDetailsActivityV2 extends BaseActivity<ScrollDetailBinding, SafetyPermitPresenter> implements View.OnClickListener, SafetyPermitContract.Presenter {

    /**
     * Read from the "source" extra and handed to the presenter as the detail id through
     * getDetailId.
     */
    private String source;
    public String companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_safety_permit_details_v2;
    }

    /**
     * A verification change can change what the server returns, so the permit is fetched again.
     */
    @Override
    protected void getVerificationRefresh(int verification) {
        super.getVerificationRefresh(verification);
        loadData();
    }

    @Override
    protected void initBundle(Bundle extras) {
        super.initBundle(extras);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                companyId = bundle.getString("companyId");
                source = bundle.getString("source");
            }
        }
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initView() {
        mBindView.headerLayout.titleText.setText("安全生产许可证");
        mBindView.headerLayout.iconImage.setOnClickListener(this);
        mBindView.contentLayout.setLoadingViewBackground(R.color.f_shape_q8_view);
        mBindView.contentLayout.setErrorViewBackground(R.color.f_shape_q8_view);
        mBindView.contentLayout.setEmptyViewBackground(R.color.f_shape_q8_view);
    }

    private void loadData() {
        // The loading view goes up before the request, so a slow reply does not leave old or blank
        // content showing.
        mBindView.contentLayout.showLoading(null, true);
        mPresenter.loadSafetyPermit();
    }

    @Override
    public void loadError(Object object) {
        super.loadError(object);
        mBindView.contentLayout.showError(object, this::retryLoad);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.itemIconImage) {
            finish();
        }
    }

    @Override
    protected SafetyPermitPresenter getMPresenter() {
        return new SafetyPermitPresenter(this);
    }

    @Override
    public void showSafetyPermit(SafetyPermitInfoV2 info) {
        try {
            // Non-success codes show the server message as a toast and switch to the empty view
            // rather than the error view.
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                SafetyPermitInfoV2.DataBean data = info.getData();
                if (data != null) {
                    // Permit fields reuse the shared layout's views: certificate number in
                    // titleText, main manager in countText, issue date in priceText, validity date
                    // in summaryText, address in subtitleText; each shows "-" when empty.
                    mBindView.titleText.setText((TextUtils.isEmpty(data.getCertNo())) ? "-" : data.getCertNo());
                    mBindView.countText.setText((TextUtils.isEmpty(data.getMajorManager())) ? "-" : data.getMajorManager());
                    // Both dates are reformatted with DateUtil.DATE_FORMAT only when present, so
                    // an empty date shows "-" and is never passed to the formatter.
                    mBindView.priceText.setText((TextUtils.isEmpty(data.getIssueDate())) ? "-" : DateUtil.formatDate(data.getIssueDate(), DateUtil.DATE_FORMAT));
                    mBindView.summaryText.setText((TextUtils.isEmpty(data.getValidityDate())) ? "-" : DateUtil.formatDate(data.getValidityDate(), DateUtil.DATE_FORMAT));
                    mBindView.subtitleText.setText((TextUtils.isEmpty(data.getCompanyAddr())) ? "-" : data.getCompanyAddr());
                    mBindView.contentLayout.setStateType(StateType.NORMAL);
                } else {
                    mBindView.contentLayout.setStateType(StateType.EMPTY);
                }
            } else {
                showToast(info.getMsg());
                mBindView.contentLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            // A failure while binding is reported and shown as the empty view, not the error view,
            // so no retry button appears.
            CrashReporter.reportException("安全许可证详情", e);
            mBindView.contentLayout.setStateType(StateType.EMPTY);
        }
    }

    private void retryLoad(View view) {
        loadData();
    }

    @Override
    public String getDetailId() {
        return source;
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
