/*
 * Shows one highway project's tunnel summary: the project name, plus a count and total length for
 * each of four tunnel size classes. The project id from the "actionBundleFlag" intent bundle is
 * exposed as getSessionId for the presenter, whose onReload is started by reloadData. The result
 * arrives in onBodyDetailsLoaded, which fills the labels and sets the layout to normal or empty.
 * loadError shows a retry view that calls reloadData again. A scroll listener shades the title
 * area whenever the page is not at its top.
 */
package com.zensavik.jsk.ui.home.highway.activity;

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
import com.zensavik.jsk.bean.HighwayProjectBodyDetailsInfo;
import com.zensavik.jsk.databinding.ScrollDetailBinding5;
import com.zensavik.jsk.ui.home.highway.presenter.HighwayMainInfoPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import app.highway.mvp.BodyDetailsContract;

/**
 * 隧道工程详情
 */

public class HighwayProjectBodyTunnelingDetailsActivity extends BaseActivity<ScrollDetailBinding5, HighwayMainInfoPresenter> implements BodyDetailsContract.BodyDetailsView, View.OnClickListener {

    private String projectId; //项目id
    /**
     * Guards onNestedScrollChanged so each background change is made once rather than on every
     * scroll event.
     */
    private int titleShaded; //1-有阴影，0-没有

    @Override
    protected HighwayMainInfoPresenter getMPresenter() {
        return new HighwayMainInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_highway_project_body_tunneling_details;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // A verification refresh reloads the whole summary with the loading view shown.
        reloadData();
    }

    @Override
    public String getSessionId() {
        // The presenter gets the project id through this getter; it stays null when the intent had
        // no "actionBundleFlag" bundle.
        return projectId;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                projectId = actionBundle.getString("id");
            }
        }
    }

    @Override
    protected void initData() {
        reloadData();
    }

    @Override
    protected void initView() {
        mBindView.includedBinding.titleText.setText("隧道工程");
        mBindView.listLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.listLayout.setErrorViewBackground(R.color.page_background);
        mBindView.listLayout.setEmptyViewBackground(R.color.page_background);

        // The cast picks NestedScrollView's listener type for the lambda.
        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onNestedScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The retry view calls reloadData, which shows the loading view again before requesting.
        mBindView.listLayout.showErrorView(error, view -> onRetryClick(view));
    }

    @Override
    protected int navigationBarColor() {
        return R.color.content_background;
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.iv_back) {
            finish();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBodyDetailsLoaded(HighwayProjectBodyDetailsInfo projectBodyDetailsInfo) {
        try {
            // A success or pending code fills the labels, and null data counts as empty.
            if (ResponseCodeUtil.isSuccessOrPending(projectBodyDetailsInfo.getCode())) {
                HighwayProjectBodyDetailsInfo.DataBean dataBean = projectBodyDetailsInfo.getData();
                if (dataBean != null) {
                    //项目名称
                    mBindView.labelOne.setText(TextUtils.isEmpty(dataBean.getProjectName()) ? "-" : dataBean.getProjectName());
                    //超长隧道-个数
                    mBindView.labelFour.setText(dataBean.getTunnelLongerCount() <= 0 ? "-" : String.valueOf(dataBean.getTunnelLongerCount()));
                    //超长隧道-长度
                    mBindView.labelFive.setText(dataBean.getTunnelLongerLength() <= 0 ? "-" : NumberFormatUtil.format(dataBean.getTunnelLongerLength(), "0") + "米");
                    //长隧道-个数
                    mBindView.labelTwo.setText(dataBean.getTunnelLongCount() <= 0 ? "-" : String.valueOf(dataBean.getTunnelLongCount()));
                    //长隧道-长度
                    mBindView.labelThree.setText(dataBean.getTunnelLongLength() <= 0 ? "-" : NumberFormatUtil.format(dataBean.getTunnelLongLength(), "0") + "米");
                    //中隧道-个数
                    mBindView.labelSix.setText(dataBean.getTunnelMediumCount() <= 0 ? "-" : String.valueOf(dataBean.getTunnelMediumCount()));
                    //中隧道-长度
                    mBindView.labelSeven.setText(dataBean.getTunnelMediumLength() <= 0 ? "-" : NumberFormatUtil.format(dataBean.getTunnelMediumLength(), "0") + "米");
                    //短隧道-个数
                    mBindView.labelEight.setText(dataBean.getTunnelShortCount() <= 0 ? "-" : String.valueOf(dataBean.getTunnelShortCount()));
                    //短隧道-长度
                    mBindView.labelNine.setText(dataBean.getTunnelShortLength() <= 0 ? "-" : NumberFormatUtil.format(dataBean.getTunnelShortLength(), "0") + "米");
                    mBindView.listLayout.setStateType(StateType.NORMAL);
                } else {
                    mBindView.listLayout.setStateType(StateType.EMPTY);
                }
            } else {
                // On a failure code, the empty state is shown and the server message is shown as a
                // toast.
                mBindView.listLayout.setStateType(StateType.EMPTY);
                showToast(projectBodyDetailsInfo.getMsg());
            }
        } catch (Exception e) {
            // Exceptions are only printed, so the layout keeps whatever state it had when the
            // exception was thrown.
            e.printStackTrace();
        }
    }

    private void reloadData() {
        // Shows the loading view before the request, so a quick reply replaces it right after.
        mBindView.listLayout.showLoadingView(null, true);
        mPresenter.onReload();
    }

    private void onNestedScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Uses the absolute scrollY that NestedScrollView passes, so, unlike the structure list,
        // no running offset is kept.
        if (scrollY > 0) {
            if (titleShaded == 0) {
                titleShaded = 1;
                mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.drawable.title_bar_shadow));
            }
        }

        // Removes the shadow only when the page is exactly at the top.
        if (scrollY == 0) {
            if (titleShaded == 1) {
                titleShaded = 0;
                mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.color.title_bar_background));
            }
        }
    }

    private void onRetryClick(View view) {
        reloadData();
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
