/*
 * Password login screen with a phone field, a password field, an agreement checkbox and links to
 * the user agreement and privacy policy. Each edit in either field reruns isInputValid and
 * recolours the login button. The button becomes clickable only for a mobile number and a password
 * of at least six characters. A login tap also needs the agreement checked and a network, then
 * calls the presenter, and showProfile handles the reply. A weak handler opens the keyboard and
 * hides a view after short delays, and onDestroy cancels those messages.
 */
package com.zensavik.jsk.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.TransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.contract.ProfileContract;

import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.view.PasswordTransformation;
import com.app.resources.R;
import com.zensavik.jsk.databinding.SearchEditBinding2;
import com.zensavik.jsk.ui.mine.entity.EventOneClickLoginMessage;
import com.zensavik.jsk.ui.mine.entity.UserBean;
import com.zensavik.jsk.ui.mine.user.presenter.LoginPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.util.UserSessionUtil;
import com.netease.nis.captcha.Captcha;

import org.greenrobot.eventbus.EventBus;

import ui.ActivityStack;

import java.lang.ref.WeakReference;

public class PasswordLoginActivity extends BaseActivity<SearchEditBinding2, LoginPresenter> implements View.OnClickListener, ProfileContract.ProfileView {
    /**
     * Toggled by the checkbox click; it starts false, so login is refused until the user taps the
     * checkbox once.
     */
    private boolean agreementChecked;
    /**
     * Mirrors whether the password shows as plain text; it starts false to match the masked
     * transformation set in initView.
     */
    private boolean passwordVisible;
    /**
     * Refers to the activity weakly, so delayed messages do not keep a finished screen alive.
     */
    private final ActivityHandler handler = new ActivityHandler(this);

    private static class ActivityHandler extends WeakReferenceHandler<PasswordLoginActivity> {

        public ActivityHandler(PasswordLoginActivity reference) {
            super(reference);
        }

        @Override
        protected void dispatchMessage(PasswordLoginActivity reference, Message msg) {
            if (reference == null) {
                return;
            }
            if (reference.isFinishing()) {
                return;
            }
            if (msg.what == -1)
                KeyboardUtil.showSoftInput(reference.getContext(), reference.mBindView.editShape, true);
            if (msg.what == -2)
                reference.mBindView.shapeRight.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the trimmed phone text first, so a null or empty value fails before the mobile-number
     * test. The password must then be non-empty and at least 6 characters after trimming, so "
     * abcde  " still fails with 5.
     */
    private boolean isInputValid() {
        if (TextUtils.isEmpty(getProfileId()))
            return false;
        if (!TextFormatUtils.isMobileNumber(getProfileId()))
            return false;
        if (TextUtils.isEmpty(getProfileName()))
            return false;
        if (getProfileName().length() < 6)
            return false;
        return true;
    }

    /**
     * Colour and clickability both follow isInputValid; this runs once in initView and again after
     * every text change in either field.
     */
    private void updateLoginButton() {
        boolean valid = isInputValid();
        mBindView.textShape.setSolidColor(ResourceUtils.getColor(valid ? R.color.login_button_enabled : R.color.login_button_disabled));
        mBindView.textShape.setClickable(valid);
    }

    /**
     * Swaps between plain and masked display and the matching eye icon. The cursor is then placed
     * at the trimmed password length, which is the end of the text when there are no trailing
     * spaces.
     */
    private void setPasswordVisible(boolean visible) {
        TransformationMethod method = visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformation.getInstance();
        mBindView.editSearch.setTransformationMethod(method);
        mBindView.iconMenu.setImageResource(visible ? R.drawable.ic_password_visible : R.drawable.ic_password_hidden);
        if (!TextUtils.isEmpty(getProfileName())) {
            mBindView.editSearch.setSelection(getProfileName().length());
        }
    }

    /**
     * Holds only a weak reference, so the listeners on the two fields do not keep the activity
     * alive; one class serves both fields.
     */
    private static class ActivityTextWatcher implements TextWatcher {
        private final WeakReference<PasswordLoginActivity> activityRef;

        public ActivityTextWatcher(PasswordLoginActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Ignores edits once the activity has been collected or is finishing.
            PasswordLoginActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            activity.updateLoginButton();
        }
    }

    /**
     * Builds the agreement sentence with two coloured, clickable, non-underlined ranges. The four
     * parts are 6, 6, 2 and 6 characters long, so the user agreement spans 6 to 12 and the privacy
     * policy 14 to 20, with exclusive ends. Each span opens NewAgreementActivity with a path and a
     * title. Returns null if building the spans throws, which leaves the text view empty.
     */
    private SpannableString buildAgreementText() {
        try {
            String left = "已阅读并同意";
            String right = "《用户协议》";
            String conjunction = "以及";
            String privacyPolicy = "《隐私政策》";
            String content = left + right + conjunction + privacyPolicy;
            int usersAgreementColor = Color.parseColor("#41A1FD");
            SpannableString spannableString = new SpannableString(content);
            // Hard-coded length of left; if left changes this must change too, or both ranges
            // shift.
            int leftLength = 6;
            int p1StartIndex = leftLength;
            int p1EndIndex = p1StartIndex + right.length();
            spannableString.setSpan(new ForegroundColorSpan(usersAgreementColor), p1StartIndex,
                    p1EndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan p1ClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View v) {
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("path", "https://docs.example/html/app/user_agreement.html");
                    bundle.putString("title", "用户协议");
                    Navigator.getInstance().startActivityWithExtra(mContext, NewAgreementActivity.class, bundle);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(p1ClickableSpan, p1StartIndex, p1StartIndex + right.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int p2StartIndex = leftLength + right.length() + conjunction.length(); // 6 + 6 + 2 = 14
            spannableString.setSpan(new ForegroundColorSpan(usersAgreementColor), p2StartIndex,
                    p2StartIndex + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan privacyAgreementClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View v) {
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("path", "https://docs.example/html/app/privacy_agreement.html");
                    bundle.putString("title", "隐私政策");
                    Navigator.getInstance().startActivityWithExtra(mContext, NewAgreementActivity.class, bundle);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(privacyAgreementClickableSpan, p2StartIndex,
                    p2StartIndex + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        return null;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_password_login;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                String phone = bundle.getString("phone");
                if (!TextUtils.isEmpty(phone)) {
                    try {
                        mBindView.editShape.setText(phone);
                        mBindView.editShape.setSelection(phone.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException(getClass().getName(), e);
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        // The keyboard opens after 500 ms and shapeRight hides after 2000 ms; releaseResources
        // removes both messages if the screen is destroyed first.
        Message showKeyboardMessage = Message.obtain();
        showKeyboardMessage.what = -1;
        handler.sendMessageDelayed(showKeyboardMessage, 500);
        Message hideShapeRightMessage = Message.obtain();
        hideShapeRightMessage.what = -2;
        handler.sendMessageDelayed(hideShapeRightMessage, 2000);
    }

    @Override
    protected void initView() {
        // A transparent highlight stops tapped spans from flashing a background, and
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        mBindView.textTitle.setHighlightColor(ResourceUtils.getColor(android.R.color.transparent));
        mBindView.textTitle.setText(buildAgreementText());
        mBindView.textTitle.setMovementMethod(LinkMovementMethod.getInstance());
        mBindView.editShape.addTextChangedListener(new ActivityTextWatcher(this));
        mBindView.editSearch.addTextChangedListener(new ActivityTextWatcher(this));
        // The password starts masked, matching passwordVisible being false.
        mBindView.editSearch.setTransformationMethod(PasswordTransformation.getInstance());
        // Sets the initial button state before the user types anything.
        updateLoginButton();
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    public void showProfile(UserBean model) {
        if (model.getCode() == 10402) {
            return;
        }
        if (ResponseCodeUtil.isSuccess(model.getCode())) {
            showToast("登录成功");
            UserSessionUtil.setLoginData(model);
            try {
                EventBus.getDefault().post(new EventOneClickLoginMessage(5, null));
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
            try {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
            finish();
        } else {
            showToast(model.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_forget_password) {
            // Hides the keyboard before leaving, and passes a non-empty phone on under the phone
            // key.
            KeyboardUtil.hideSoftInput(this);
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            if (!TextUtils.isEmpty(getProfileId())) {
                bundle.putString("phone", getProfileId());
            }
            Navigator.getInstance().startActivityWithExtra(getContext(), RetrievePasswordActivity.class, bundle);
        } else if (id == R.id.tv_register) {
            if (!NetworkUtils.isConnected(getContext())) {
                showToast(ResourceUtils.getString(R.string.network_unavailable));
                return;
            }
            // With the isAuthorizationPage flag set, the activities above RegisterActivity are
            // finished; otherwise a MessageEvent with 201 is posted.
            if (SharedPrefs.getInstance().getBoolean("isAuthorizationPage")) {
                ActivityStack.getInstance().finishToActivity(RegisterActivity.class);
            } else {
                EventBus.getDefault().post(new MessageEvent(201));
            }
        } else if (id == R.id.tv_login) {
            // Invalid input ends here without a message. The agreement and network checks follow,
            // each with its own toast, before the presenter is called.
            if (isInputValid()) {
                if (!agreementChecked) {
                    showToast("为保障您的合法权益，" +
                            " \n请阅读并同意相关协议");
                    return;
                }
                if (!NetworkUtils.isConnected(getContext())) {
                    showToast(ResourceUtils.getString(R.string.network_unavailable));
                    return;
                }
                mPresenter.onProfileSaved();
            }
        } else if (id == R.id.iv_agreement_check) {
            // Flips the flag and swaps the checkbox icon to match.
            agreementChecked = !agreementChecked;
            mBindView.iconClear.setImageResource(agreementChecked ? R.drawable.ic_checked
                    : R.drawable.ic_unchecked);
        } else if (id == R.id.iv_password_visible) {
            passwordVisible = !passwordVisible;
            setPasswordVisible(passwordVisible);
        }
    }

    @Override
    public String getProfileId() {
        Editable text = mBindView.editShape.getText();
        if (text != null) {
            return text.toString().trim();
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        try {
            releaseResources();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    /**
     * Destroys the shared Captcha instance and removes both pending handler messages, so neither
     * runs after destroy.
     */
    public void releaseResources() {
        Captcha.getInstance().destroy();
        handler.removeMessages(-1);
        handler.removeMessages(-2);
    }

    @Override
    public String getProfileName() {
        Editable text = mBindView.editSearch.getText();
        if (text != null) {
            return text.toString().trim();
        }
        return null;
    }

    @Override
    protected LoginPresenter getMPresenter() {
        return new LoginPresenter(this);
    }
}
