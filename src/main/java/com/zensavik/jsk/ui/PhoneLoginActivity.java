/*
 * Login screen that signs in with a phone number and an SMS code through PhoneLoginPresenter. The
 * activity acts as the presenter's AccountView: getAccountId and getAccountName supply the trimmed
 * phone and code, and showAccountResult and showAccount receive the results. The login button is
 * enabled in logic only after both fields are non-empty and the network is up. A successful login
 * stores the session, posts an event, restarts MainActivity and closes this page.
 */
package com.zensavik.jsk.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.ui.contract.AccountContract;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.app.resources.R;
import com.zensavik.jsk.databinding.ShapeEditBinding;
import com.zensavik.jsk.ui.mine.entity.EventOneClickLoginMessage;
import com.zensavik.jsk.ui.mine.entity.UserBean;
import com.zensavik.jsk.ui.mine.user.presenter.PhoneLoginPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.util.UserSessionUtil;

import org.greenrobot.eventbus.EventBus;

// 手机号+验证码登录（一键登录不可用时的登录页）
public class PhoneLoginActivity extends BaseActivity<ShapeEditBinding, PhoneLoginPresenter> implements View.OnClickListener, AccountContract.AccountView {

    /**
     * Returns null for a null Editable, otherwise the trimmed text. Input of only spaces becomes
     * "", which TextUtils.isEmpty rejects like null.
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
        return R.layout.act_phone_login;
    }

    @Override
    protected void initView() {
        // Labels are set in code: the title "phone login", the phone and code hints, the "get
        // code" button and the "log in" button.
        mBindView.titleText.setText("手机号登录");
        mBindView.firstShapeInput.setHint("请输入手机号码");
        mBindView.secondShapeInput.setHint("请输入验证码");
        mBindView.primaryText.setText("获取验证码");
        mBindView.actionShape.setText("登录");
        mBindView.logoImage.setOnClickListener(this);
        mBindView.primaryText.setOnClickListener(this);
        mBindView.actionShape.setOnClickListener(this);
        // This view is looked up by id rather than through the binding, so onClick recognises it
        // by id instead of by reference.
        findViewById(R.id.tv_password_login).setOnClickListener(this);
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
        if (v == mBindView.logoImage) {
            finish();
        } else if (v == mBindView.primaryText) {
            // The presenter checks the number before it sends the SMS.
            mPresenter.onAccountCancel();
        } else if (v == mBindView.actionShape) {
            // Both fields must be non-empty after trimming; for example "  " in the code field
            // shows the "enter phone and code" toast and stops here.
            if (TextUtils.isEmpty(getAccountId()) || TextUtils.isEmpty(getAccountName())) {
                showToast("请输入手机号码和验证码");
                return;
            }
            // The offline check runs after the empty-field check, so a blank form always gets the
            // field message first.
            if (!NetworkUtils.isConnected(getContext())) {
                showToast(ResourceUtils.getString(R.string.network_unavailable));
                return;
            }
            mPresenter.onAccountOk();
        } else if (v.getId() == R.id.tv_password_login) {
            startActivity(new Intent(getContext(), PasswordLoginActivity.class));
        }
    }

    @Override
    public void showAccountResult(BaseResponseModel result) {
        // On a success code the toast reads "code sent"; otherwise the server message is shown.
        showToast(ResponseCodeUtil.isSuccess(result.getCode()) ? "验证码已发送" : result.getMsg());
    }

    @Override
    public void showAccount(UserBean data) {
        if (ResponseCodeUtil.isSuccess(data.getCode())) {
            showToast("登录成功");
            // The session is stored before the event is posted and MainActivity starts, so both
            // can read the logged-in state.
            UserSessionUtil.setLoginData(data);
            try {
                EventBus.getDefault().post(new EventOneClickLoginMessage(5, null));
                Intent intent = new Intent(getContext(), MainActivity.class);
                // NEW_TASK with CLEAR_TOP brings MainActivity forward and clears the activities
                // above it in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } catch (Exception e) {
                // A failure to post or start is logged and reported, but does not stop the finish
                // below.
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
            // Closes this page whether or not the navigation above succeeded.
            finish();
        } else {
            showToast(data.getMsg());
        }
    }

    @Override
    public String getAccountName() {
        // The name as it stands returns the verification code field, not a user name.
        return textOf(mBindView.secondShapeInput.getText());
    }

    @Override
    public String getAccountId() {
        // Supplies the phone number field to the presenter.
        return textOf(mBindView.firstShapeInput.getText());
    }

    @Override
    protected PhoneLoginPresenter getMPresenter() {
        // Each call builds a new presenter bound to this view.
        return new PhoneLoginPresenter(this);
    }
}
