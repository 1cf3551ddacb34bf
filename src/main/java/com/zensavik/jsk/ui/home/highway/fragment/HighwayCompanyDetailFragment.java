/*
 * Shows the detail of one highway contract achievement. The id comes from the "id" argument and
 * reaches HighwayDetailPresenter through getToken. Loading starts on the first onResume and again
 * on login-level or verification refresh events. Every load goes through refreshData, which puts
 * the state layout into loading before calling the presenter. onAchievementsLoaded fills
 * twenty-two text fields, keeps the linked company id, and switches the layout to normal or empty;
 * loadError shows an error view whose retry reloads. Tapping the enterprise name or the company
 * link opens CompanyDetailsActivity only when a company id is known.
 */
package com.zensavik.jsk.ui.home.highway.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.HighwayCompanyAchievementsDetailsInfo;
import com.zensavik.jsk.databinding.OrdinaryTextBinding;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.highway.presenter.HighwayDetailPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import app.highway.mvp.CompanyContract;

public class HighwayCompanyDetailFragment extends BaseFragment<OrdinaryTextBinding, HighwayDetailPresenter> implements CompanyContract.CompanyView, View.OnClickListener {



    //是否显示标题底部线条 0不显示 1显示
    private int scrollState = 0;

    /**
     * Stays null when the fragment has no arguments; getToken hands this value out.
     */
    public String detailId;

    //企业id
    private String companyId;
    @Override
    protected int getLayoutId() {
        return R.layout.frag_highway_achievements_essential_info;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        refreshData();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        refreshData();
    }

    @Override
    protected void initData() {
        // Example: scrolling from 10 to 30 shows the divider and sets the state to 1. A later move
        // to 40 changes nothing, and a move back to 18 or less hides the divider again.
        mBindView.scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 18 && scrollState==0){
                mBindView.divider.setVisibility(View.VISIBLE);
                scrollState = 1;
            }

            if (scrollY <=18 && scrollState==1){
                scrollState = 0;
                mBindView.divider.setVisibility(View.GONE);
            }
        });
        mBindView.text1.setOnClickListener(this);
        // The link view is found through the root view rather than a binding field; it shares one
        // onClick handler with text1.
        mBindView.getRoot().findViewById(R.id.resIdCompanyLink).setOnClickListener(this);
    }

    @Override
    protected void initView() {
        mBindView.layout.setLoadingViewBackground(R.color.stateBackground);
        mBindView.layout.setErrorViewBackground(R.color.stateBackground);
        mBindView.layout.setEmptyViewBackground(R.color.stateBackground);
    }

    /**
     * pageIndex is reset to keep the paging state consistent with other fragments, although this
     * view loads a single record.
     */
    private void refreshData(){
        mBindView.layout.showLoading(null,true);
        pageIndex = 1;
        mPresenter.onSubmitSuccess();
    }

    @Override
    public void fetchData() {
        refreshData();
    }

    @Override
    protected HighwayDetailPresenter getMPresenter() {
        return new HighwayDetailPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Both clickable views lead to the same company page, and only when companyId is
        // non-empty.
        if (v.getId() == R.id.resIdCompanyLink || v == mBindView.text1){
            if (TextUtils.isEmpty(companyId)){
                return;
            }
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", companyId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        }
    }

    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();

        Bundle bundle = getArguments();
        // Without arguments detailId stays null, and the later request carries no id.
        if (bundle == null) return;
        detailId = bundle.getString("id");
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Retry goes back through refreshData, so the loading view replaces the error view before
        // the new request starts.
        mBindView.layout.showError(error, v -> onRetryClicked(v));
    }

    private void onRetryClicked(View view) {
        refreshData();
    }

    @Override
    public void onBaseResponse(BaseResponseModel responseModel) {

    }

    @Override
    public void onCollectResponse(BaseResponseModel responseModel) {

    }

    @Override
    public void onCollectCancelResponse(BaseResponseModel baseResponseModel) {

    }

    @Override
    public void onCollectStatus(AppUserCollectStatusInfo statusInfo) {

    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public String getRequestTag() {
        return null;
    }

    @Override
    public String getCompanyName() {
        return null;
    }

    @Override
    public String getToken() {
        // Returns the achievement id taken from the arguments, not a login token.
        return detailId;
    }

    @Override
    public void onResume() {
        // isFirstLoad ensures that returning to this fragment does not refetch. The finally block
        // still calls super.onResume when the fetch throws, which the Android Fragment lifecycle
        // requires.
        try {
            if (isFirstLoad){
                fetchData();
                isFirstLoad =false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            super.onResume();
        }

    }

    @Override
    public void onAchievementsLoaded(HighwayCompanyAchievementsDetailsInfo info) {
        try {
            // A code that is not success or pending, and a null data block, both end in the empty
            // state.
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())){
                HighwayCompanyAchievementsDetailsInfo.DataBean data = info.getData();
                if (data != null){
                    // Each text field falls back to "-" when its value is null or empty.
                    mBindView.text2.setText(TextUtils.isEmpty(data.getContractPeriod())? "-":data.getContractPeriod());
                    mBindView.text1.setText(TextUtils.isEmpty(data.getEnterpriseName())? "-":data.getEnterpriseName());
                    companyId = data.getJskCid();
                    // The colour tells the user whether the name is tappable, matching the
                    // companyId check in onClick.
                    mBindView.text1.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(companyId)? R.color.resIdTextHint:R.color.linkTextColor));
                    mBindView.text3.setText(TextUtils.isEmpty(data.getContent())? "-":data.getContent());
                    mBindView.text4.setText(TextUtils.isEmpty(data.getProjectType())? "-":data.getProjectType());
                    mBindView.text5.setText(TextUtils.isEmpty(data.getTechnicalLevel())? "-":data.getTechnicalLevel());
                    // A zero or negative amount shows "-". A positive one is formatted and given
                    // the unit 万元, ten thousand yuan.
                    mBindView.text6.setText(data.getContractAmount() <= 0 ? "-" : NumberFormatUtil.formatAmount(data.getContractAmount()) + "万元");
                    mBindView.text7.setText(data.getSettlementAmount() <= 0 ? "-" : NumberFormatUtil.formatAmount(data.getSettlementAmount()) + "万元");
                    mBindView.text8.setText(TextUtils.isEmpty(data.getConstructionStatus())? "-":data.getConstructionStatus());
                    mBindView.text9.setText(TextUtils.isEmpty(data.getStartDate())? "-":data.getStartDate());
                    mBindView.text10.setText(TextUtils.isEmpty(data.getOverDate())? "-":data.getOverDate());
                    mBindView.text11.setText(TextUtils.isEmpty(data.getCompletionDate())? "-":data.getCompletionDate());
                    mBindView.text12.setText(TextUtils.isEmpty(data.getDesignPreliminaryStartDate())? "-":data.getDesignPreliminaryStartDate());
                    mBindView.text13.setText(TextUtils.isEmpty(data.getDesignPreliminaryEndDate())? "-":data.getDesignPreliminaryEndDate());
                    mBindView.text14.setText(TextUtils.isEmpty(data.getDesignPreliminaryDate())? "-":data.getDesignPreliminaryDate());
                    mBindView.text15.setText(TextUtils.isEmpty(data.getDesignStartDate())? "-":data.getDesignStartDate());
                    mBindView.text16.setText(TextUtils.isEmpty(data.getDesignEndDate())? "-":data.getDesignEndDate());
                    mBindView.text17.setText(TextUtils.isEmpty(data.getDesignDate())? "-":data.getDesignDate());
                    mBindView.text18.setText(TextUtils.isEmpty(data.getProvince())? "-":data.getProvince());
                    mBindView.text19.setText(TextUtils.isEmpty(data.getQualityEvaluation())? "-":data.getQualityEvaluation());
                    mBindView.text20.setText(TextUtils.isEmpty(data.getStartPileNo())? "-":data.getStartPileNo());
                    mBindView.text21.setText(TextUtils.isEmpty(data.getEndPileNo())? "-":data.getEndPileNo());
                    mBindView.text22.setText(TextUtils.isEmpty(data.getProjectCode())?"-":data.getProjectCode());
                    // The normal state is set only after every field has been filled.
                    mBindView.layout.setStateType(StateType.NORMAL);
                }else {
                    mBindView.layout.setStateType(StateType.EMPTY);
                }
            }else {
                mBindView.layout.setStateType(StateType.EMPTY);
            }
        }catch (Exception e){
            // Any exception here, such as a null info, is only printed, and the state layout keeps
            // whatever state it had before.
            e.printStackTrace();
        }

    }
}
