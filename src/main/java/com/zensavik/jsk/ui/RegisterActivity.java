/*
 * Runs a one-click login screen using the FlyVerify SDK. It falls back to phone login when there
 * is no network, when a saved preference says so, or when the SDK fails. initData configures the
 * SDK and starts verification through a weakly held callback. On success the callback stores the
 * VerifyResult and notifies QuickLoginPresenter, whose replies arrive in showTokenData and
 * showTokenUser. EventBus messages and button clicks can also send the user to phone login or to
 * MainActivity. Every exit finishes this activity.
 */
package com.zensavik.jsk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.VerifyCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;
import cn.fly.verify.ui.component.CommonProgressDialog;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.jsk.databinding.ProgressInfoBinding;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.mine.entity.EventOneClickLoginMessage;
import com.zensavik.jsk.ui.mine.entity.UserBean;
import com.zensavik.jsk.ui.mine.user.presenter.QuickLoginPresenter;
import com.zensavik.jsk.util.UserSessionUtil;
import com.zensavik.jsk.util.OneClickLoginPage;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.util.UiSettingsFactory;

import app.ui.contract.TokenContract;
import app.net.error.AppException;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity<ProgressInfoBinding, QuickLoginPresenter>
        implements TokenContract.TokenView, View.OnClickListener {
    /**
     * Set only from the "phone" field inside "data" when showTokenData gets a success code, and
     * returned by getTokenId; it stays null until then.
     */
    private String phone;
    /**
     * Written by WeakVerifyCallback.onComplete; while it is null the three token getters return
     * empty strings.
     */
    private VerifyResult verifyResult;
    /**
     * Defaults to true, so the stored reopen path is cleared unless the launching intent's bundle
     * explicitly sets this flag to false.
     */
    private boolean removeReopenH5Path = true;

    /**
     * Passes finishOAuth as true only when the SDK authorization page may already be showing; the
     * calls in initData pass false because verification has not started there.
     */
    private void openPhoneLogin(boolean finishOAuth) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        Navigator.getInstance().startActivityWithBundle(mContext, PhoneLoginActivity.class, bundle);
        if (finishOAuth) {
            FlyVerify.finishOAuthPage();
        }
        // Finishes so this screen is not left underneath phone login.
        finish();
    }

    private void goToMain() {
        //直接跳转到主界面
        try {
            Intent mainIntent = new Intent(getContext(), MainActivity.class);
            // CLEAR_TOP removes any activities stacked above an existing MainActivity instead of
            // adding another copy on top.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
        // Runs even if starting MainActivity threw, because auto-finish is turned off in
        // configureFlyVerify and the page must be closed by hand.
        FlyVerify.finishOAuthPage();
        finish();
        overridePendingTransition(ResourceIds.AttrIds.attrP, ResourceIds.AttrIds.attrQ);
    }

    /**
     * If any setup call throws, the activity goes to phone login and finishes, which is why
     * initData checks isFinishing before starting verification.
     */
    private void configureFlyVerify() {
        try {
            FlyVerify.setTimeOut(5000);
            FlyVerify.setUiSettings(UiSettingsFactory.createPageUiSettings());
            FlyVerify.setDebugMode(false);
            // With both auto-finish options off, every path that leaves this screen must call
            // FlyVerify.finishOAuthPage itself.
            FlyVerify.autoFinishOAuthPage(false);
            FlyVerify.otherLoginAutoFinishOAuthPage(false);
            FlyVerify.setAdapterClass(OneClickLoginPage.class);
        } catch (Exception e) {
            openPhoneLogin(true);
        }
    }

    /**
     * Static, holding only a weak reference, so the SDK keeping this callback does not keep a
     * destroyed activity alive; each handler returns early if the activity is gone or finishing.
     */
    private static class WeakVerifyCallback extends VerifyCallback {
        private final WeakReference<RegisterActivity> activityRef;

        public WeakVerifyCallback(RegisterActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(VerifyResult data) {
            RegisterActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }
            activity.loadCompleted();
            // Stored before the presenter is notified, so that getToken, getTokenExpiry and
            // getTokenScope return this result's values rather than empty strings.
            activity.verifyResult = data;
            if(activity.verifyResult != null){
                activity.mPresenter.onTokenRefreshed();
            }
        }

        @Override
        public void onFailure(VerifyException e) {
            RegisterActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }
            activity.loadCompleted();
            // Failure code 91500 goes straight to MainActivity; any other code opens phone login,
            // posted to the UI thread.
            if (e.getCode() == 91500) {
                activity.goToMain();
            } else {
                activity.runOnUiThread(() -> activity.openPhoneLogin(true));
            }
        }

        @Override
        public void onOtherLogin() {
            RegisterActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }
            // Only ends the loading state; it neither navigates nor finishes.
            activity.loadCompleted();
        }

        @Override
        public void onUserCanceled() {
            RegisterActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }
            activity.loadCompleted();
            // Cancelling leads to MainActivity, not to phone login.
            activity.goToMain();
        }
    }

    private void startVerify() {
        FlyVerify.verify(new WeakVerifyCallback(this));
    }

    @Override
    public void showTokenUser(UserBean userBean) {
        // Codes 300 and 10402 show the server message and return, leaving the screen open.
        // Otherwise a login happens only when data is non-null; a null data with any other code
        // just dismisses the progress dialog.
        CommonProgressDialog.dismissProgressDialog(); // 关闭进度条
        loadCompleted();
        if (userBean.getCode() == 300) {
            showToast(userBean.getMsg());
            return;
        } else if (userBean.getCode() == 10402) {
            showToast(userBean.getMsg());
            return;
        }

        if (userBean.getData() != null) {
            showToast("登录成功");
            // Saves the login before starting MainActivity, so the data is already stored when the
            // next screen opens.
            UserSessionUtil.setLoginData(userBean);
            try {
                Intent mainIntent = new Intent(getContext(), MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(this.getClass().getName(), e);
            }
            finish();
        }
    }

    @Override
    protected QuickLoginPresenter getMPresenter() {
        // 实例化  QuickLoginPresenter presenter
        return new QuickLoginPresenter(this);
    }

    @Override
    public void getAccountCancellationNotification(String msg, boolean finishApp) {

    }

    @Override
    public String getTokenId() {
        return phone;
    }

    @Override
    public String getToken() {
        return verifyResult != null ? verifyResult.getToken() : "";
    }

    @Override
    public String getTokenExpiry() {
        return verifyResult != null ? verifyResult.getOpToken() : "";
    }

    @Override
    public String getTokenScope() {
        return verifyResult != null ? verifyResult.getOperator() : "";
    }

    @Override
    public void showTokenData(Object data) {
        // Round-trips the response through Gson into a JSONObject to read code, data and msg. A
        // missing field or parse error is caught and only printed, with no toast. For example, a
        // success code with data {"phone": ...} stores the phone and then calls the presenter.
        String jsonString = GsonUtil.getGson().toJson(data);
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            int code = jsonObject.getInt("code");
            if (ResponseCodeUtil.isSuccess(code)) {
                JSONObject dataObject = jsonObject.getJSONObject("data");
                String phoneNumber = dataObject.getString("phone");
                this.phone = phoneNumber;
                // phone is assigned first because getTokenId returns it.
                this.mPresenter.onTokenFailed();
            } else {
                String message = jsonObject.getString("msg");
                showToast(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityRegister;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                // When the key is absent, the default of true keeps the clearing behaviour.
                removeReopenH5Path = actionBundle.getBoolean("removeReopenH5Path", true);
            }
        }
        if (removeReopenH5Path) {
            UserSession.clearReopenPath();
        }
    }

    @Override
    protected void initData() {
        // Without a network, phone login opens directly and the SDK is never configured.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            openPhoneLogin(false);
        } else {
            // A true value in the "isAuthorizationPage" preference skips the SDK and opens phone
            // login instead.
            boolean isCancel = SharedPrefs.getInstance().getBoolean("isAuthorizationPage");
            if (isCancel) {
                openPhoneLogin(false);
            } else {
                configureFlyVerify(); // 配置fly sdk参数
                if (!isFinishing()) {
                    startVerify(); // 触发一键登录授权页面
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key so system back does nothing; the screen is left only through
            // the buttons, the SDK callbacks or EventBus messages.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void initView() {
        // 注册EventBus
        EventBus.getDefault().register(this);
        //注销用户信息
        UserSessionUtil.logout();
        try {
            if (mBindView != null) {
                // Shows the progress bar until an EventBus message of type 4 hides it.
                mBindView.progressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == (ResourceIds.Ids2.btnBack)) {
            // The back button leads to MainActivity rather than to the previous screen.
            goToMain();
        } else if (id == (ResourceIds.Ids2.btnPhoneLogin)) {
            //切换至手机登录
            openPhoneLogin(true);
        }
    }

    @Subscribe
    public void onEvent(EventOneClickLoginMessage event) {
        // Type 3 opens phone login, type 4 hides the progress bar, type 5 goes to MainActivity,
        // and any other type is ignored.
        switch (event.getMessageType()) {
            case 3:
                //切换至手机登录
                openPhoneLogin(true);
                break;
            case 4:
                try {
                    if (mBindView != null) {
                        mBindView.progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(), e);
                }
                break;
            case 5:
                //直接跳转到主界面
                goToMain();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Any exception here is reported, and finally makes sure super.onDestroy still runs.
        try {
            mBindView.progressBar.cancelLongPress();
            mBindView.progressBar.destroyDrawingCache();
            // 解除注册EventBus
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onError(AppException appExceptions) {
        super.onError(appExceptions);
        // Dismisses the progress dialog after the base error handling, so the dialog does not stay
        // up after a failed request.
        CommonProgressDialog.dismissProgressDialog();  // 关闭进度条
    }
}
