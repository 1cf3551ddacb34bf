/*
 * Shows the details of one project, whose id comes from the "id" fragment argument and is handed
 * out through getDetailId(). reloadData puts up a loading view and calls the presenter's refresh.
 * Results come back through showDetails and failures through loadError. showDetails fills every
 * field, using "-" when a value is missing, and stores three ids that turn three fields into links
 * handled by onClick. A reload happens on the first resume, after a login level change, after a
 * verification refresh and on retry from the error view.
 */
package com.zensavik.jsk.ui.home.company.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.WaterConservancyDetailsInfo;
import com.zensavik.jsk.databinding.OrdinaryDetailBinding3;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.presenter.WaterConservancyDetailPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import presenter.WaterConservancyDetailsContract;

/**
 * 企业页面中企业项目详情
 */
public class CompanyProjectDetailFragment extends BaseFragment<OrdinaryDetailBinding3, WaterConservancyDetailPresenter> implements WaterConservancyDetailsContract.Presenter
, View.OnClickListener{

    /**
     * Read from the "id" argument in onLifecycleStateCreated and returned by getDetailId.
     */
    public String projectId;

    /**
     * This id and the two below are copied from the last detail shown. When one is empty, its
     * field is drawn in the hint colour and its click is ignored.
     */
    private String projectPrincipalStaffId;

    private String engineerPrincipalStaffId;

    private String companyId;

    @Override
    public String getDetailId() {
        return projectId;
    }

    /**
     * Reloads the whole detail; onResume calls this only on the first resume.
     */
    @Override
    public void fetchData() {
        reloadData();
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Layouts.fragmentWaterConservancyDetail;
    }

    @Override
    protected WaterConservancyDetailPresenter getMPresenter() {
        return new WaterConservancyDetailPresenter(this);
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Runs after the base class handling, so the detail is fetched again with the loading view
        // shown.
        reloadData();
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        reloadData();
    }

    @Override
    protected void initData() {
        // The cast picks NestedScrollView's own listener type, because the lambda alone would be
        // ambiguous with View's overload.
        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // onClick tells these views apart by their ResourceIds ids, so each view's layout id must
        // match the branch that reads the matching stored id.
        mBindView.detailText04.setOnClickListener(this);
        mBindView.detailText23.setOnClickListener(this);
        mBindView.detailText15.setOnClickListener(this);
    }

    /**
     * Covers the content with the loading view before refreshing. pageIndex is an inherited field,
     * and it is reset even though this screen shows a single record.
     */
    private void reloadData() {
        mBindView.ordinaryLayout.showLoading(null, true);
        pageIndex = 1;
        mPresenter.refresh();
    }

    /**
     * 0 while the divider is hidden and 1 while it is shown, so visibility only changes when the
     * scroll offset crosses the threshold.
     */
    private int toolbarShown;

    /**
     * Example: scrolling from y=10 to y=25 shows the divider once, going on to y=40 changes
     * nothing, and coming back to y=18 hides it again.
     */
    private void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y>18 && toolbarShown==0){
            mBindView.footerDivider.setVisibility(View.VISIBLE);
            toolbarShown = 1;
        }
        if (y<=18&& toolbarShown==1){
            toolbarShown = 0;
            mBindView.footerDivider.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        mBindView.ordinaryLayout.setLoadingViewBackground(ResourceIds.Colors.resIdContentBackground);
        mBindView.ordinaryLayout.setErrorViewBackground(ResourceIds.Colors.resIdContentBackground);
        mBindView.ordinaryLayout.setEmptyViewBackground(ResourceIds.Colors.resIdContentBackground);
    }

    @Override
    public void loadError(Object dataToken) {
        super.loadError(dataToken);
        // The error view's retry action runs reloadData, which puts the loading state back before
        // the new request.
        mBindView.ordinaryLayout.showError(dataToken, this::onRetry);
    }

    private void onRetry(View v) {
        reloadData();
    }

    @Override
    public void onClick(View v) {
        // Each branch returns early when its id is empty, so a field with no id stays inert even
        // though it has a click listener.
        int i = v.getId();
        if (i == ResourceIds.Ids.resIdProjectPrincipal) {
            if (TextUtils.isEmpty(projectPrincipalStaffId)) {
                return;
            }
            // The staff id, page path and title go in a fresh bundle to the shared web container
            // activity.
            Bundle mBundle = Navigator.getInstance().getCleanBundle();
            mBundle.putString("staffId", projectPrincipalStaffId);
            mBundle.putString("path", "https://wrap.app.example/pages/personnel/components/detail");
            mBundle.putString("title", "人员详情");
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, mBundle);
        } else if (i == ResourceIds.Ids.resIdEngineerPrincipal) {
            if (TextUtils.isEmpty(engineerPrincipalStaffId)) {
                return;
            }
            Bundle mBundle = Navigator.getInstance().getCleanBundle();
            mBundle.putString("staffId", engineerPrincipalStaffId);
            mBundle.putString("path", "https://wrap.app.example/pages/personnel/components/detail");
            mBundle.putString("title", "人员详情");
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, mBundle);
        }else if (i==ResourceIds.Ids.resIdCompany){
            if (TextUtils.isEmpty(companyId)) {
                return;
            }
            // The company link opens the native company detail screen, keyed only by companyId.
            Bundle mBundle = Navigator.getInstance().getCleanBundle();
            mBundle.putString("companyId", companyId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, mBundle);
        }
    }

    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        // This must run before the first onResume fetch, or getDetailId would return null for the
        // request.
        Bundle arguments = getArguments();
        // The presenter reads projectId through getDetailId(). It stays null when no "id"
        // argument was passed.
        if (arguments!=null) {
            projectId = arguments.getString("id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad is inherited; clearing it limits this automatic fetch to the first resume.
        if (isFirstLoad){
            fetchData();
            isFirstLoad = false;
        }
    }

    @Override
    public void showDetails(WaterConservancyDetailsInfo ordinaryDetail) {
        // Any exception, such as a null response, is only printed. The layout then keeps whatever
        // state it had, usually loading.
        try{
            // Success and pending codes both render the detail; every other code shows the empty
            // state.
            if (ResponseCodeUtil.isSuccessOrPending(ordinaryDetail.getCode())) {
                WaterConservancyDetailsInfo.DataBean data = ordinaryDetail.getData();
                if (data != null) {
                    // Each text field shows "-" when its value is null or empty.
                    mBindView.detailText12.setText(TextUtils.isEmpty(data.getContractName()) ? "-" : data.getContractName());
                    mBindView.detailText04.setText(TextUtils.isEmpty(data.getCompanyName()) ? "-" : data.getCompanyName());
                    companyId = data.getJskEid();
                    // Link colour only when companyId is present, matching the early return in
                    // onClick.
                    mBindView.detailText04.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(companyId) ? ResourceIds.Colors.resIdTextHint : ResourceIds.Colors.resIdLinkText));
                    mBindView.detailText18.setText(TextUtils.isEmpty(data.getKeyIndex()) ? "-" : data.getKeyIndex());
                    mBindView.detailText07.setText(TextUtils.isEmpty(data.getContractContent()) ? "-" : data.getContractContent());
                    mBindView.detailText26.setText(TextUtils.isEmpty(data.getProjectType()) ? "-" : data.getProjectType());
                    mBindView.detailText14.setText(TextUtils.isEmpty(data.getDataType()) ? "-" : data.getDataType());
                    mBindView.detailText20.setText(TextUtils.isEmpty(data.getLevel()) ? "-" : data.getLevel());
                    mBindView.detailText17.setText(TextUtils.isEmpty(data.getGrade()) ? "-" : data.getGrade());
                    mBindView.detailText24.setText(TextUtils.isEmpty(data.getProjectScale()) ? "-" : data.getProjectScale());
                    mBindView.detailText25.setText(TextUtils.isEmpty(data.getProjectStatus()) ? "-" : data.getProjectStatus());
                    // Amounts of zero or less show "-". Otherwise the value is formatted and a
                    // unit suffix is added, so 0 gives "-" and a positive value gives the
                    // formatted number plus the suffix.
                    mBindView.detailText06.setText(data.getContractAmount() <= 0 ? "-" : NumberFormatUtil.formatAmount(data.getContractAmount()) + "万元");
                    mBindView.detailText27.setText(data.getSettlementAmount() <= 0 ? "-" : NumberFormatUtil.formatAmount(data.getSettlementAmount()) + "万元");
                    mBindView.detailText09.setText(TextUtils.isEmpty(data.getContractDate()) ? "-" : data.getContractDate());
                    mBindView.detailText11.setText(TextUtils.isEmpty(data.getContractDuration()) ? "-" : data.getContractDuration());
                    mBindView.detailText28.setText(TextUtils.isEmpty(data.getStartTime()) ? "-" : data.getStartTime());
                    mBindView.detailText21.setText(TextUtils.isEmpty(data.getEndTime()) ? "-" : data.getEndTime());
                    // contractDay is numeric and checked with <= 0, while factDay is a string
                    // checked for emptiness. For example, contractDay 120 gives "120" followed by
                    // the day suffix.
                    mBindView.detailText10.setText(data.getContractDay() <= 0 ? "-" : data.getContractDay() + "天");
                    mBindView.detailText16.setText(TextUtils.isEmpty(data.getFactDay()) ? "-" : data.getFactDay() + "天");
                    mBindView.detailText23.setText(TextUtils.isEmpty(data.getProjectPrincipal()) ? "-" : data.getProjectPrincipal());
                    projectPrincipalStaffId = data.getProjectPrincipalStaffId();
                    mBindView.detailText23.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(projectPrincipalStaffId) ? ResourceIds.Colors.resIdTextHint : ResourceIds.Colors.resIdLinkText));
                    mBindView.detailText15.setText(TextUtils.isEmpty(data.getEngineerPrincipal()) ? "-" : data.getEngineerPrincipal());
                    engineerPrincipalStaffId = data.getEngineerPrincipalStaffId();
                    mBindView.detailText15.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(engineerPrincipalStaffId) ? ResourceIds.Colors.resIdTextHint : ResourceIds.Colors.resIdLinkText));
                    mBindView.detailText01.setText(TextUtils.isEmpty(data.getAddress()) ? "-" : data.getAddress());
                    mBindView.detailText05.setText(TextUtils.isEmpty(data.getConstructUnit()) ? "-" : data.getConstructUnit());
                    mBindView.detailText03.setText(TextUtils.isEmpty(data.getChargeDepartment()) ? "-" : data.getChargeDepartment());
                    mBindView.detailText02.setText(TextUtils.isEmpty(data.getBuildType()) ? "-" : data.getBuildType());
                    mBindView.detailText22.setText(TextUtils.isEmpty(data.getProjectCode()) ? "-" : data.getProjectCode());
                    mBindView.detailText29.setText(TextUtils.isEmpty(data.getWeb()) ? "-" : data.getWeb());
                    // The normal state is set only after every field has been filled, so partial
                    // content is never revealed.
                    mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
                }else {
                    // A success code with null data is treated like a failed code.
                    mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
                }
            } else {
                mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
