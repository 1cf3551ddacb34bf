/*
 * Screen for changing the login password. It shows the session's phone number and lets the user
 * request an SMS code through CaptchaManager, which starts a 60-second countdown when it succeeds.
 * The final change is handed to PasswordModifyPresenter, and the PasswordContract view getters
 * read the three input fields. The confirm button's colors follow whether remarkInput is empty,
 * and any edit there hides the error line firstText. On a successful result the stored token and
 * phone are removed and MessageEvent(2) is posted if a user is logged in. The countdown's
 * Disposable is kept so a new countdown or onDestroy can cancel it.
 */
package com.zensavik.jsk.ui.mine.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.geetest.CaptchaManager;
import com.zensavik.common.view.PasswordTransformation;
import com.app.resources.R;
import com.zensavik.jsk.databinding.SearchFormBinding;
import com.zensavik.jsk.ui.mine.user.presenter.PasswordModifyPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.ui.contract.PasswordContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

public class UpdateLoginPasswordActivity extends BaseActivity<SearchFormBinding, PasswordModifyPresenter> implements PasswordContract.PasswordView, View.OnClickListener {

    /**
     * 验证码等待时间
     */
    private Disposable disposable;

    /**
     * Flipped by the password_eye tap and passed to togglePasswordVisibility(1, ...), which masks
     * or reveals phoneInput and swaps toggleImage; it starts false, which matches the masking set
     * in initView.
     */
    private boolean newPasswordVisible;

    /**
     * Same as newPasswordVisible but for nameInput and clearImage, through
     * togglePasswordVisibility(2, ...).
     */
    private boolean confirmPasswordVisible;

    @Override
    protected int navigationBarColor() {
        return R.color.navigation_bar;
    }

    @Override
    protected int statusBarColor(final int type) {
        return R.color.white;
    }

    @Override
    protected void initView() {
        mBindView.titleBar.text.setText("修改密码");
        //获取验证码
        mBindView.thirdText.setOnClickListener(this);
        //确定修改密码
        mBindView.confirmShape.setOnClickListener(this);
        //输入框监听，改变按钮背景
        mBindView.remarkInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                String text = String.valueOf(s);
                // Only remarkInput drives the button look: empty text gives button_disabled with
                // colorDisabledText, anything else gives theme with white. The other two fields do
                // not affect it.
                mBindView.confirmShape.setSolidColor(ResourceUtils.getColor(TextUtils.isEmpty(text) ? R.color.button_disabled : R.color.theme));
                mBindView.confirmShape.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(text) ? R.color.colorDisabledText : R.color.white));
                // Any edit hides the error from the last failed attempt, so a stale message does
                // not stay next to new input.
                mBindView.firstText.setVisibility(View.GONE);
            }
        });
        //手机号码
        mBindView.secondText.setText(UserSession.getPhone());
        // Both password fields start masked, which agrees with the two visibility flags starting
        // false.
        mBindView.phoneInput.setTransformationMethod(PasswordTransformation.getInstance());
        mBindView.nameInput.setTransformationMethod(PasswordTransformation.getInstance());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected PasswordModifyPresenter getMPresenter() {
        return new PasswordModifyPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    public void showPasswordResult(final BaseResponseModel baseResponseModel) {
        if (ResponseCodeUtil.isSuccess(baseResponseModel.getCode())) {
            showToast(baseResponseModel.getMsg());
            try {
                // The stored credentials are cleared only for a logged-in session. The inner try
                // means a failing removal is reported but the event is still posted.
                if (UserSession.isLoggedIn()) {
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
            // A failed result shows the server message with a leading asterisk. Visibility is
            // decided from the raw message, so an empty message hides the line even though its
            // text is "*".
            String msg = "*" + baseResponseModel.getMsg();
            mBindView.firstText.setText(msg);
            mBindView.firstText.setVisibility(TextUtils.isEmpty(baseResponseModel.getMsg()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_update_login_password;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_to) {
            finish();
        } else if (id == R.id.confirm_modify) {
            //修改密码
            mPresenter.onPasswordChanged();
        } else if (id == R.id.get_verification_code) {
            //获取验证码
            if (mBindView.thirdText.isClickable()) {
                // The code button is made unclickable for the whole countdown, so taps during it
                // are ignored here.
                requestSmsCode();
            }
        } else if (id == R.id.password_eye) {
            //显示或隐藏新密码
            newPasswordVisible = !newPasswordVisible;
            // The flag is flipped first and then applied, so the field's masking and its icon
            // always match the stored state.
            togglePasswordVisibility(1, newPasswordVisible);
        } else if (id == R.id.confirm_password_eye) {
            //显示或隐藏确认新密码
            confirmPasswordVisible = !confirmPasswordVisible;
            togglePasswordVisibility(2, confirmPasswordVisible);
        }
    }

    /**
     * 请求发送短信验证码
     */
    private void requestSmsCode() {
        //短信验证码
        CaptchaManager.getInstance().setupSms(getPasswordId(), UpdateLoginPasswordActivity.this, new CaptchaManager.CaptchaCallback() {
            @Override
            public void onSuccess(String message) {
                // The countdown starts only on success. The onFailed and onOther callbacks leave
                // the button clickable and unchanged.
                showToast(message);
                startCountdown();
            }

            @Override
            public void onFailed(String message) {
            }

            @Override
            public void onOther(int code) {
            }
        });
    }

    /**
     * Sets visibility (transformation method) of target field
     */
    private void togglePasswordVisibility(final int fieldType, final boolean show) {
        // Field type 1 means phoneInput with toggleImage, and 2 means nameInput with clearImage.
        // Any other value does nothing.
        switch (fieldType) {
            case 1:
                mBindView.phoneInput.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformation.getInstance());
                mBindView.toggleImage.setImageResource(show ? R.drawable.ic_password_visible : R.drawable.ic_password_hidden);
                if (!TextUtils.isEmpty(getOldPassword())) {
                    // Swapping the transformation method can move the cursor, so it is put back at
                    // the end. The length comes from the trimmed text: for "abc  " it is 3, which
                    // stays within range but sits before the trailing spaces.
                    mBindView.phoneInput.setSelection(getOldPassword().length());
                }
                break;
            case 2:
                mBindView.nameInput.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformation.getInstance());
                mBindView.clearImage.setImageResource(show ? R.drawable.ic_password_visible : R.drawable.ic_password_hidden);
                if (!TextUtils.isEmpty(getPasswordHint())) {
                    mBindView.nameInput.setSelection(getPasswordHint().length());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String getPasswordId() {
        // Returns the phone number that initView copied from UserSession into secondText.
        return mBindView.secondText.getText().toString().trim();
    }

    @Override
    public String getOldPassword() {
        Editable text = mBindView.phoneInput.getText();
        // A null Editable gives an empty string rather than failing.
        return text != null ? text.toString().trim() : "";
    }

    @Override
    public String getPasswordHint() {
        Editable text = mBindView.nameInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    @Override
    public String getNewPassword() {
        return mBindView.remarkInput.getText().toString().trim();
    }

    /**
     * 开始计时（倒计时60秒）
     */
    public void startCountdown() {
        // The button is disabled and greyed before the timer starts, and any earlier timer is
        // disposed, so two countdowns never update the label at once.
        mBindView.thirdText.setClickable(false);
        mBindView.thirdText.setTextColor(ResourceUtils.getColor(R.color.text_disabled));
        disposeCountdown();
        // interval emits 0 at once and then one value per second; take(61) limits it to 0 through
        // 60. The label therefore counts from 60 down to 0, roughly one minute in all.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable lets disposeCountdown stop this timer early.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        String timer = "获取验证码(" + (60 - aLong) + ")";
                        mBindView.thirdText.setText(timer);
                        // On the last value (aLong = 60, remaining 0) the button is made clickable
                        // again and its theme-colored label is restored.
                        if (60 - aLong == 0) {
                            mBindView.thirdText.setClickable(true);
                            mBindView.thirdText.setText("获取验证码");
                            mBindView.thirdText.setTextColor(ResourceUtils.getColor(R.color.theme));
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

    @Override
    protected void onDestroy() {
        // Disposal runs before super.onDestroy, and the finally block makes sure super still runs
        // if disposal throws.
        try {
            disposeCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * 销毁计时器
     */
    private void disposeCountdown() {
        if (disposable != null) {
            disposable.dispose();
        }
        // Clearing the field makes repeated calls harmless no-ops.
        disposable = null;
    }
}
