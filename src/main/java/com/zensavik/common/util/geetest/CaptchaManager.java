/*
 * Runs a captcha challenge through the imported captcha library. Once the user passes, it takes
 * one of three follow-ups chosen by mode: request an SMS code for the stored phone, notify the
 * caller, or send the validate token to the server. The setup methods store their arguments and
 * start the challenge, while the listener and both network observers read those fields later. A
 * failed request reports failure and restarts the challenge through startCaptcha. A successful one
 * reports the server message and destroys the library instance.
 */
package com.zensavik.common.util.geetest;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.common.util.SharedPrefs;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import app.net.error.AppException;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide singleton. Each setup call overwrites the view, callback and mode, so only the
 * latest caller receives results. The view is held weakly and the callback is dropped on destroy.
 */
public class CaptchaManager {

    /**
     * Held weakly so the singleton does not keep a screen alive; each use calls get() again.
     */
    private          WeakReference<BaseView> viewRef;
    private          CaptchaCallback         callback;
    /**
     * 0 sends an SMS, 1 calls onOther and 2 verifies on the server. Any other value only stores
     * the token.
     */
    private          int                     mode = 0;
    /**
     * Set only by setupSms, so a mode 0 run started through setupWithType reuses the previous
     * number.
     */
    private          String                  phone;
    public           Captcha                 captcha;

    /**
     * Holder idiom: the class loader creates the instance on the first getInstance() call, without
     * locking.
     */
    private static final class InstanceHolder {

        static final CaptchaManager instance = new CaptchaManager();
    }

    public static CaptchaManager getInstance() {
        return CaptchaManager.InstanceHolder.instance;
    }

    /**
     * type becomes the mode; the phone is left as it was.
     */
    public void setupWithType(int type, BaseView loadingView, CaptchaCallback callback) {
        this.viewRef = new WeakReference<>(loadingView);
        mode = type;
        this.callback = callback;
        showCaptcha();
    }

    public void setupSms(String phone, BaseView loadingView, CaptchaCallback callback) {
        this.viewRef = new WeakReference<>(loadingView);
        mode = 0;
        this.phone = phone;
        this.callback = callback;
        showCaptcha();
    }

    /**
     * 销毁
     */
    public void destroyCaptcha() {
        // Destroys both the library's shared instance and the stored one. The view reference is
        // kept, so startCaptcha can still run afterwards, but results then reach no callback.
        Captcha.getInstance().destroy();
        if (captcha != null) {
            captcha.destroy();
        }
        callback = null;
    }

    /**
     * 启动
     */
    public void startCaptcha() {
        try {
            // Exceptions, such as the one from a cleared reference, are printed and swallowed, so
            // a restart after the screen is gone has no effect.
            BaseView loadingView = viewRef.get();
            if (loadingView.getContext() != null) {
                showCaptcha();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroyCaptchaInstance() {
        Captcha.getInstance().destroy();
    }

    /**
     * 验证码
     */
    private void showCaptcha() {
        // A new listener and configuration are built on every run. The listener reads mode and
        // callback when results arrive, not when it is created.
        CaptchaListener captchaListener = new CaptchaListener() {
            @Override
            public void onReady() {
            }

            @Override
            public void onValidate(String result, String validate, String msg) {
                // A non-empty validate token means the challenge passed. The follow-up is posted
                // to the UI thread of the view's activity, so the view's context must be an
                // AppCompatActivity.
                if (!TextUtils.isEmpty(validate)) {
                    BaseView view = viewRef.get();
                    if (view != null) {
                        ((AppCompatActivity) view.getContext()).runOnUiThread(() -> handleValidated(validate));
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed("");
                    }
                }
            }

            // 0: send SMS, 1: hand back to the caller, 2: verify on the server
            private void handleValidated(String validate) {
                // Stored before branching so sendSms can read the token back from preferences.
                SharedPrefs.getInstance().putString2("paramX", validate);
                switch (mode) {
                    case 0:
                        sendSms();
                        break;
                    case 1:
                        if (callback != null) {
                            callback.onOther(mode);
                        }
                        break;
                    case 2:
                        verifyCaptcha(validate);
                        break;
                }
            }

            @Override
            public void onClose(Captcha.CloseType closeType) {

            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onFailed(msg);
                }
            }
        };
        CaptchaConfiguration captchaConfiguration =
                new CaptchaConfiguration.Builder()
                        .captchaId("YOUR_CAPTCHA_ID")
                        .listener(captchaListener)
                        .debug(true)
                        .backgroundDimAmount(0.5f)
                        .touchOutsideDisappear(false)
                        .hideCloseButton(false)
                        .build(viewRef.get().getContext());
        // init replaces the library's shared configuration, and validate() shows the challenge.
        captcha = Captcha.getInstance().init(captchaConfiguration);
        captcha.validate();
    }

    /**
     * 发送短信
     */
    private void sendSms() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("paramX", SharedPrefs.getInstance().getString("paramX"));
        BaseView loadingView = viewRef.get();
        if (loadingView == null) {
            return;
        }
        // Ends any loading state before posting; the observer is also given the view for its own
        // handling.
        loadingView.loadCompleted();
        CommonApiClient.getInstance()
                .postJson("app/message/sendSmsV2", params, new ApiObserver<BaseResponseModel>(loadingView) {
                    @Override
                    protected void handleError(AppException exception) {
                        if (callback != null) {
                            callback.onFailed("");
                        }
                        // Restarting shows a new challenge so the user can retry.
                        CaptchaManager.this.startCaptcha();
                        super.handleError(exception);
                    }

                    @Override
                    public void onNext(BaseResponseModel model) {
                        super.onNext(model);
                        // Only code 200 counts as success. Other codes are shown as a toast and
                        // leave the challenge instance in place.
                        if (model.getCode() == 200) {
                            if (callback != null) {
                                callback.onSuccess(model.getMsg());
                            }
                            CaptchaManager.this.destroyCaptchaInstance();
                        } else {
                            loadingView.showToast(model.getMsg());
                        }
                    }
                });
    }
    private void verifyCaptcha(String validate) {
        // Starts from the shared common parameters and adds the token.
        Map<String, Object> params = CommonParams.getCommonParams();
        params.put("validate", validate);
        BaseView loadingView = viewRef.get();
        if (loadingView == null) {
            return;
        }
        CommonApiClient.getInstance()
                .postJson("app/captcha/wyCaptcha", params, new ApiObserver<BaseResponseModel>(loadingView, false) {
                    @Override
                    protected void handleError(AppException exception) {
                        if (callback != null) {
                            callback.onFailed("");
                        }
                        CaptchaManager.this.startCaptcha();
                        super.handleError(exception);
                    }

                    @Override
                    public void onNext(BaseResponseModel model) {
                        super.onNext(model);
                        if (model.getCode() == 200) {
                            if (callback != null) {
                                callback.onSuccess(model.getMsg());
                            }
                            CaptchaManager.this.destroyCaptchaInstance();
                        } else {
                            loadingView.showToast(model.getMsg());
                        }
                    }
                });
    }
    /**
     * onOther is called only from mode 1, so the mode it receives is always 1.
     */
    public interface CaptchaCallback {

        void onSuccess(String msg);

        void onOther(int mode);

        void onFailed(String msg);
    }
}
