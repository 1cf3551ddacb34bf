/*
 * Password-reset screen: the user enters a phone number, an SMS code and a new password, and
 * LoginPresenter2 carries out the requests through the SettingsView interface. A phone number
 * passed in the "actionBundleFlag" bundle pre-fills the form. The "get code" button and the submit
 * button hand off to the presenter, which reads the fields back through the getSettings methods.
 * Results arrive in showSettingsResult and showSettingsStatus.
 */
package com.zensavik.jsk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.ui.contract.SettingsContract;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.app.resources.R;
import com.zensavik.jsk.databinding.EditInfoBinding;
import com.zensavik.jsk.ui.mine.entity.UserBean;
import com.zensavik.jsk.ui.mine.user.presenter.LoginPresenter2;
import com.zensavik.jsk.util.ResponseCodeUtil;

// 找回密码：手机号+验证码重置登录密码
public class RetrievePasswordActivity extends BaseActivity<EditInfoBinding, LoginPresenter2> implements View.OnClickListener, SettingsContract.SettingsView {

    /**
     * Trims the text or passes null through, so whitespace-only input counts as empty in onClick.
     */
    private static String textOf(Editable text) {
        return text == null ? null : text.toString().trim();
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_retrieve_password;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        // A missing intent or missing bundle yields null, and the phone field is then left blank.
        Bundle bundle = intent == null ? null : intent.getBundleExtra("actionBundleFlag");
        // Only a non-empty phone value is copied into the field.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("phone"))) {
            mBindView.phoneEdit.setText(bundle.getString("phone"));
        }
    }

    @Override
    protected void initView() {
        mBindView.hintText.setText("找回密码");
        mBindView.phoneEdit.setHint("请输入手机号码");
        mBindView.codeShape.setHint("请输入验证码");
        mBindView.nameShape.setHint("请输入新密码");
        mBindView.labelText.setText("获取验证码");
        // Title "retrieve password", hints for the phone, code and new password fields, and the
        // "get code" and "confirm" labels.
        mBindView.submitShape.setText("确定");
        mBindView.iconImage.setOnClickListener(this);
        mBindView.labelText.setOnClickListener(this);
        mBindView.submitShape.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == mBindView.iconImage) {
            finish();
        } else if (v == mBindView.labelText) {
            // The "get code" label hands off to the presenter's onSettingsCancel without checking
            // the fields first.
            mPresenter.onSettingsCancel();
        } else if (v == mBindView.submitShape) {
            // Phone, code and new password must all be non-empty after trimming; any blank one
            // shows a single combined toast.
            if (TextUtils.isEmpty(getSettingsId()) || TextUtils.isEmpty(getSettingsValue())
                    || TextUtils.isEmpty(getSettingsName())) {
                showToast("请输入手机号码、验证码和新密码");
                return;
            }
            // The network check comes after the field check, so an incomplete form never reaches
            // the offline message.
            if (!NetworkUtils.isConnected(getContext())) {
                showToast(ResourceUtils.getString(R.string.network_unavailable));
                return;
            }
            mPresenter.onSettingsSaved();
        }
    }

    @Override
    public void showSettingsUser(UserBean data) {
        // Only the server message is shown for this callback.
        showToast(data.getMsg());
    }

    @Override
    public void showSettingsStatus(BaseResponseModel result) {
        // On success the user sees "password reset, please log in again" and the page closes; on
        // failure the server message is shown and the form stays.
        if (ResponseCodeUtil.isSuccess(result.getCode())) {
            showToast("密码已重置，请重新登录");
            finish();
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void showSettingsResult(BaseResponseModel result) {
        // A success code shows "code sent"; otherwise the server message.
        showToast(ResponseCodeUtil.isSuccess(result.getCode()) ? "验证码已发送" : result.getMsg());
    }

    @Override
    public String getSettingsId() {
        return textOf(mBindView.phoneEdit.getText());
    }

    @Override
    public String getSettingsKey() {
        // No key is supplied for this screen.
        return null;
    }

    @Override
    public String getSettingsValue() {
        // The settings value is the SMS verification code.
        return textOf(mBindView.codeShape.getText());
    }

    @Override
    public String getSettingsName() {
        // The settings name is the new password typed by the user.
        return textOf(mBindView.nameShape.getText());
    }

    @Override
    protected LoginPresenter2 getMPresenter() {
        return new LoginPresenter2(this);
    }
}
