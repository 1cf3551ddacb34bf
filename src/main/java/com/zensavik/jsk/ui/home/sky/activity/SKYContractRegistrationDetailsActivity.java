/*
 * Shows one contract registration record, whose id is read from the "actionBundleFlag" bundle and
 * exposed through getId. reloadData shows the loading state and calls mPresenter.onSubmitted();
 * results arrive in showDetails or loadError. showDetails fills each text view with "-" for empty
 * values and stores the contractor and union company ids. onClick uses those ids to open
 * CompanyDetailsActivity, and scrolling swaps the root background between the default and scrolled
 * header backgrounds.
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
import com.zensavik.jsk.bean.SKYContractRegistrationDetailsInfo;
import com.zensavik.jsk.databinding.OrdinaryDetailBinding;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.sky.presenter.ContractDetailPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import project.ContractRegistrationDetailsContract.ContractRegistrationDetailsPresenter;

public class SKYContractRegistrationDetailsActivity extends BaseActivity<OrdinaryDetailBinding, ContractDetailPresenter> implements ContractRegistrationDetailsPresenter, View.OnClickListener {
    /**
     * detailId is set once from the bundle. The two company ids are set by showDetails; null or
     * empty means that name links nowhere.
     */
    private String detailId, contractorCorpId, unionCorpId;

    /**
     * 0 or 1 flag so the root background is only replaced when the scroll crosses the top.
     */
    private int scrolled = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_sky_contract_registration_details;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    @Override
    protected ContractDetailPresenter getMPresenter() {
        return new ContractDetailPresenter(this);
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        //获取上级界面传递过来的数据
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                detailId = bundle.getString("id");
            }
        }
    }

    @Override
    protected void initView() {
        // 设置标题
        mBindView.headerPanel.titleText.setText("合同登记详情");
        // Only the header icon is registered here; onClick also handles the two company name ids.
        mBindView.headerPanel.iconImage.setOnClickListener(this);
        // 设置背景
        mBindView.listLayout.setLoadingViewBackground(R.color.content_background);
        mBindView.listLayout.setErrorViewBackground(R.color.content_background);
        // All three state views share the content background.
        mBindView.listLayout.setEmptyViewBackground(R.color.content_background);
        // 设置滚动监听
        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(scrollView, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    protected void initData() {
        // The first load runs once the views are set up.
        reloadData();
    }

    @Override
    public void onClick(View v) {
        // The bundle is fetched up front but only used by the two company branches.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        int id = v.getId();
        if (id == R.id.itemIconImage) {
            finish();
        } else if (id == R.id.tv_contractor_corp_name) {
            // 打开承包单位详情
            if (TextUtils.isEmpty(contractorCorpId)) {
                // Without a contractor id the tap is ignored, matching the non-link colour set in
                // showDetails.
                return;
            }
            // The company screen receives the id under key "companyId".
            bundle.putString("companyId", contractorCorpId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        } else if (id == R.id.tv_union_corp_name) {
            // 打开联合体单位详情
            if (TextUtils.isEmpty(unionCorpId)) {
                // Without a union company id the tap is ignored.
                return;
            }
            bundle.putString("companyId", unionCorpId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        }
    }

    private void reloadData() {
        // The loading view shows before the request, and retries and verification refreshes reuse
        // it.
        mBindView.listLayout.showLoading(null, true);
        mPresenter.onSubmitted();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showDetails(SKYContractRegistrationDetailsInfo data) {
        // Success or pending codes fill the page. Any other code shows the empty state and toasts
        // the server message; a null data object would throw here.
        if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
            SKYContractRegistrationDetailsInfo.DataBean dataBean = data.getData();
            if (dataBean != null) {
                // 设置项目名称
                mBindView.remarkText.setText(TextUtils.isEmpty(dataBean.getProjectName()) ? "-" : dataBean.getProjectName());
                // 设置工程名称
                mBindView.nameText.setText(TextUtils.isEmpty(dataBean.getEngineeringName()) ? "-" : dataBean.getEngineeringName());
                // 设置承包单位名称
                mBindView.amountText.setText(TextUtils.isEmpty(dataBean.getContractorCorpName()) ? "-" : dataBean.getContractorCorpName());
                // Storing the id lets onClick navigate; the link colour marks the name as
                // clickable only when an id exists.
                contractorCorpId = dataBean.getContractorCorpId();
                mBindView.amountText.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(contractorCorpId) ? R.color.text_primary : R.color.text_link));
                // 设置联合体单位名称
                mBindView.tagText.setText(TextUtils.isEmpty(dataBean.getUnionCorpName()) ? "-" : dataBean.getUnionCorpName());
                // Handled the same way as the contractor id, with the union company's own id and
                // colour.
                unionCorpId = dataBean.getUnionCorpId();
                mBindView.tagText.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(unionCorpId) ? R.color.text_primary : R.color.text_link));
                // 设置业主名称
                mBindView.countText.setText(TextUtils.isEmpty(dataBean.getPropietorCorpName()) ? "-" : dataBean.getPropietorCorpName());
                // 设置规模
                mBindView.noteText.setText(TextUtils.isEmpty(dataBean.getScale()) ? "-" : dataBean.getScale());
                // 设置合同类型
                mBindView.priceText.setText(TextUtils.isEmpty(dataBean.getContractType()) ? "-" : dataBean.getContractType());
                // 设置数据等级
                mBindView.dateText.setText(TextUtils.isEmpty(dataBean.getDataLevel()) ? "-" : dataBean.getDataLevel());
                // 设置合同金额
                mBindView.totalText.setText(dataBean.getMoney() <= 0 ? "-" : NumberFormatUtil.formatMoney(dataBean.getMoney()) + "万元");
                // 设置合同签订日期
                mBindView.titleText.setText(TextUtils.isEmpty(dataBean.getContractDate()) ? "-" : dataBean.getContractDate());
                // 设置数据来源
                mBindView.statusText.setText(TextUtils.isEmpty(dataBean.getDataSource()) ? "-" : dataBean.getDataSource());
                // 设置备案编号
                mBindView.balanceText.setText(TextUtils.isEmpty(dataBean.getRecordNo()) ? "-" : dataBean.getRecordNo());
                // 设置合同编号
                mBindView.subtitleText.setText(TextUtils.isEmpty(dataBean.getContractNo()) ? "-" : dataBean.getContractNo());
                // 设置省级合同编号
                mBindView.feeText.setText(TextUtils.isEmpty(dataBean.getProvinceContractNo()) ? "-" : dataBean.getProvinceContractNo());
                // 设置备案日期
                mBindView.discountText.setText(TextUtils.isEmpty(dataBean.getRecordDate()) ? "-" : dataBean.getRecordDate());
                // NORMAL is set only after every field is filled.
                mBindView.listLayout.setStateType(StateType.NORMAL);
            } else {
                // A successful response without a data body is shown as empty.
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } else {
            mBindView.listLayout.setStateType(StateType.EMPTY);
            showToast(data.getMsg());
        }
    }

    @Override
    public String getId() {
        // Returns the id from the launching bundle, or null if none was passed.
        return detailId;
    }

    /**
     * Uses the absolute y from NestedScrollView. Any y above 0 applies the scrolled drawable once,
     * and only y == 0 restores the default colour.
     */
    private void onScrollChanged(NestedScrollView scrollView, final int x, final int y, final int oldx, final int oldy) {
        if (y > 0 && scrolled == 0) {
            scrolled = 1;
            mBindView.rootLayout.setBackground(ResourceUtils.getDrawable(R.drawable.header_background_scrolled));
        }

        if (y == 0 && scrolled == 1) {
            scrolled = 0;
            mBindView.rootLayout.setBackground(ResourceUtils.getDrawable(R.color.header_background));
        }
    }

    private void retryLoad(View view) {
        reloadData();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // After verification the details are fetched again from the loading state.
        reloadData();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The error view's retry callback reloads through reloadData.
        mBindView.listLayout.showError(error, view -> retryLoad(view));
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
