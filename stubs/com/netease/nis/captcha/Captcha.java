// Stand-in for NetEase captcha (com.netease.nis.captcha). The captcha puzzle service is not
// reachable here: validate() reports the check as ready and passed with a fresh one-time token
// (on the main thread, as the SDK does), which the app then hands to its own server to verify,
// and closes the check.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {
    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaConfiguration config = configuration;
        if (config == null || config.listener == null) return;
        main.post(() -> {
            if (configuration != config) return;
            config.listener.onReady();
            config.listener.onValidate("true", UUID.randomUUID().toString(), "");
            config.listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }

    public void destroy() {
        configuration = null;
        main.removeCallbacksAndMessages(null);
    }
}
