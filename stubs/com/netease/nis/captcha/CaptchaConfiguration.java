// Stand-in for NetEase captcha (com.netease.nis.captcha): the settings of a captcha check.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    final Context context;
    final String captchaId;
    final CaptchaListener listener;

    /**
     * Only the context, id and listener reach the configuration; the debug, dimming, touch-outside
     * and close-button settings stop in the builder, though the SDK applies them.
     */
    private CaptchaConfiguration(Builder b, Context context) {
        this.context = context;
        this.captchaId = b.captchaId;
        this.listener = b.listener;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;
        private boolean debug;
        private float backgroundDimAmount;
        private boolean touchOutsideDisappear;
        private boolean hideCloseButton;

        public Builder captchaId(String id) {
            captchaId = id;
            return this;
        }

        public Builder listener(CaptchaListener l) {
            listener = l;
            return this;
        }

        public Builder debug(boolean d) {
            debug = d;
            return this;
        }

        public Builder backgroundDimAmount(float amount) {
            backgroundDimAmount = amount;
            return this;
        }

        public Builder touchOutsideDisappear(boolean disappear) {
            touchOutsideDisappear = disappear;
            return this;
        }

        public Builder hideCloseButton(boolean hide) {
            hideCloseButton = hide;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
