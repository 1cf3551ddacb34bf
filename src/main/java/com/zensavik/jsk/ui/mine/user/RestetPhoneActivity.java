/*
 * Screen for changing the bound phone number. A send-code tap goes to the presenter, and its phone
 * check comes back through showPhoneInfo. An unregistered number runs a captcha, and on success
 * starts a 60-second countdown that locks the send-code button. A submit tap also goes to the
 * presenter, whose outcome arrives in showPhoneResult. On success that result clears stored login
 * data and broadcasts an event. The countdown subscription is the only state shared across
 * methods; it is held in requestDisposable and torn down before a new countdown starts and on
 * destroy.
 */
package com.zensavik.jsk.ui.mine.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.geetest.CaptchaManager;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.databinding.EditFormBinding13;
import com.zensavik.jsk.ui.mine.entity.CheckPhoneBean;
import com.zensavik.jsk.ui.mine.user.presenter.PhoneModifyPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.ui.contract.PhoneCheckContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

public class RestetPhoneActivity extends BaseActivity<EditFormBinding13, PhoneModifyPresenter> implements View.OnClickListener, PhoneCheckContract.PhoneCheckView {
    /**
     * Subscription of the running countdown, set in onSubscribe and cleared by disposeCountdown,
     * so at most one countdown updates the button at a time.
     */
    private Disposable requestDisposable;

    /**
     * Tolerates a null field and resets it afterwards, so calling this twice, or before any
     * countdown started, has no effect.
     */
    private void disposeCountdown() {
        Disposable disposable = requestDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        requestDisposable = null;
    }

    /**
     * The captcha is checked against the number from getPhoneId. Only onSuccess toasts and starts
     * the countdown, so on failure the send-code button stays clickable.
     */
    private void verifyThenSendCode() {
        CaptchaManager.getInstance().setupSms(getPhoneId(), this, new CaptchaManager.CaptchaCallback() {
            @Override
            public void onSuccess(String msg) {
                showToast(msg);
                startCountdown();
            }

            @Override
            public void onFailed(String msg) {
            }

            @Override
            public void onOther(int type) {
            }
        });
    }

    /**
     * A success code toasts the server message. When a user is logged in, it then drops the stored
     * token and phone and posts MessageEvent(2). Any other code shows the message in hintText,
     * prefixed with "*", so "x" becomes "*x". The hint is hidden when the message is empty.
     */
    @Override
    public void showPhoneResult(BaseResponseModel response) {
        if (ResponseCodeUtil.isSuccess(response.getCode())) {
            showToast(response.getMsg());
            try {
                if (UserSession.isLoggedIn()) {
                    // The inner catch reports a storage failure but still lets the event be
                    // posted; the outer catch covers the login check and the post itself.
                    try {
                        SharedPrefs.getInstance().remove2("token");
                        SharedPrefs.getInstance().remove2("phone");
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException(getClass().getName(), e);
                    }
                    EventBus.getDefault().post(new MessageEvent(2));
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
        } else {
            String hint = "*" + response.getMsg();
            mBindView.hintText.setText(hint);
            mBindView.hintText.setVisibility(TextUtils.isEmpty(response.getMsg()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showPhoneInfo(CheckPhoneBean response) {
        // Codes 300 and 10402 only show the message. For other codes, a null data block does
        // nothing, an already registered number gets a toast, and any other number goes on to the
        // captcha.
        if (response.getCode() == 300 || response.getCode() == 10402) {
            showToast(response.getMsg());
        } else {
            CheckPhoneBean.DataBean data = response.getData();
            if (data != null) {
                if (data.isUserValidity()) {
                    showToast("该手机号已注册！");
                } else {
                    verifyThenSendCode();
                }
            }
        }
    }

    @Override
    public String getPhoneNo() {
        // Returns an empty string rather than null when the field has no text, so callers never
        // get null.
        Editable text = mBindView.secondInput.getText();
        return text != null ? text.toString() : "";
    }

    @Override
    public String getPhoneId() {
        Editable text = mBindView.inputText.getText();
        return text != null ? text.toString() : "";
    }


    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityRestetPhone;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mBindView.toolbarIncluded.text.setText("修改绑定手机号");
        mBindView.errorText.setOnClickListener(this);
        mBindView.submitShape.setOnClickListener(this);
        // Every edit of secondInput recolours the submit button: disabled colours while the field
        // is empty, accent with white text otherwise. It also hides any earlier error hint.
        mBindView.secondInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                mBindView.submitShape.setSolidColor(ResourceUtils.getColor(TextUtils.isEmpty(String.valueOf(s)) ? ResourceIds.Ids.buttonDisabled : ResourceIds.Ids.accent));
                mBindView.submitShape.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(String.valueOf(s)) ? com.app.resources.R.color.colorDisabledText : ResourceIds.Ids.white));
                mBindView.hintText.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.navigationBar;
    }

    @Override
    public void onClick(View view) {
        // The send-code branch only acts while errorText is clickable; startCountdown turns that
        // off until the countdown reaches zero.
        if (view.getId() == ResourceIds.Ids2.back) {
            finish();
        } else if (view.getId() == ResourceIds.Ids2.sendCode) {
            if (mBindView.errorText.isClickable()) {
                mPresenter.onPhoneRetry();
            }
        } else if (view.getId() == ResourceIds.Ids2.submit) {
            mPresenter.onPhoneCancel();
        }
    }

    @Override
    protected void onDestroy() {
        // The finally block makes sure super.onDestroy runs even if disposing the countdown
        // throws.
        try {
            disposeCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    protected int statusBarColor(int uiMode) {
        return ResourceIds.Ids.white;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected PhoneModifyPresenter getMPresenter() {
        return new PhoneModifyPresenter(this);
    }

    /**
     * Disables the button, cancels any earlier countdown, then ticks once a second from 0.
     * take(61) gives 61 values, 0 to 60, so the label counts from 60 down to 0, about a minute in
     * all. AutoDispose also ends the stream at ON_DESTROY.
     */
    public void startCountdown() {
        mBindView.errorText.setClickable(false);
        mBindView.errorText.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.textDisabled));
        disposeCountdown();
        // Timing runs on the io scheduler and results are observed on the main thread, because
        // each tick updates views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        // Remaining seconds are 60 minus the tick: tick 0 shows "获取验证码(60)", tick
                        // 59 shows "获取验证码(1)".
                        String text = "获取验证码(" + (60 - number) + ")";
                        mBindView.errorText.setText(text);
                        // At tick 60 the count reaches 0, so the button is re-enabled and gets its
                        // plain label and accent colour back.
                        if (60 - number == 0) {
                            mBindView.errorText.setClickable(true);
                            mBindView.errorText.setText("获取验证码");
                            mBindView.errorText.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.accent));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
