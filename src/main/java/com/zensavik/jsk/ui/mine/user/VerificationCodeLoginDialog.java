package com.zensavik.jsk.ui.mine.user;

import com.zensavik.jsk.ui.PhoneLoginActivity;

/**
 * 验证码登录：the "other login" of the one-tap login sheet. It is the same phone + SMS code login
 * as PhoneLoginActivity.
 */
public class VerificationCodeLoginDialog extends PhoneLoginActivity {
}
