/*
 * Shows the details of one provincial integrated tender record, and links its tenderer to a
 * company details page. The bid id comes from the actionBundleFlag bundle of the launching intent,
 * and the presenter reads it through getId. showBiddingDetails fills each text field, using "-"
 * for missing values, and sets the state layout to normal or empty. It also stores the tenderer's
 * enterprise id, which decides whether tapping the tenderer row opens CompanyDetailsActivity.
 * initData, a verification refresh and the error view's retry all reload through requestData.
 */
package com.zensavik.jsk.ui.home.provincial.activity;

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
import com.zensavik.jsk.bean.ProvincialIntegrationBiddingDetailsInfo;
import com.zensavik.jsk.databinding.OrdinaryScrollBinding;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.presenter.ProvincialBiddingDetailsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import provincial.integration.contract.ProvincialBiddingDetailsContract;

/**
 * 招标详细信息——一体化页面
 */
public class ProvincialIntegrationBiddingDetailsActivity extends BaseActivity<OrdinaryScrollBinding,
        ProvincialBiddingDetailsPresenter> implements ProvincialBiddingDetailsContract.View2,
        View.OnClickListener {

    /**
     * 滑动标签
     */
    private int scrollFlag;

    /**
     * 招标id
     */
    private String bidId;
    /**
     * The tenderer's enterprise id from the last loaded details. While it is null or empty, the
     * tenderer row ignores taps and its text uses the default colour.
     */
    private String companyId;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // itemIconImage closes the page, and tenderer_item opens the tenderer's company page.
        // Other ids do nothing.
        if (id == R.id.itemIconImage) {//返回
            finish();
        } else if (id == R.id.tenderer_item) {//招标人
            // Tapping the tenderer before details load, or when the response had no enterprise id,
            // does nothing.
            if (TextUtils.isEmpty(companyId)) return;
            // The id is passed as companyId in a bundle from Navigator's getCleanBundle, which is
            // then handed to startActivityWithExtra together with the target activity.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", companyId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class,
                    bundle);
        }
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
    protected ProvincialBiddingDetailsPresenter getMPresenter() {
        return new ProvincialBiddingDetailsPresenter(this);
    }

    /**
     * 获取布局id
     *
     * @return 返回资源id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.act_provincial_integration_bidding_details;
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
        if (intent == null) return;
        Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
        // The bid id is read under the key id from the nested bundle, and it stays null if the
        // bundle or intent is missing.
        if (actionBundle != null) {
            bidId = actionBundle.getString("id");
        }
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        mBindView.titleBar.iconImage.setOnClickListener(this);
        mBindView.titleBar.titleText.setText("招投标详情");
        // The loading, error and empty views share one background colour, so state changes keep
        // the same backdrop.
        mBindView.ordinaryLayout.setLoadingViewBackground(R.color.bg_state_view);
        mBindView.ordinaryLayout.setErrorViewBackground(R.color.bg_state_view);
        mBindView.ordinaryLayout.setEmptyViewBackground(R.color.bg_state_view);
        // The cast selects NestedScrollView's listener interface for the method reference.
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
        // scrollFlag makes each background swap happen once per transition. For example, scrollY
        // 0, 30, 90 applies the scrolled background at 30, and only scrollY 0 restores the top
        // colour.
        if (scrollY > 0 && scrollFlag == 0) {
            scrollFlag = 1;
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.drawable.bg_title_scrolled));
        }
        if (scrollY == 0 && scrollFlag == 1) {
            scrollFlag = 0;
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.bg_title_top));
        }
    }

    /**
     * 获取招标id
     *
     * @return 返回招标id
     */
    @Override
    public String getId() {
        return bidId;
    }

    /**
     * 请求数据
     */
    @Override
    protected void initData() {
        requestData();
    }

    /**
     * 验证回调，重新请求数据
     *
     * @param type 类型
     */
    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // The base handling runs first, then the details are requested again.
        requestData();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Loading is shown before the presenter's onRetry, so every load path starts from the
        // loading state.
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.onRetry();
    }

    /**
     * 招标详情信息——一体化
     *
     * @param biddingDetailsInfo 招标详情信息实体类
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showBiddingDetails(ProvincialIntegrationBiddingDetailsInfo biddingDetailsInfo) {

        try {
            // A null response shows the empty state without a toast.
            if (biddingDetailsInfo != null) {
                // Any code other than success or pending shows the empty state and toasts the
                // server message.
                if (ResponseCodeUtil.isSuccessOrPending(biddingDetailsInfo.getCode())) {
                    ProvincialIntegrationBiddingDetailsInfo.DataBean dataBean =
                            biddingDetailsInfo.getData();
                    if (dataBean != null) {
                        mBindView.text1.setText(TextUtils.isEmpty(dataBean.getProjectName()) ?
                                "-" : dataBean.getProjectName());
                        mBindView.text2.setText(TextUtils.isEmpty(dataBean.getEngineeringName()) ?
                                "-" : dataBean.getEngineeringName());
                        mBindView.text3.setText(TextUtils.isEmpty(dataBean.getTenderCorpName()) ?
                                "-" : dataBean.getTenderCorpName());
                        // companyId is stored before the colour is chosen, so the clickable colour
                        // appears exactly when a tap on the tenderer row would navigate.
                        companyId = dataBean.getJskEid();
                        mBindView.text3.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(companyId) ?
                                R.color.text_default : R.color.text_clickable));
                        mBindView.text4.setText(TextUtils.isEmpty(dataBean.getAgencyCorpName()) ?
                                "-" : dataBean.getAgencyCorpName());
                        mBindView.text5.setText(TextUtils.isEmpty(dataBean.getScale()) ?
                                "-" : dataBean.getScale());
                        mBindView.text6.setText(TextUtils.isEmpty(dataBean.getTenderType()) ?
                                "-" : dataBean.getTenderType());
                        mBindView.text7.setText(TextUtils.isEmpty(dataBean.getPmName()) ?
                                "-" : dataBean.getPmName());
                        // Money of zero or less shows "-". Otherwise formatDecimal's output gets
                        // 万元 appended, and area works the same way with 平方米.
                        mBindView.text8.setText(dataBean.getMoney() <= 0 ? "-"
                                : (NumberFormatUtil.formatDecimal(dataBean.getMoney()) + "万元"));
                        mBindView.text9.setText(TextUtils.isEmpty(dataBean.getTenderDate()) ?
                                "-" : dataBean.getTenderDate());
                        mBindView.text10.setText(dataBean.getArea() <= 0 ? "-"
                                : (NumberFormatUtil.formatDecimal(dataBean.getArea()) + "平方米"));
                        mBindView.text11.setText(TextUtils.isEmpty(dataBean.getDataLevel()) ?
                                "-" : dataBean.getDataLevel());
                        mBindView.text12.setText(TextUtils.isEmpty(dataBean.getTenderWay()) ?
                                "-" : dataBean.getTenderWay());
                        mBindView.text13.setText(TextUtils.isEmpty(dataBean.getDataSource()) ?
                                "-" : dataBean.getDataSource());
                        mBindView.text14.setText(TextUtils.isEmpty(dataBean.getTenderNo()) ?
                                "-" : dataBean.getTenderNo());
                        mBindView.text15.setText(TextUtils.isEmpty(dataBean.getProvinceTenderNo())
                                ? "-" : dataBean.getProvinceTenderNo());
                        mBindView.text16.setText(!TextUtils.isEmpty(dataBean.getRecordDate()) ?
                                dataBean.getRecordDate() : "-");
                        // Normal state is set only after all sixteen fields are written.
                        mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
                    } else {
                        mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
                    }
                } else {
                    mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
                    showToast(biddingDetailsInfo.getMsg());
                }
            } else {
                mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            // An exception while filling fields is only printed, and the state layout is left as
            // it was.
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
        // The error view's retry action calls retry, which reruns requestData.
        mBindView.ordinaryLayout.showError(error, this::retry);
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
