/*
 * Shows a payment-failure notice with a fixed title, two controls that close the page and one that
 * opens the phone dialer for customer service. dataLoaded is cleared in initBundle and onNewIntent
 * and set in initData. While it is set, the back key closes the page through finishPage; otherwise
 * the key goes to the base class.
 */
package com.zensavik.jsk.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.jsk.databinding.ImageShapeBinding;
import com.app.resources.R;
import com.zensavik.jsk.ui.vip.presenter.SwitchPresenter;
import contract.SwitchContract;

/**
 * 通用支付失败页面
 */

public class CommonPayFailActivity extends BaseActivity<ImageShapeBinding,SwitchPresenter> implements View.OnClickListener, SwitchContract.View {
    /**
     * Decides whether the back key is handled here or by the base class.
     */
    private boolean dataLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.act_common_pay_fail;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        dataLoaded = false;
    }

    @Override
    protected void initData() {
        dataLoaded = true;
        refreshData();
    }

    @Override
    protected void initView() {
        mBindView.includedBinding.titleText.setText("支付提醒");
    }

  
    /**
     * Shared target for initData, error retry and verification refresh; it has no body.
     */
    private void refreshData() {

    }


    @Override
    protected int navigationBarColor() {
        return R.color.color_navigation_bar;
    }

    @Override
    public void loadError(Object object) {
        super.loadError(object);
        // The error view's retry button calls refreshData.
        mBindView.viewLayout.showError(object, this::onRetryClick);
    }

    private void onRetryClick(View v) {
        refreshData();
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    public void onClick(View v) {
     
        // The three ids are checked independently. Since a view has one id, at most one branch
        // runs per click.
        if (v.getId() == R.id.tv_left) {
            finishPage();
        }
        if (v.getId() == R.id.fl_return_layout) {
            finishPage();
        }
        if (v.getId() == R.id.btn_contact_service_personnel) {
            PhoneUtils.openDialer(this,"400-000-0000");
        }

    }

    private void finishPage() {
        finish();
    }

    @Override
    public void onResponse(BaseResponseModel response) {
        
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dataLoaded) {
                finishPage();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resets the flag and reruns initData, so dataLoaded is true again once this returns.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        dataLoaded = false;
        initData();
    }

    @Override
    protected void getVerificationRefresh(int verificationLevel) {
        super.getVerificationRefresh(verificationLevel);
        refreshData();
    }

    @Override
    protected SwitchPresenter getMPresenter() {
        return new SwitchPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
