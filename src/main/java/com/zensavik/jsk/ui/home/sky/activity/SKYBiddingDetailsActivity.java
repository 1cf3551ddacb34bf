/*
 * Shows the details of one bid record on a scrollable screen. The id comes from the launching
 * intent's nested bundle, and the presenter reads it back through getId. requestDetails shows a
 * loading state and asks the presenter for the record. The reply arrives in showDetails, which
 * fills the text views, or in loadError, which offers a retry. Company and person labels become
 * tappable only when their ids are present. Scrolling swaps the title bar background between a top
 * colour and a scrolled drawable.
 */
package com.zensavik.jsk.ui.home.sky.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.SKYBiddingDetailsInfo;
import com.zensavik.jsk.databinding.NestedScrollDetailBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.sky.presenter.BiddingDetailsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import project.BiddingDetailsContract;

/**
 * Description: 招投标详情
 */
public class SKYBiddingDetailsActivity extends BaseActivity<NestedScrollDetailBinding, BiddingDetailsPresenter>
        implements BiddingDetailsContract.BiddingDetailsPresenter, View.OnClickListener {
    /**
     * Bid id read from the "id" key of the "actionBundleFlag" bundle; stays null when the intent
     * or that bundle is missing.
     */
    private String bidId;
    /**
     * Lets the background be replaced only when crossing the top edge, not on every scroll event.
     */
    private int titleBarState;//0:未滚动的title背景,1:滚动后的title背景
    /**
     * Filled by showDetails; when null or empty, onClick ignores the company tap and the label is
     * drawn grey.
     */
    private String tenderCorpId;
    /**
     * Filled by showDetails; when null or empty, onClick ignores the person tap and the label is
     * drawn grey.
     */
    private String pmId;

    /**
     * Shared by initData, getVerificationRefresh and the error retry, so each path shows the
     * loading view before the request starts.
     */
    private void requestDetails() {
        mBindView.recyclerLayout.showLoading(null, true);
        mPresenter.getBiddingDetails();
    }

    /**
     * Example: a scroll to y=120 while the state is 0 sets the scrolled drawable and state 1.
     * Later scrolls at y=200 change nothing. A return to y=0 restores the top colour and state 0.
     */
    private void onContentScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > 0 && titleBarState == 0) {
            titleBarState = 1;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.drawable.title_bar_bg_scrolled));
        }
        if (scrollY == 0 && titleBarState == 1) {
            titleBarState = 0;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.color.title_bar_bg_top));
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showDetails(SKYBiddingDetailsInfo info) {
        // On a non-success code the screen shows the empty state and a toast with the server
        // message, even if data came back.
        if (ResponseCodeUtil.isSuccess(info.getCode())) {
            SKYBiddingDetailsInfo.DataBean dataBean = info.getData();
            if (dataBean != null) {
                // TextUtils.isEmpty treats null and "" alike, so every text field falls back to
                // "-".
                mBindView.priceText.setText(TextUtils.isEmpty(dataBean.getProjectName()) ? "-" : dataBean.getProjectName());
                mBindView.quantityText.setText(TextUtils.isEmpty(dataBean.getEngineeringName()) ? "-" : dataBean.getEngineeringName());
                mBindView.totalText.setText(TextUtils.isEmpty(dataBean.getTenderCorpName()) ? "-" : dataBean.getTenderCorpName());
                tenderCorpId = dataBean.getTenderCorpId();
                // The colour tells the user whether the label leads anywhere: grey without an id,
                // accent with one.
                mBindView.totalText.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(tenderCorpId) ? R.color.color_999999 : R.color.color_ff007e));
                mBindView.discountText.setText(TextUtils.isEmpty(dataBean.getAgencyCorpName()) ? "-" : dataBean.getAgencyCorpName());
                mBindView.taxText.setText(TextUtils.isEmpty(dataBean.getScale()) ? "-" : dataBean.getScale());
                mBindView.shippingText.setText(TextUtils.isEmpty(dataBean.getTenderType()) ? "-" : dataBean.getTenderType());
                mBindView.subtotalText.setText(TextUtils.isEmpty(dataBean.getPmName()) ? "-" : dataBean.getPmName());
                pmId = dataBean.getPmId();
                mBindView.subtotalText.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(pmId) ? R.color.color_999999 : R.color.color_ff007e));
                // Non-positive money shows "-". Otherwise the formatted number gets the 万元 suffix,
                // e.g. 0 gives "-" and 350 gives the formatted 350 followed by 万元.
                mBindView.balanceText.setText(dataBean.getMoney() <= 0D ? "-" : NumberFormatUtil.formatNumber(dataBean.getMoney()) + "万元");
                mBindView.statusText.setText(TextUtils.isEmpty(dataBean.getTenderDate()) ? "-" : dataBean.getTenderDate());
                // Area follows the same rule as money, with a 平方米 suffix and "-" for zero or
                // negative.
                mBindView.dateText.setText(dataBean.getArea() <= 0D ? "-" : NumberFormatUtil.formatNumber(dataBean.getArea()) + "平方米");
                mBindView.timeText.setText(TextUtils.isEmpty(dataBean.getDataLevel()) ? "-" : dataBean.getDataLevel());
                mBindView.nameText.setText(TextUtils.isEmpty(dataBean.getTenderWay()) ? "-" : dataBean.getTenderWay());
                mBindView.phoneText.setText(TextUtils.isEmpty(dataBean.getDataSource()) ? "-" : dataBean.getDataSource());
                mBindView.addressText.setText(TextUtils.isEmpty(dataBean.getTenderNo()) ? "-" : dataBean.getTenderNo());
                mBindView.emailText.setText(TextUtils.isEmpty(dataBean.getProvinceTenderNo()) ? "-" : dataBean.getProvinceTenderNo());
                mBindView.noteText.setText(!TextUtils.isEmpty(dataBean.getRecordDate()) ? dataBean.getRecordDate() : "-");
                // Switches to the normal state only after every field has been filled.
                mBindView.recyclerLayout.setStateType(StateType.NORMAL);
            } else {
                // A success reply without a data object is shown as empty, with no toast.
                mBindView.recyclerLayout.setStateType(StateType.EMPTY);
            }
        } else {
            mBindView.recyclerLayout.setStateType(StateType.EMPTY);
            showToast(info.getMsg());
        }
    }

    @Override
    public String getId() {
        return bidId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_sky_bidding_details;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // Re-requests the details after the base class has handled the verification code.
        requestDetails();
    }

    @Override
    protected void initBundle(Bundle extras) {
        super.initBundle(extras);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                bidId = bundle.getString("id");
            }
        }
    }

    @Override
    protected void initData() {
        requestDetails();
    }

    @Override
    protected void initView() {
        mBindView.titleBar.titleText.setText("招投标详情");
        mBindView.titleBar.iconImage.setOnClickListener(this);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.bg_white);
        mBindView.recyclerLayout.setErrorViewBackground(R.color.bg_white);
        mBindView.recyclerLayout.setEmptyViewBackground(R.color.bg_white);
        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onContentScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The retry calls requestDetails, which shows the loading view again before re-requesting.
        mBindView.recyclerLayout.showError(error, v -> requestDetails());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.itemIconImage) {
            finish();
        } else if (id == R.id.biddingCompany) {
            if (TextUtils.isEmpty(tenderCorpId)) {
                return;
            }
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", tenderCorpId);//公司id
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        } else if (id == R.id.purchasePeople) {
            if (TextUtils.isEmpty(pmId)) {
                return;
            }
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("staffId", pmId);//人员id
            bundle.putString("path", "https://h5.app.example/pages/personnel/components/detail");//加载路径
            bundle.putString("title", "人员详情");//标题
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
        }
    }

    @Override
    protected BiddingDetailsPresenter getMPresenter() {
        return new BiddingDetailsPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
