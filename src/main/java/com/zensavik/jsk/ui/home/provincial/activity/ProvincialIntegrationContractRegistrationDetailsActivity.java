/*
 * Shows one contract-registration record. The screen reads a contract id from the launching
 * intent, shows a loading state and asks the presenter to refresh, and the presenter reads the id
 * back through getId. The presenter then calls showRegistrationDetails with a response or
 * loadError on failure. The former fills each text field, using a dash for any empty value, and
 * switches the state layout to normal or empty. Scrolling the content swaps the action bar between
 * a transparent and a white rounded background, and a verification refresh loads the record again.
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
import com.zensavik.jsk.bean.ProvincialIntegrationContractRegistrationDetailsInfo;
import com.zensavik.jsk.databinding.ScrollDetailBinding4;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.presenter.ContractRegistrationDetailsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import provincial.integration.contract.ProvincialContractRegistrationContract;

public class ProvincialIntegrationContractRegistrationDetailsActivity extends BaseActivity<ScrollDetailBinding4, ContractRegistrationDetailsPresenter> implements ProvincialContractRegistrationContract.View2, View.OnClickListener {
    /**
     * The presenter reads this through getId; it stays null when the intent has no
     * "actionBundleFlag" bundle or that bundle has no "id" key.
     */
    private String contractId;
    /**
     * Used as a two-value flag (0 transparent bar, 1 white bar), so the background is set only
     * when the scroll leaves or returns to the top, not on every scroll event.
     */
    private int toolbarShown = 0;
    /**
     * Taken from the loaded record and read later by onClick; an empty value means there is no
     * company page to open, and the contractor name is then coloured red instead of blue.
     */
    private String companyId;

    @Override
    protected ContractRegistrationDetailsPresenter getMPresenter() {
        return new ContractRegistrationDetailsPresenter(this);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                contractId = actionBundle.getString("id");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_provincial_integration_contract_registration_details;
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * The loading overlay is shown before every request, so the error retry and the verification
     * refresh also reset what is visible while the request runs.
     */
    private void loadData() {
        mBindView.listLayout.showLoading(null, true);
        mPresenter.onRefresh();
    }

    @Override
    protected void initView() {
        mBindView.header.titleText.setText("合同登记详情");//title text
        mBindView.header.iconImage.setOnClickListener(this);
        mBindView.listLayout.setLoadingViewBackground(R.color.white_fillet_all12);
        mBindView.listLayout.setErrorViewBackground(R.color.white_fillet_all12);
        mBindView.listLayout.setEmptyViewBackground(R.color.white_fillet_all12);

        // For example, scrollY going from 0 to 40 sets the white background once; later positive
        // values change nothing until the view is back at exactly 0.
        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 0 && toolbarShown == 0) {
                toolbarShown = 1;
                mBindView.actionBar.setBackground(ResourceUtils.getDrawable(R.drawable.white_fillet_top12));
            }
            if (scrollY == 0 && toolbarShown == 1) {
                toolbarShown = 0;
                mBindView.actionBar.setBackground(ResourceUtils.getDrawable(R.color.transparent0));
            }
        });

    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        mBindView.listLayout.showError(error, v -> {
            loadData();
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showRegistrationDetails(ProvincialIntegrationContractRegistrationDetailsInfo bean) {
        // A pending code fills the page just like success; any other code shows the empty state
        // and a toast with the server message.
        if (ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {
            ProvincialIntegrationContractRegistrationDetailsInfo.DataBean data = bean.getData();
            if (data != null) {
                mBindView.amountText.setText(TextUtils.isEmpty(data.getProjectName()) ? "-" : data.getProjectName());
                mBindView.phoneText.setText(TextUtils.isEmpty(data.getEngineeringName()) ? "-" : data.getEngineeringName());
                mBindView.dateText.setText(TextUtils.isEmpty(data.getContractorCorpName()) ? "-" : data.getContractorCorpName());
                // onClick uses this value, so the company link works only after a record with a
                // non-empty company id has been shown.
                companyId = data.getJskEid();
                mBindView.dateText.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(companyId) ? R.color.ffff2127 : R.color.ff4b75ff));
                mBindView.noteText.setText(TextUtils.isEmpty(data.getUnionCorpName()) ? "-" : data.getUnionCorpName());
                mBindView.totalText.setText(TextUtils.isEmpty(data.getPropietorCorpName()) ? "-" : data.getPropietorCorpName());

                mBindView.timeText.setText(TextUtils.isEmpty(data.getScale()) ? "-" : data.getScale());
                mBindView.countText.setText(TextUtils.isEmpty(data.getContractType()) ? "-" : data.getContractType());
                mBindView.statusText.setText(TextUtils.isEmpty(data.getDataLevel()) ? "-" : data.getDataLevel());

                // The "万元" unit is added only when formatting produces text; otherwise a dash is
                // shown.
                String money = NumberFormatUtil.format(data.getMoney());
                mBindView.nameText.setText(TextUtils.isEmpty(money) ? "-" : money + "万元");
                mBindView.titleText.setText(TextUtils.isEmpty(data.getContractDate()) ? "-" : data.getContractDate());
                mBindView.addressText.setText(TextUtils.isEmpty(data.getDataSource()) ? "-" : data.getDataSource());

                mBindView.orderText.setText(TextUtils.isEmpty(data.getRecordNo()) ? "-" : data.getRecordNo());
                mBindView.priceText.setText(TextUtils.isEmpty(data.getContractNo()) ? "-" : data.getContractNo());
                mBindView.payText.setText(TextUtils.isEmpty(data.getProvinceContractNo()) ? "-" : data.getProvinceContractNo());
                mBindView.refundText.setText(TextUtils.isEmpty(data.getRecordDate()) ? "-" : data.getRecordDate());

                mBindView.listLayout.setStateType(StateType.NORMAL);
            } else {
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } else {
            mBindView.listLayout.setStateType(StateType.EMPTY);
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        int id = v.getId();
        if (id == R.id.itemIconImage) {
            finish();
        } else if (id == R.id.dateText) {//合同单位
            // Without a company id the tap does nothing, which matches the red text colour set
            // when the record loaded.
            if (TextUtils.isEmpty(companyId)) {
                return;
            }
            bundle.putString("companyId", companyId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        }
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        loadData();
    }

    @Override
    public String getId() {
        return contractId;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
