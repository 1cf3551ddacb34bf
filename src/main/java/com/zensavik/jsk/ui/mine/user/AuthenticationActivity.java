/*
 * Runs the identity check that comes before account cancellation: the user requests an SMS code
 * for the phone shown on screen, types it and submits. A captcha step through CaptchaManager gates
 * the SMS, and on its success startCountDown sets codeSent and locks the get-code label for a
 * 60-second countdown. codeSent is the shared flag that both turns on the submit styling and lets
 * the submit tap reach the presenter. The answer arrives in showResult, which opens
 * ConfirmLogoutActivity on a success code or shows the error message inline.
 */
package com.zensavik.jsk.ui.mine.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.ui.contract.ReceiptContract;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.geetest.CaptchaManager;
import com.app.resources.R;
import com.zensavik.jsk.databinding.EditTextBinding;
import com.zensavik.jsk.ui.mine.user.presenter.IdentityAuthPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 身份验证页面
 */
public class AuthenticationActivity extends BaseActivity<EditTextBinding, IdentityAuthPresenter> implements View.OnClickListener, ReceiptContract.ReceiptView {

    /**
     * Set once the first code is sent and never reset, so submit stays active for later attempts.
     */
    private boolean codeSent = false;
    /**
     * Handle of the running countdown, kept so a new countdown can stop the old one before it
     * starts.
     */
    private Disposable countDownDisposable;

    private void cancelCountDown() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        // Cleared after disposing, so a second call does nothing.
        countDownDisposable = null;
    }

    private void verifyAndSendCode() {
        // getReceiptId returns the phone text set in initData, so the captcha targets the
        // displayed number; only onSuccess acts, and a failure leaves the label clickable for a
        // retry.
        CaptchaManager.getInstance().setupSms(getReceiptId(), this, new CaptchaManager.CaptchaCallback() {
            @Override
            public void onSuccess(String result) {
                showToast(result);
                startCountDown();
            }

            @Override
            public void onFailed(String errorMsg) {
            }

            @Override
            public void onOther(int code) {
            }
        });
    }

    private void updateSubmitButton() {
        // Before any code is sent, typing has no visual effect; afterwards an empty input shows
        // disabled colours and any text shows accent colours, e.g. typing one digit switches the
        // button to colorAccent.
        if (codeSent) {
            boolean hasReceiptNo = !TextUtils.isEmpty(getReceiptNo());
            mBindView.shape.setSolidColor(ResourceUtils.getColor(hasReceiptNo ? R.color.colorAccent : R.color.colorDisabledBg));
            mBindView.shape.setTextColor(ResourceUtils.getColor(hasReceiptNo ? R.color.colorLight : R.color.colorDisabledText));
            // Hides any earlier error line as soon as the input changes.
            mBindView.firstLabel.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_authentication;
    }

    @Override
    protected void initData() {
        mBindView.secondLabel.setText(UserSession.getPhone());
    }

    @Override
    protected void initView() {
        mBindView.titleBar.text.setText("身份验证");
        mBindView.titleBar.iconA.setOnClickListener(this);
        mBindView.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start,
                    final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start,
                    final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                updateSubmitButton();
            }
        });
    }

    @Override
    protected int navigationBarColor() {
        return R.color.colorNavBar;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.image_text_first_image) {
            finish();
        } else if (viewId == R.id.resIdGetCode) {
            // The label is not clickable during the countdown, so taps then start no second
            // captcha.
            if (mBindView.thirdLabel.isClickable()) {
                verifyAndSendCode();
            }
        } else if (viewId == R.id.resIdSubmit) {
            // Submit taps are ignored until a code has been sent.
            if (codeSent) {
                mPresenter.onCancelled();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Super.onDestroy sits in finally, so the base teardown runs even if disposing throws.
        try {
            cancelCountDown();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    protected IdentityAuthPresenter getMPresenter() {
        return new IdentityAuthPresenter(this);
    }

    @Override
    protected int statusBarColor(int titleStyle) {
        return R.color.colorLight;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    public void startCountDown() {
        codeSent = true;
        updateSubmitButton();

        // The label is locked before the timer begins, so a second tap cannot start an overlapping
        // countdown.
        mBindView.thirdLabel.setClickable(false);
        mBindView.thirdLabel.setTextColor(ResourceUtils.getColor(R.color.colorDisabledText));

        // Stops a previous countdown so two timers never write to the label.
        cancelCountDown();

        // interval(0, 1s) emits 0 at once and then one more each second; take(61) keeps 0 to 60,
        // so the label reads 60 down to 0 and the stream completes. AutoDispose also ends it at
        // ON_DESTROY, and observeOn keeps label updates on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        AuthenticationActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(Long seconds) {
                        // E.g. seconds 0 gives 60, seconds 45 gives 15, and seconds 60 gives 0,
                        // the last value emitted.
                        long remaining = 60 - seconds;
                        mBindView.thirdLabel.setText("获取验证码(" + remaining + ")");
                        // At zero the countdown text is replaced at once and the label is enabled
                        // again for a new code.
                        if (remaining == 0) {
                            mBindView.thirdLabel.setClickable(true);
                            mBindView.thirdLabel.setText("获取验证码");
                            mBindView.thirdLabel.setTextColor(ResourceUtils.getColor(R.color.colorAccent));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void showResult(BaseResponseModel bean) {
        if (ResponseCodeUtil.isSuccess(bean.getCode())) {
            Navigator.getInstance().startActivity(mContext, ConfirmLogoutActivity.class);
        } else {
            showToast(bean.getMsg());
            mBindView.firstLabel.setText("*" + bean.getMsg());
            // A null or empty message hides the line, so the "*null" text set above is never
            // visible.
            int visibility = TextUtils.isEmpty(bean.getMsg()) ? View.GONE : View.VISIBLE;
            mBindView.firstLabel.setVisibility(visibility);
        }
    }

    @Override
    public String getReceiptNo() {
        return mBindView.inputField.getText().toString();
    }

    @Override
    public String getReceiptId() {
        return mBindView.secondLabel.getText().toString();
    }
}
