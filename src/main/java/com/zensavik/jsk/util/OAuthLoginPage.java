/*
 * Replaces the look of the one-click login authorization page while keeping the FlyVerify login
 * flow underneath. onCreate takes the adapter's built-in views, hides the body and title, and
 * inflates a custom layout pinned to the bottom of the container. Clicks on that layout drive the
 * hidden built-in controls: one-click login ticks the built-in agreement checkbox and clicks the
 * built-in login button, but only after the local agreed flag is set and the network is up. A
 * floating tip is shown and hidden two seconds later through a weak-reference handler. onDestroy
 * cancels that message and drops the view references.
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
import android.text.Spannable;
import android.text.SpannableString;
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

import cn.fly.verify.FlyVerify;
import cn.fly.verify.ui.component.CommonProgressDialog;
import cn.fly.verify.ui.component.LoginAdapter;

import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.SimUtils;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.NewAgreementActivity;
import com.zensavik.jsk.ui.mine.user.VerificationCodeLoginDialog;

import java.lang.ref.WeakReference;

import toast.ToastUtils;

import shape.meng.com.shape.LinerLayoutShape;

public class OAuthLoginPage extends LoginAdapter implements View.OnClickListener {
    
    /**
     * Holds the page only weakly; it handles just message -1, which hides the tip shape.
     */
    private final DelayedHandler handler = new DelayedHandler(this);
    private WeakReference<Activity> activityRef;
    private ViewGroup rootView;
    private LinearLayout contentLayout;
    private RelativeLayout titleLayout;
    private Button loginButton;
    private TextView phoneNumberText;
    private ImageView checkIcon;
    private TextView securityPhoneText;
    private CheckBox agreementCheckbox;
    private View pageView;
    private TextView agreementText;
    /**
     * Toggled only by the custom check icon and starts false, so one-click login is refused until
     * the user taps it once. It is separate from agreementCheckbox, which is ticked only at the
     * moment of login.
     */
    private boolean agreed;
    private LinerLayoutShape shapeView;
    private ProgressDialog progressDialog;
    /**
     * Filled in by setupAgreementText from the operator code and read when the operator-terms link
     * is tapped; for an unknown operator code both stay null.
     */
    private String agreementUrl;
    private String agreementName;
    
    private void finishPage() {
        FlyVerify.finishOAuthPage();
    }
    
    /**
     * Returns true when any built-in view lookup throws, after it has already closed the page. The
     * caller finishes the page again in that case. A false result means every field used by the
     * later steps has been assigned.
     */
    private boolean initViews() {
        try {
            rootView = getBodyView();
            contentLayout = (LinearLayout) getContainerView();
            titleLayout = getTitlelayout();
            loginButton = getLoginBtn();
            securityPhoneText = getSecurityPhoneText();
            agreementCheckbox = getAgreementCheckbox();
            return false;
        } catch (Exception e) {
            finishPage();
            return true;
        }
    }
    
    /**
     * Needs pageView inflated and securityPhoneText set by initViews; any exception here, such as
     * a missing view id, closes the page.
     */
    private void setupViews() {
        try {
            pageView.findViewById(ResourceIds.Ids2.closeButton).setOnClickListener(this);
            phoneNumberText = pageView.findViewById(ResourceIds.Ids2.phoneNumberText);
            phoneNumberText.setText(securityPhoneText.getText());
            shapeView = pageView.findViewById(ResourceIds.Ids2.tipShape);
            if (shapeView != null) {
                shapeView.setVisibility(View.VISIBLE);
            }
            // The tip is hidden again by the handler after the delay
            Message msg = Message.obtain();
            msg.what = -1;
            // Fires after 2000 ms; onDestroy removes any pending -1 message so it cannot fire
            // after the page is gone.
            handler.sendMessageDelayed(msg, 2000);
            
            checkIcon = pageView.findViewById(ResourceIds.Ids2.agreementCheckIcon);
            checkIcon.setOnClickListener(this);
            agreementText = pageView.findViewById(ResourceIds.Ids2.agreementText);
            setupAgreementText(agreementText);
            agreementText.setHighlightColor(ResourceUtils.getColor(android.R.color.transparent));
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());
            
            pageView.findViewById(ResourceIds.Ids2.oneClickLoginButton).setOnClickListener(this);
            pageView.findViewById(ResourceIds.Ids2.codeLoginButton).setOnClickListener(this);
            pageView.findViewById(ResourceIds.Ids2.limitedOfferTag).setVisibility(UserSession.isLimitedTimeOfferActive() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            finishPage();
        }
    }
    
    /**
     * An empty or null url opens nothing, which covers the operator link when the operator code
     * matched no case. Otherwise the url and title go to NewAgreementActivity as "path" and
     * "title" extras.
     */
    private void openWebPage(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", url);
        bundle.putString("title", title);
        
        Navigator.getInstance().startActivityWithExtra(activityRef.get(), NewAgreementActivity.class, bundle);
    }
    
    @SuppressLint("SourceLockedOrientationActivity")
    private void setPortraitOrientation() {
        activityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    
    @SuppressLint("WrongConstant")
    private void setupStatusBar() {
        try {
            activityRef.get().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            activityRef.get().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activityRef.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activityRef.get().getWindow().setStatusBarColor(Color.TRANSPARENT);
            // setSystemUiVisibility replaces the whole flag set, so after this call only
            // LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN are in effect; LAYOUT_STABLE from the first
            // call is dropped.
            activityRef.get().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            // A failure in this inner block is only reported, and setup continues; any other
            // failure in this method closes the page.
            try {
                activityRef.get().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                contentLayout.setFitsSystemWindows(true);
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the attributes are copied, given the cutout mode, then written back, so
                // any change made to lp reaches the window.
                WindowManager.LayoutParams lp = activityRef.get().getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                activityRef.get().getWindow().setAttributes(lp);
            }
            
        } catch (Exception e) {
            finishPage();
        }
    }
    
    /**
     * Runs on every resume and copies the built-in security phone text again, so the custom label
     * shows its current value; it is skipped when either view was never set.
     */
    private void refreshPhoneNumber() {
        if (phoneNumberText != null && securityPhoneText != null) {
            phoneNumberText.setText(securityPhoneText.getText());
        }
    }
    
    private void setupAgreementText(TextView textView) {
        try {
            String operatorTerms = "";
            // Operator codes 1 to 3 each set the bracketed link text, a title and a url. Any other
            // code leaves operatorTerms empty, so the first link span has zero length and the
            // later offsets shift back to match.
            switch (SimUtils.getOperator()) {
                case 1:
                    operatorTerms = "《中国移动服务条款》";
                    agreementName = "中国移动服务条款";
                    agreementUrl = "https://wap.cmpassport.com/resources/html/contract.html";
                    break;
                case 2:
                    operatorTerms = "《中国联通服务条款》";
                    agreementName = "中国联通服务条款";
                    agreementUrl = "https://ms.zzx9.cn/html/oauth/protocol2.html";
                    break;
                case 3:
                    operatorTerms = "《中国电信服务条款》";
                    agreementName = "中国电信服务条款";
                    agreementUrl = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
                    break;
            }
            // Span offsets follow from the fixed pieces: the 6-character prefix, then
            // operatorTerms, then the 3 characters " 、 ", the 6-character privacy title, the
            // 2-character "以及" and the 6-character user agreement title.
            String totalText = "已阅读并同意" + operatorTerms + " 、 《隐私政策》以及《用户协议》";
            int agreementTextColor = Color.parseColor("#41A1FD");
            SpannableString spannableString = new SpannableString(totalText);
            ForegroundColorSpan operatorTermsColorSpan = new ForegroundColorSpan(agreementTextColor);
            // The operator link covers indices 6 to 6 + length; for a 10-character operator title
            // that is 6 to 16.
            spannableString.setSpan(operatorTermsColorSpan, 6, 6 + operatorTerms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan agreementClickSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
                
                @Override
                public void onClick(@NonNull View widget) {
                    openWebPage(agreementUrl, agreementName);
                }
            };
            spannableString.setSpan(agreementClickSpan, 6, 6 + operatorTerms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(agreementTextColor);
            // The privacy link starts 3 characters after the operator link; with a 10-character
            // operator title it spans 19 to 25.
            spannableString.setSpan(privacyColorSpan, 9 + operatorTerms.length(), 9 + operatorTerms.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan privacyClickSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
                
                @Override
                public void onClick(@NonNull View widget) {
                    openWebPage("https://docs.example/html/app/privacy_agreement.html", "隐私政策");
                }
            };
            spannableString.setSpan(privacyClickSpan, 9 + operatorTerms.length(), 9 + operatorTerms.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            ForegroundColorSpan userAgreementColorSpan = new ForegroundColorSpan(agreementTextColor);
            // The user agreement link starts 2 characters after the privacy link; with a
            // 10-character operator title it spans 27 to 33, which is the end of the string.
            spannableString.setSpan(userAgreementColorSpan, 17 + operatorTerms.length(), 17 + operatorTerms.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan userAgreementClickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
                
                @Override
                public void onClick(@NonNull View widget) {
                    openWebPage("https://docs.example/html/app/user_agreement.html", "用户协议");
                }
            };
            spannableString.setSpan(userAgreementClickableSpan, 17 + operatorTerms.length(), 17 + operatorTerms.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (textView != null) {
                textView.setText(spannableString);
            }
        } catch (Exception e) {
            finishPage();
        }
    }
    
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == ResourceIds.Ids2.closeButton) {
            finishPage();
        } else if (viewId == ResourceIds.Ids2.codeLoginButton) {
            // Opens the verification-code login screen first and then closes this page, so the
            // user lands on the code login.
            Navigator.getInstance().startActivity(activityRef.get(), VerificationCodeLoginDialog.class);
            finishPage();
        } else if (viewId == ResourceIds.Ids2.oneClickLoginButton) {
            try {
                // The custom check icon is the only gate; the built-in checkbox is ticked below
                // just so the built-in login accepts the click.
                if (!agreed) {
                    ToastUtils.showText("为保障您的合法权益， \n请阅读并同意相关协议");
                    return;
                }
                if (!NetworkUtils.isConnected(activityRef.get())) {
                    ToastUtils.showText("当前网络不可用");
                    return;
                }
                if (agreementCheckbox != null) {
                    agreementCheckbox.setChecked(true);
                }
                // Clicking the hidden built-in button starts the real login. The shared progress
                // dialog is dismissed right after that click and then shown, and it is shown even
                // when loginButton is null.
                if (loginButton != null) {
                    loginButton.performClick();
                    CommonProgressDialog.dismissProgressDialog();
                }
                CommonProgressDialog.showProgressDialog(activityRef.get());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == ResourceIds.Ids2.agreementCheckIcon) {
            // Each tap flips the flag and swaps the icon to match; the flag is never reset while
            // the page lives.
            agreed = !agreed;
            if (agreed) {
                checkIcon.setImageResource(ResourceIds.DrawableIds2.agreementChecked);
            } else {
                checkIcon.setImageResource(ResourceIds.DrawableIds2.agreementUnchecked);
            }
        }
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Without an activity the page cannot be built, so it is closed at once.
            Activity activity = this.getActivity();
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
                if (this.initViews()) {
                    finishPage();
                    return;
                }
                // Order matters: initViews must succeed before setupStatusBar uses contentLayout,
                // and pageView must be inflated and added before setupViews looks up views inside
                // it.
                setupStatusBar();
                setPortraitOrientation();
                // The built-in body and title stay in the hierarchy, hidden, because the login
                // button, checkbox and phone text inside them are still used.
                rootView.setVisibility(View.GONE);
                titleLayout.setVisibility(View.GONE);
                pageView = View.inflate(activityRef.get(), ResourceIds.Colors.oauthLoginPage, null);
                contentLayout.setGravity(Gravity.BOTTOM);
                contentLayout.setBackgroundColor(ResourceUtils.getColor(ResourceIds.Ids.loginPageBackground));
                // With BOTTOM gravity, the page sits at the bottom of the container.
                contentLayout.addView(pageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                setupViews();
            } else {
                finishPage();
            }
        } catch (Exception e) {
            finishPage();
        }
    }
    
    @Override
    public void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        try {
            // Cancels the pending tip-hiding message before the fields are cleared.
            handler.removeMessages(-1);
            rootView = null;
            contentLayout = null;
            activityRef = null;
            titleLayout = null;
            loginButton = null;
            securityPhoneText = null;
            agreementCheckbox = null;
            pageView = null;
            agreementText = null;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            // Runs even when clearing the fields throws, so the adapter's own teardown is never
            // skipped.
            super.onDestroy();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        refreshPhoneNumber();
    }
    
    private static class DelayedHandler extends WeakReferenceHandler<OAuthLoginPage> {
        
        DelayedHandler(OAuthLoginPage page) {
            super(page);
        }
        
        @Override
        protected void dispatchMessage(OAuthLoginPage ref, Message msg) {
            // Only what == -1 is handled; INVISIBLE hides the tip but keeps its space in the
            // layout.
            if (msg.what == -1) {
                if (ref.shapeView != null) {
                    ref.shapeView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
    
}
