/*
 * Shows a payment-success notice and signals other parts of the app through the default EventBus.
 * Each time initData runs, at startup or from onNewIntent, it posts a RefreshEventMessage with 1,
 * and any posting error goes to CrashReporter instead of failing. The title-bar controls post a
 * MessageEvent with 200, and so does the back key once data has loaded. The activity never calls
 * finish itself.
 */
package com.zensavik.jsk.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.jsk.databinding.ShapeLayoutBinding;
import com.app.resources.R;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.vip.presenter.CheckPresenter;
import org.greenrobot.eventbus.EventBus;
import contract.CheckContract;

public class CommonPaySucceededActivity extends BaseActivity<ShapeLayoutBinding,CheckPresenter> implements View.OnClickListener,CheckContract.View {
    /**
     * False until initData has posted the refresh event. Until then the back key falls through to
     * the base class.
     */
    private boolean dataLoaded;


    @Override
    protected int getLayoutId() {
        return R.layout.act_common_pay_succeeded;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        dataLoaded = false;

    }

    @Override
    protected void initData() {
        // A posting failure is reported and swallowed, so dataLoaded is still set afterwards.
        try {
            EventBus.getDefault().post(new RefreshEventMessage(1));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
        dataLoaded = true;
        refreshData();
    }

    @Override
    protected void initView() {
        mBindView.titleBar.titleText.setText( "支付提醒");

    }

  
    private void refreshData() {

    }


    @Override
    protected int navigationBarColor() {
        return R.color.color_navigation_bar;
    }

    @Override
    public void loadError(Object object) {
        super.loadError(object);
        // The list view shows the error, and its retry calls refreshData.
        mBindView.list.showError(object, this::onRetryClick);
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
     
        if (v.getId() == R.id.tv_left) {
            notifyPaySuccess();
        }
        if (v.getId() == R.id.fl_return_layout) {
            notifyPaySuccess();
        }
       

    }

    /**
     * Posts the event instead of finishing, so the page stays open unless something else closes
     * it.
     */
    private void notifyPaySuccess() {
        EventBus.getDefault().post(new MessageEvent(200));
    }


    @Override
    protected int setStatusBar() {
        return 3;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dataLoaded) {
                notifyPaySuccess();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears the flag and reruns initData, so another RefreshEventMessage is posted for every new
     * intent.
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
    protected CheckPresenter getMPresenter() {
        return new CheckPresenter(this);
    }

    @Override
    public void onResponse(BaseResponseModel response) {

    }
}
