/*
 * Shows the detail screen for one professional technician. The detail id and project name come
 * from the launching intent's bundle, and the project name is shown straight away. loadData shows
 * the loading state and calls the presenter, which is built with this activity and can read the id
 * back through getId. showDetails then fills the labels on success, and loadError shows an error
 * view whose retry runs loadData again. initData makes the first request, and a verification
 * refresh repeats it.
 */
package com.zensavik.jsk.ui.home.sky.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.SKYProfessionalTechniciansDetailsInfo;
import com.zensavik.jsk.databinding.OrdinaryFormBinding;
import com.zensavik.jsk.ui.home.sky.presenter.CensorCorpDetailPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import project.ProfessionalTechniciansDetailsContract;

/**
 * 首页-专业技术人员信息-详情
 */
public class SKYProfessionalTechniciansDetailsActivity extends BaseActivity<OrdinaryFormBinding, CensorCorpDetailPresenter> implements ProfessionalTechniciansDetailsContract.ProfessionalTechniciansDetailsPresenter, View.OnClickListener {

    /**
     * Read from the "id" key of the launching bundle. It stays null when the intent has no
     * "actionBundleFlag" bundle, and getId returns it.
     */
    private String detailId;//详情id
    private String projectName;//项目名称

    private void onRetryClick(View v) {
        loadData();
    }

    /**
     * Puts the layout into its loading state before the request, so the later result or error
     * callback replaces that state.
     */
    private void loadData(){
        mBindView.listLayout.showLoading(null, true);
        //请求数据
        mPresenter.onSubmitted();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.itemIconImage) {
            this.finish();
        }
    }

    /**
     * 显示详情数据
     *
     * @param entity 详情数据实体
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showDetails(SKYProfessionalTechniciansDetailsInfo entity) {
        // A success or pending code with data fills the name, role and company labels, each
        // falling back to a dash when empty. Success without data shows the empty state. Any other
        // code also shows the empty state and toasts the server message.
        if(ResponseCodeUtil.isSuccessOrPending(entity.getCode())){
            SKYProfessionalTechniciansDetailsInfo.DataBean dataBean = entity.getData();
            if(dataBean != null){
                //加载数据
                 //姓名
                mBindView.label2.setText(TextUtils.isEmpty(dataBean.getPersonName()) ? "-": dataBean.getPersonName());
                 //岗位类型
                mBindView.label3.setText(TextUtils.isEmpty(dataBean.getPersonRole()) ? "-": dataBean.getPersonRole());
                 //企业名称（公司名称）
                mBindView.label1.setText(TextUtils.isEmpty(dataBean.getCorpName()) ? "-": dataBean.getCorpName());
                mBindView.label5.setText("-");
                mBindView.label6.setText("-");
                mBindView.label8.setText("-");
                mBindView.label4.setText("-");
                //详情信息为数据状态
                mBindView.listLayout.setStateType(StateType.NORMAL);
            }else{
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        }else{
            mBindView.listLayout.setStateType(StateType.EMPTY);
            showToast(entity.getMsg());
        }
    }

    @Override
    public String getId() {
        return this.detailId;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                //详情id
                detailId = bundle.getString("id");
                //项目名称
                projectName = bundle.getString("projectName");
            }
        }
        // Runs after the bundle is read, so the project name appears before any request. The value
        // is null when the bundle or the key is missing.
        mBindView.label7.setText(projectName);
    }

    @Override
    protected CensorCorpDetailPresenter getMPresenter() {
        return new CensorCorpDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_sky_professional_technicians_details;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // Repeats the detail request after the base class has handled the verification result.
        loadData();
    }

    @Override
    protected void initView() {
        mBindView.headerBinding.titleText.setText("专业技术人员详情");
        mBindView.headerBinding.iconImage.setOnClickListener(this);
        mBindView.listLayout.setLoadingViewBackground(R.color.background);
        mBindView.listLayout.setErrorViewBackground(R.color.background);
        mBindView.listLayout.setEmptyViewBackground(R.color.background);
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The retry handler reuses loadData, so a retry shows loading again and resubmits.
        mBindView.listLayout.showError(error, this::onRetryClick);
    }

}
