/*
 * Shows and edits subscription push settings: an SMS push switch, a WeChat push switch, a choice
 * between two push-day options, and a button that opens a WeChat mini program page for the current
 * user. Settings are fetched through SubscriptionSettingPresenter on each onResume, on retry and
 * on the login-level and verification refreshes. The reply arrives in
 * loadSettings(SubscribeSettingQueryInfo), which fills the views and the cached fields. A tap
 * calls updateSetting with a type code (1 or 2 for the day, 3 for SMS, 4 for WeChat); the
 * presenter reads the value to send through isUpdating, isEnabled or getSettingCount, and
 * onSettingUpdated applies the change only after the server reports success.
 */
package com.zensavik.jsk.ui.mine.subscribe;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.SubscribeSettingQueryInfo;
import com.zensavik.jsk.databinding.SwitchSettingsBinding;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.subscribe.presenter.SubscriptionSettingPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import subscribe.contract.SubscribeSettingContract;

public class SubscriptionPushSettingsActivity extends BaseActivity<SwitchSettingsBinding, SubscriptionSettingPresenter> implements View.OnClickListener, SubscribeSettingContract.Presenter {
    /**
     * Selected push day, 1 or 2 as sent to the server; it stays -1 until settings load, and the
     * presenter leaves pushDay out of the request while it is -1.
     */
    private int pushDay = -1;
    /**
     * WeChat API handle and installed flag, both set in initData and read by the mini program
     * button in onClick.
     */
    private IWXAPI wxApi;
    private boolean wxAppInstalled;

    /**
     * Last known server state of each push switch, changed only by a settings load or a successful
     * update; isEnabled and isUpdating return their inverse to build the next request.
     */
    private boolean wechatPushEnabled;
    private boolean smsPushEnabled;

    @Override
    protected SubscriptionSettingPresenter getMPresenter() {
        return new SubscriptionSettingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_subscription_push_settings;
    }
    @Override
    protected void initData() {
        // Start both switches unchecked and skip the toggle animation, so nothing stale shows
        // before settings arrive.
        mBindView.switchThree.setChecked(false);
        mBindView.switchThree.jumpDrawablesToCurrentState();
        mBindView.switchTwo.setChecked(false);
        mBindView.switchTwo.jumpDrawablesToCurrentState();
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxAppInstalled = wxApi.isWXAppInstalled();
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.bar_background;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Reload and put the state layout back into its loading state.
        loadSettings(true);
    }

    @Override
    protected void getVerificationRefresh(int fgType) {
        super.getVerificationRefresh(fgType);
        loadSettings(true);
    }

    @Override
    protected void initView() {
        mBindView.includedLayout.text.setText("推送设置");
        mBindView.includedLayout.iconA.setOnClickListener(this);
        mBindView.includedLayout.container.setBackgroundColor(ResourceUtils.getColor(R.color.bar_background));
        mBindView.switchThree.setOnClickListener(this);
        mBindView.switchTwo.setOnClickListener(this);
        mBindView.optionsLayout.setLoadingViewBackground(R.color.transparent);
        mBindView.optionsLayout.setErrorViewBackground(R.color.transparent);
        mBindView.optionsLayout.setEmptyViewBackground(R.color.transparent);
        // FIRST is shown until the first settings reply moves the layout to NORMAL or EMPTY.
        mBindView.optionsLayout.setStateType(StateType.FIRST);
    }

    @Override
    public void loadError(Object errorResId) {
        super.loadError(errorResId);
        // The retry action reloads with the loading state reset.
        mBindView.optionsLayout.showError(errorResId, this::onRetryClick);

    }

    @Override
    protected int navigationBarColor() {
        return R.color.bar_background;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_text_first_image) {
            finish();
        } else if (id == R.id.labelTwo) {
            // pushDay is set before the request because the presenter reads it through
            // getSettingCount to fill the pushDay parameter.
            pushDay = 1;
            updateSetting(1);
        } else if (id == R.id.labelEight) {
            pushDay = 2;
            updateSetting(2);
        } else if (id == R.id.labelOne || id == R.id.switchTwo) {
            // Type 3 updates SMS push; the value sent is the opposite of smsPushEnabled (see
            // isUpdating).
            updateSetting(3);
        } else if (id == R.id.llNfc || id == R.id.switchThree) {
            updateSetting(4);
        } else if (id == R.id.btnConfirmClose) {
            // Uses the flag cached in initData; without WeChat installed no request is sent and a
            // toast asks the user to install it.
            if (wxAppInstalled) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                //拉起的小程序的username
                req.userName = "YOUR_MINI_PROGRAM_ID";
                //拉起小程序页面的可带参路径
                req.path = "/page-information/attention/attention?userId=" + UserSession.getUserId();
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                if (wxApi != null) {
                    wxApi.sendReq(req);
                }
            } else {
                showToast("请安装微信客户端");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload every time the screen becomes visible, keeping the current content instead of
        // showing the loading state.
        loadSettings(false);
    }

    private void loadSettings(boolean b) {
        // Clearing requesting here unblocks updates; onSettingUpdated is the only other place it
        // is reset.
        requesting = false;
        if (b) {
            mBindView.optionsLayout.setStateType(StateType.FIRST);
        }
        mPresenter.loadSettings();
    }

    /**
     * True while a settingUpdate request is outstanding; updateSetting ignores taps while it is
     * set.
     */
    private boolean requesting = false;


    private void onRetryClick(View v) {
        loadSettings(true);
    }

    private void updateSetting(int type) {
        // When offline, no request is made and requesting is left unchanged.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString(R.string.network_unavailable));
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        mPresenter.setSwitchState(type);
    }

    /**
     * Marks labelTwo for day 1 and labelEight for day 2; any other value, such as -1, leaves both
     * unchecked.
     */
    private void highlightPushDay(int pushDay) {
        TextFormatUtils.setCompoundDrawable(mBindView.labelTwo, pushDay == 1 ? R.drawable.ic_checked : R.drawable.ic_unchecked, 1);
        TextFormatUtils.setCompoundDrawable(mBindView.labelEight, pushDay == 2 ? R.drawable.ic_checked : R.drawable.ic_unchecked, 1);
    }

    @Override
    public void loadSettings(SubscribeSettingQueryInfo response) {
        try {
            // A null response or any thrown exception ends in the catch block, leaving the state
            // layout as it was.
            if (ResponseCodeUtil.isSuccess(response.getCode())) {
                SubscribeSettingQueryInfo.DataBean dataBean = response.getData();
                if (dataBean != null) {
                    // When bound, the WeChat switch shows and labelOne hides; when not bound, the
                    // reverse.
                    mBindView.labelOne.setVisibility(dataBean.isBindStatus() ? View.GONE : View.VISIBLE);
                    mBindView.switchThree.setVisibility(dataBean.isBindStatus() ? View.VISIBLE : View.GONE);
                    wechatPushEnabled = dataBean.isWechatPush();
                    mBindView.switchThree.setChecked(dataBean.isWechatPush());
                    mBindView.switchThree.jumpDrawablesToCurrentState();

                    smsPushEnabled = dataBean.isSmsPush();
                    mBindView.switchTwo.setChecked(dataBean.isSmsPush());
                    mBindView.switchTwo.jumpDrawablesToCurrentState();
                    String str = dataBean.getDayDescribe();
                    // The day description is HTML; an empty or null text hides labelFour.
                    if (!TextUtils.isEmpty(str)) {
                        mBindView.labelFour.setVisibility(View.VISIBLE);
                        mBindView.labelFour.setText(Html.fromHtml(str));
                    } else {
                        mBindView.labelFour.setVisibility(View.GONE);
                    }
                    pushDay = dataBean.getPushDay();
                    highlightPushDay(pushDay);
                }
                // NORMAL is set even when data is null, so a success without data leaves the views
                // as they were.
                mBindView.optionsLayout.setStateType(StateType.NORMAL);
            } else {
                showToast(response.getMsg());
                mBindView.optionsLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSettingUpdated(int type, BaseResponseModel response) {
        if (ResponseCodeUtil.isSuccess(response.getCode())) {
            // Posts RefreshEventMessage(30) on the default EventBus after each successful update
            // of any type.
            EventBus.getDefault().post(new RefreshEventMessage(30));
            switch (type) {
                case 3:
                    // The flag is flipped rather than re-read: the request sent !smsPushEnabled,
                    // so success means the server holds that value. Example: enabled true, sent
                    // false, flag becomes false and the switch unchecked.
                    smsPushEnabled = !smsPushEnabled;
                    mBindView.switchTwo.setChecked(smsPushEnabled);
                    break;
                case 4:
                    wechatPushEnabled = !wechatPushEnabled;
                    mBindView.switchThree.setChecked(wechatPushEnabled);
                    break;
                case 1:
                case 2:
                    // Types 1 and 2 equal the day values, so the type itself becomes pushDay.
                    pushDay = type;
                    highlightPushDay(pushDay);
                    break;
            }
        } else {
            showToast(response.getMsg());
        }
        // Cleared on success and on failure alike, so the next tap is accepted.
        requesting = false;
    }

    @Override
    public Boolean isUpdating() {
        // Value for smsPush in the next request: the inverse of the current state, which is the
        // state the user is switching to.
        return !smsPushEnabled;
    }

    @Override
    public int getSettingCount() {
        // Value for pushDay; -1 makes the presenter omit it.
        return pushDay;
    }

    @Override
    public Boolean isEnabled() {
        // Value for wechatPush in the next request: the inverse of the current WeChat push state.
        return !wechatPushEnabled;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }
}
