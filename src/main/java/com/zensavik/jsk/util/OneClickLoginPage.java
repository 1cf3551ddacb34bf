/*
 * Replaces the one-click login library's default authorization screen with a custom layout.
 * onCreate keeps the library's own views (body, container, title, login button, masked number
 * text, agreement checkbox) as fields, hides the body and title, and inflates a custom layout into
 * the container. The custom close, other-phone, login and agreement-toggle controls then drive the
 * kept library views, and the masked number is copied into the custom layout on setup and on each
 * onResume. Progress and failures are posted over EventBus as EventOneClickLoginMessage with codes
 * 3, 4 and 5, and code 3 is posted whenever any setup step throws.
 */
package com.zensavik.jsk.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.fly.verify.ui.component.CommonProgressDialog;
import cn.fly.verify.ui.component.LoginAdapter;

import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.SimUtils;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.NewAgreementActivity;
import com.zensavik.jsk.ui.PhoneLoginActivity;
import com.zensavik.jsk.ui.mine.entity.EventOneClickLoginMessage;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;

import shape.meng.com.shape.LinerLayoutShape;

public class OneClickLoginPage extends LoginAdapter implements View.OnClickListener {
    private View contentView;
    private LinerLayoutShape shapeLayout;
    /**
     * Set only in onCreate and cleared in onDestroy; lockPortrait, setupStatusBar,
     * openAgreementPage and onClick call get() without a null check, so they rely on onCreate
     * having stored a live activity.
     */
    private WeakReference<Activity> activityRef;
    private ViewGroup bodyView;
    private LinearLayout containerView;
    private RelativeLayout titleLayout;
    private Button loginButton;
    /**
     * The library's own number view; mirrorPhoneText in the custom layout shows a copy of its
     * text.
     */
    private TextView securityPhoneText;
    private TextView mirrorPhoneText;
    private TextView privacyText;
    private TextView agreementText;
    private CheckBox agreementCheckbox;//服务条款勾选框
    private ImageView toggleImage;//服务条款勾选框
    /**
     * Starts false and is flipped only by the agreement_toggle image; the custom login button does
     * nothing but show a toast while it is false.
     */
    private boolean agreementChecked;
    /**
     * Set together with agreementTitle by setupAgreementText for operator types 1 to 3; for any
     * other type both stay null, and openAgreementPage then returns early because the URL is
     * empty.
     */
    private String agreementUrl;//协议链接
    private String agreementTitle;//协议标题
    private ProgressDialog progressDialog;

    private static class PageHandler extends WeakReferenceHandler<OneClickLoginPage> {
        PageHandler(OneClickLoginPage page) {
            super(page);
        }
        @Override
        protected void dispatchMessage(OneClickLoginPage page, Message msg) {
            // The -1 message is the one setupContentView sends 2000 ms after showing the hint
            // layout, so this hides the hint after two seconds.
            if (msg.what == -1 && page.shapeLayout != null) {
                page.shapeLayout.setVisibility(View.GONE);
            }
        }
    }

    private final PageHandler handler = new PageHandler(this);

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Stored here and removed in onDestroy, so the key exists only while this page is
            // alive.
            SharedPrefs.getInstance().putBoolean2("isAuthorizationPage", true);

            Activity activity = getActivity();
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            } else {
                // Without an activity no later step can run, so the error is reported and the
                // library's default views stay as they are.
                reportAuthError();
                return;
            }

            // bindViews returns true on failure, so a true result stops setup here.
            if (bindViews()) {
                reportAuthError();
                return;
            }

            // Must follow bindViews because setupStatusBar calls setFitsSystemWindows on
            // containerView.
            setupStatusBar();
            lockPortrait();

            // Hiding the library's body and title leaves only the inflated layout visible inside
            // the container.
            bodyView.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);

            contentView = View.inflate(activityRef.get(), ResourceIds.Layout.layout_one_click_login, null);
            containerView.setGravity(Gravity.CENTER);
            containerView.setBackgroundColor(ResourceUtils.getColor(ResourceIds.Color.page_background));
            containerView.addView(contentView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            setupContentView();
        } catch (Exception e) {
            reportAuthError();
        }
    }

    /**
     * Runs for the close button: sets the activity's transition animations and posts code 5 with
     * no message.
     */
    private void notifyLoginSuccess() {
        try {
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.overridePendingTransition(ResourceIds.Anim.enter_anim, ResourceIds.Anim.exit_anim);
            }
            EventBus.getDefault().post(new EventOneClickLoginMessage(5, null));
        } catch (Exception e) {
            reportAuthError();
        }
    }

    /**
     * Returns true when any view lookup throws and false when all succeed.
     */
    private boolean bindViews() {
        try {
            bodyView = getBodyView();
            // A container that is not a LinearLayout throws ClassCastException here, which is
            // caught and turns into a true result.
            containerView = (LinearLayout) getContainerView();
            titleLayout = getTitlelayout();
            loginButton = getLoginBtn();
            securityPhoneText = getSecurityPhoneText();
            agreementCheckbox = getAgreementCheckbox();
        } catch (Exception e) {
            reportAuthError();
            return true;
        }
        return false;
    }

    private void setupContentView() {
        try {
            ((TextView) contentView.findViewById(ResourceIds.Id.title_text))
                    .setText("本机号码一键登录");

            shapeLayout = contentView.findViewById(ResourceIds.Id.hint_layout);
            contentView.findViewById(ResourceIds.Id.close_button).setOnClickListener(this);
            contentView.findViewById(ResourceIds.Id.other_phone_login).setOnClickListener(this);

            mirrorPhoneText = contentView.findViewById(ResourceIds.Id.phone_number_text);
            // Initial copy of the masked number; syncSecurityPhone repeats it on every onResume.
            mirrorPhoneText.setText(securityPhoneText.getText());

            toggleImage = contentView.findViewById(ResourceIds.Id.agreement_toggle);
            toggleImage.setOnClickListener(this);

            agreementText = contentView.findViewById(ResourceIds.Id.operator_text);

            privacyText = contentView.findViewById(ResourceIds.Id.agreement_text);//协议
            // Must run after agreementText is assigned on the line above, because
            // setupAgreementText writes the provider line into it and skips that step while it is
            // null.
            setupAgreementText(privacyText);
            // The ClickableSpan links only receive taps with LinkMovementMethod set, and the
            // transparent highlight stops the tapped range from being tinted.
            privacyText.setHighlightColor(ResourceUtils.getColor(android.R.color.transparent));
            privacyText.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.findViewById(ResourceIds.Id.login_button).setOnClickListener(this);

            contentView.findViewById(ResourceIds.Id.offer_view).setVisibility(UserSession.isLimitedTimeOfferActive() ? View.VISIBLE : View.GONE);

            try {
                // Code 4 is posted once the custom layout is wired; a failure to post is only
                // logged and does not stop setup.
                EventBus.getDefault().post(new EventOneClickLoginMessage(4, null));
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }

            // The hint is shown now and hidden by PageHandler when the -1 message arrives 2000 ms
            // later; onDestroy removes any pending one.
            if (shapeLayout != null) shapeLayout.setVisibility(View.VISIBLE);
            Message m = Message.obtain();
            m.what = -1;
            handler.sendMessageDelayed(m, 2000);
        } catch (Exception e) {
            reportAuthError();
        }
    }

    /**
     * The URL is passed under the key "path" and the title under "title" in a bundle from
     * getCleanBundle.
     */
    private void openAgreementPage(String url, String title) {
        if (TextUtils.isEmpty(url)) return;

        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", url);
        bundle.putString("title", title);

        Navigator.getInstance().startActivityWithExtra(activityRef.get(), NewAgreementActivity.class, bundle);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void lockPortrait() {
        activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Posts code 3 with a fixed text; if posting itself throws, the error is printed and sent to
     * CrashReporter instead.
     */
    private void reportAuthError() {
        try {
            EventBus.getDefault().post(new EventOneClickLoginMessage(3, "授权界面操作异常"));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @SuppressLint("WrongConstant")
    private void setupStatusBar() {
        try {
            // The second setSystemUiVisibility call below replaces these flags, so the final flags
            // are light status bar plus layout fullscreen.
            activityRef.get().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // A transparent status bar colour only takes effect with the translucent flag cleared
            // and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, so both must come before
            // setStatusBarColor.
            activityRef.get().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activityRef.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activityRef.get().getWindow().setStatusBarColor(Color.TRANSPARENT);
            activityRef.get().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Kept in its own try so a failure here is only reported and the display cutout
            // setting below still runs.
            try {
                activityRef.get().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                containerView.setFitsSystemWindows(true);
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }

            // layoutInDisplayCutoutMode exists only from API 28, so older versions skip this
            // block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attr = activityRef.get().getWindow().getAttributes();
                attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                activityRef.get().getWindow().setAttributes(attr);
            }
        } catch (Exception e) {
            reportAuthError();
        }
    }

    private void syncSecurityPhone() {
        // Both views can be null when onCreate stopped early, and securityPhoneText is nulled in
        // onDestroy.
        if (mirrorPhoneText != null && securityPhoneText != null) {
            mirrorPhoneText.setText(securityPhoneText.getText());
        }
    }

    private void setupAgreementText(TextView tvAgreement) {
        try {
            // 设置运营商协议
            String provider;
            String operatorTerms;
            // Types 1, 2 and 3 each set the provider line, the bracketed terms text,
            // agreementTitle and agreementUrl; any other value gives empty provider and terms text
            // and leaves the title and URL fields unchanged.
            int operatorType = SimUtils.getOperatorType();
            switch (operatorType) {
                case 1:
                    provider = "中国移动提供认证服务";
                    operatorTerms = "《中国移动服务条款》";
                    agreementTitle = "中国移动服务条款";
                    agreementUrl = "https://wap.cmpassport.com/resources/html/contract.html";
                    break;
                case 2:
                    provider = "中国联通提供认证服务";
                    operatorTerms = "《中国联通服务条款》";
                    agreementTitle = "中国联通服务条款";
                    agreementUrl = "https://ms.zzx9.cn/html/oauth/protocol2.html";
                    break;
                case 3:
                    provider = "中国电信提供认证服务";
                    operatorTerms = "《中国电信服务条款》";
                    agreementTitle = "中国电信服务条款";
                    agreementUrl = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
                    break;
                default:
                    provider = "";
                    operatorTerms = "";
                    break;
            }
            if (agreementText != null) {
                agreementText.setText(provider);
            }

            // Lengths are 6 for the prefix, the terms, 3 for the separator, 6 for the privacy
            // title, 2 for the joining word and 6 for the user agreement title, so an empty
            // operatorTerms gives a 23-char text and the user agreement spans 17..23.
            String totalText = "已阅读并同意" + operatorTerms + " 、 《隐私政策》以及《用户协议》";
            // All three linked ranges get this same colour, and each ClickableSpan turns off
            // underlining in updateDrawState.
            int color = Color.parseColor("#41A1FD");
            SpannableString ss = new SpannableString(totalText);

            int operatorTermsLength = operatorTerms.length();
            int totalLength = totalText.length();

            // The prefix "已阅读并同意" is 6 chars, so the operator terms start at index 6. For a
            // 10-char operatorTerms this covers 6..16. When no operator matches, operatorTerms is
            // empty and this span has zero length.
            ss.setSpan(new ForegroundColorSpan(color), 6, 6 + operatorTermsLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Reads the fields when tapped, so it uses whatever the last
                    // setupAgreementText call stored.
                    openAgreementPage(agreementUrl, agreementTitle);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 6, 6 + operatorTermsLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Skips the 3-char " 、 " separator, then covers the 6-char privacy title. This is
            // 19..25 with a 10-char operatorTerms, or 9..15 with an empty one.
            ss.setSpan(new ForegroundColorSpan(color), 6 + operatorTermsLength + 3, 6 + operatorTermsLength + 3 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    openAgreementPage("https://static.example/html/app/privacy_agreement.html", "隐私政策");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 6 + operatorTermsLength + 3, 6 + operatorTermsLength + 3 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The user agreement is always the last 6 chars. With a 10-char operatorTerms, totalText
            // is 33 long and this covers 27..33. These offsets must change if any wording in
            // totalText changes.
            ss.setSpan(new ForegroundColorSpan(color), totalLength - 6, totalLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    openAgreementPage("https://static.example/html/app/user_agreement.html", "用户协议");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, totalLength - 6, totalLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Only the spanned text is skipped on a null view; agreementUrl and agreementTitle are
            // already set.
            if (tvAgreement != null) {
                tvAgreement.setText(ss);
            }
        } catch (Exception e) {
            reportAuthError();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ids compared here are the custom layout's controls, each registered with this
        // listener in setupContentView.
        if (id == ResourceIds.Id.close_button) {
            notifyLoginSuccess();
        } else if (id == ResourceIds.Id.other_phone_login) {//其他手机号登录
            // Opens PhoneLoginActivity from the stored activity.
            Navigator.getInstance().startActivity(activityRef.get(), PhoneLoginActivity.class);
        } else if (id == ResourceIds.Id.login_button) {
            try {
                if (agreementChecked) {
                    // Network is checked only after the agreement check, so an unchecked toggle
                    // shows the agreement toast even when offline.
                    if (!NetworkUtils.isNetworkAvailable(activityRef.get())) {
                        ToastUtils.showText("当前网络不可用");
                        return;
                    }
                    // Ticks the library's own checkbox to match the custom toggle before clicking
                    // the library's login button.
                    if (agreementCheckbox != null) {
                        agreementCheckbox.setChecked(true);
                    }
                    if (loginButton != null) {
                        // performClick runs the library button's click handling synchronously; any
                        // progress dialog is dismissed right after, and a new one is shown on the
                        // next line.
                        loginButton.performClick();
                        CommonProgressDialog.dismissProgressDialog();
                    }
                    CommonProgressDialog.showProgressDialog(activityRef.get());
                } else {
                    ToastUtils.showText("为保障您的合法权益， \n请阅读并同意相关协议");
                }
            } catch (Exception e) {
                reportAuthError();
            }
        } else if (id == ResourceIds.Id.agreement_toggle) {//勾选框
            // Each tap flips the flag and swaps the image to match, so the image always reflects
            // agreementChecked.
            agreementChecked = !agreementChecked;
            toggleImage.setImageResource(agreementChecked ?
                    ResourceIds.Drawable.ic_checked : ResourceIds.Drawable.ic_unchecked);
        }
    }

    @Override
    public void onDestroy() {
        // Removed before the rest of cleanup, so it goes even if a later step throws.
        SharedPrefs.getInstance().remove2("isAuthorizationPage");

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        try {
            // Drops a pending hint-hide message so PageHandler does not run for a destroyed page.
            handler.removeMessages(-1);
            bodyView = null;
            containerView = null;
            activityRef = null;
            titleLayout = null;
            loginButton = null;
            securityPhoneText = null;
            agreementCheckbox = null;
            contentView = null;
            privacyText = null;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            // In finally so the parent's onDestroy runs even if clearing the fields throws.
            super.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the library's masked number again on each resume, with syncSecurityPhone skipping
        // the copy when either view is null.
        syncSecurityPhone();
    }
}
