/*
 * Launch screen that asks for consent to the user agreement and privacy policy on first start,
 * then hands off to LaunchAdvertisingPageActivity. If UserSession already records consent, it
 * skips the dialog at once. Otherwise it fills the dialog texts and waits for one of four taps:
 * open either agreement, decline and close, or agree, record consent and continue.
 */
package com.zensavik.jsk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.UserSession;
import com.app.resources.R;
import com.zensavik.jsk.databinding.GradientTextBinding2;

// 启动页：首次启动时征得隐私政策同意，再进入广告页
public class SplashActivity extends BaseActivity<GradientTextBinding2, BusinessContainer<BaseView>> implements View.OnClickListener {

    /**
     * finish() runs even if starting the ad page throws, so this screen never stays on top.
     */
    private void jumpToAdvertising() {
        try {
            startActivity(new Intent(getContext(), LaunchAdvertisingPageActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        finish();
        overridePendingTransition(R.anim.page_enter, R.anim.page_exit);
    }

    /**
     * Takes a fresh bundle from Navigator, adds the page path and title, and opens
     * NewAgreementActivity with it.
     */
    private void openAgreement(String path, String title) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", path);
        bundle.putString("title", title);
        Navigator.getInstance().startActivityWithExtra(mContext, NewAgreementActivity.class, bundle);
    }

    @Override
    protected int setStatusBar() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_privacy_authorization_dialog;
    }

    @Override
    protected void initView() {
        // No loading dialog is shown on this screen.
        isLoadingDialog = false;
    }

    @Override
    protected void initData() {
        // Consent given on an earlier run: go straight on.
        if (UserSession.isPrivacyAgreed()) {
            jumpToAdvertising();
            return;
        }
        // The title and body ask the user to read and accept both documents; the four buttons open
        // the agreement, open the policy, decline and agree.
        mBindView.priceText.setText("用户协议与隐私政策");
        mBindView.countText.setText("请您阅读并同意《用户协议》和《隐私政策》后开始使用。");
        mBindView.gradualTextFirst.setText("《用户协议》");
        mBindView.gradualTextSecond.setText("《隐私政策》");
        mBindView.gradualTextThird.setText("不同意");
        mBindView.gradualTextFourth.setText("同意");
        mBindView.gradualTextFirst.setOnClickListener(this);
        mBindView.gradualTextSecond.setOnClickListener(this);
        mBindView.gradualTextThird.setOnClickListener(this);
        mBindView.gradualTextFourth.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBindView.gradualTextFirst) {
            openAgreement("https://docs.example/html/app/user_agreement.html", "用户协议");
        } else if (v == mBindView.gradualTextSecond) {
            openAgreement("https://docs.example/html/app/privacy_agreement.html", "隐私政策");
        } else if (v == mBindView.gradualTextThird) {
            // Declining closes the page without saving anything, so the dialog appears again on
            // the next launch.
            finish();
        } else if (v == mBindView.gradualTextFourth) {
            // Consent is saved before leaving, so later launches take the early exit in initData.
            UserSession.setPrivacyAgreed(true);
            jumpToAdvertising();
        }
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        // The splash screen uses no presenter.
        return null;
    }
}
