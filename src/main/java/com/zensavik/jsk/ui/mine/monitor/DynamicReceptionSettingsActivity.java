/*
 * Shows and edits a push configuration made of a day option (1 or 2), a time period and an on/off
 * switch, with a button that opens a WeChat mini program. `initData` creates the WeChat API
 * handle, records once whether WeChat is installed, and calls `loadData`, which puts the list into
 * its first-load state and calls the presenter. Responses come back through
 * `followOfficialAccount`, which sets `isAttention` and swaps the title and the switch, and
 * through `queryPushConfiguration`, which fills in the day, period and switch. The current state
 * is exposed through `getFollowStatus`, `getOfficialAccountId` and `isPushEnabled`.
 */
package com.zensavik.jsk.ui.mine.monitor;

import android.text.TextUtils;
import android.view.View;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.TimePeriodPopup;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.FollowOfficialAccountInfo;
import com.zensavik.jsk.bean.QueryMonitoringPushConfigurationInfo;
import com.zensavik.jsk.databinding.SwitchScrollLayoutBinding;
import com.zensavik.jsk.ui.mine.monitor.presenter.MonitorPushConfigPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import monitor.FollowOfficialAccountContract;

/**
 * 动态接收设置
 */
public class DynamicReceptionSettingsActivity extends BaseActivity<SwitchScrollLayoutBinding, MonitorPushConfigPresenter> implements View.OnClickListener, FollowOfficialAccountContract.FollowOfficialAccountPresenter {

    private TimePeriodPopup timeWindow;
    private String startTime;
    private String endTime;
    /**
     * Passed back to the time popup as its `getLayoutId` value, and overwritten by every
     * `setTimeInterval` call.
     */
    private int pickerType = 1;
    private boolean isAttention = false;
    /**
     * Holds -1 until `setPushDay` runs, so `getFollowStatus` returns -1 before any day is known.
     */
    private int day = -1;

    private IWXAPI api;
    private boolean isInstalled;
    /**
     * Set when the mini program is launched and never cleared here, so every later `onResume`
     * calls `refreshPushConfig`.
     */
    private boolean isJump = false;
    /**
     * The hour-only period string built by `setTimeInterval`, such as "08-22".
     */
    private String params;

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.activity_dynamic_reception_settings;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Reloads with the first-load state shown, the same path as `getVerificationRefresh`.
        loadData(true);
    }

    @Override
    protected MonitorPushConfigPresenter getMPresenter() {
        return new MonitorPushConfigPresenter(this);
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.color.page_background;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    public Boolean isPushEnabled() {
        // Returns a boxed null rather than false while `isAttention` is false, so callers get no
        // switch value then.
        return isAttention ? mBindView.switchView.isChecked() : null;
    }

    @Override
    protected void getVerificationRefresh(int verification) {
        super.getVerificationRefresh(verification);
        loadData(true);
    }

    @Override
    public int getFollowStatus() {
        return day;
    }

    @Override
    public String getOfficialAccountId() {
        return params;
    }

    @Override
    protected void initView() {
        mBindView.includedContent.text.setText("动态接收设置");
        mBindView.includedContent.iconA.setOnClickListener(this);
        mBindView.includedContent.container.setBackgroundColor(ResourceUtils.getColor(ResourceIds.color.page_background));
        mBindView.listLayout.setLoadingViewBackground(ResourceIds.color.page_background);
        mBindView.listLayout.setErrorViewBackground(ResourceIds.color.page_background);
        mBindView.listLayout.setEmptyViewBackground(ResourceIds.color.page_background);
        // Starts in the first-load state before `initData` triggers any request.
        mBindView.listLayout.setStateType(StateType.FIRST);
    }


    @Override
    protected void initData() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Checked only once, so a WeChat install made while this activity is alive is not noticed
        // until it is recreated.
        isInstalled = api.isWXAppInstalled();
        loadData(true);
    }


    private void loadData(boolean isShowProgress) {
        // When false, as after a successful save, the current content stays on screen while the
        // presenter calls run.
        if (isShowProgress) mBindView.listLayout.setStateType(StateType.FIRST);
        mPresenter.setFollowing(false);
        mPresenter.onFollowSuccess();
    }

    @Override
    public void loadError(Object errorTag) {
        super.loadError(errorTag);
        // The retry callback passes the tapped view to `retryLoad`, which checks the network
        // before reloading.
        mBindView.listLayout.showError(errorTag, v -> retryLoad(v));
    }

    private void retryLoad(View v) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString(ResourceIds.string.network_unavailable));
            return;
        }
        loadData(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.app.resources.R.id.image_text_first_image) {
            finish();
        } else if (id == ResourceIds.id.push_day_option_one) {
            setPushDay(1);
        } else if (id == ResourceIds.id.push_day_option_two) {
            setPushDay(2);
        } else if (id == ResourceIds.id.push_time_period) {
            showTimePicker();
        } else if (id == ResourceIds.id.follow_official_account) {
            if (isInstalled) {
                // Set before the request is sent so that returning to this activity triggers
                // `refreshPushConfig` in `onResume`.
                isJump = true;
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                // The current user ID is appended as a query parameter, so the mini program page
                // receives it.
                req.path = "/page-information/attention/attention?userId=" + UserSession.getUserId();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                if (api != null) api.sendReq(req);
            } else {
                showToast("请安装微信客户端");
            }
        } else if (id == ResourceIds.id.wechat_push_switch) {
            // When offline, a toast is shown and the presenter is not called, so the switch change
            // goes unsent.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString(ResourceIds.string.network_unavailable));
                return;
            }
            mPresenter.onFollowFailed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Nothing is refreshed until the mini program has been launched at least once from
            // this screen.
            if (isJump) refreshPushConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshPushConfig() {
        mPresenter.setFollowing(true);
    }

    @Override
    public void followOfficialAccount(FollowOfficialAccountInfo followOfficialAccountInfo, boolean isRead) {
        try {
            if (ResponseCodeUtil.isSuccess(followOfficialAccountInfo.getCode())) {
                // The switch is only forced on when `isRead` and the data are both true; in every
                // other case its checked state is left as it is.
                if (isRead && followOfficialAccountInfo.getData())
                    mBindView.switchView.setChecked(true);
                // `isAttention` is updated on every successful response, whatever `isRead` is, and
                // it decides which of title and switch is visible.
                isAttention = followOfficialAccountInfo.getData();
                updateSwitchVisibility();
            } else {
                showToast(followOfficialAccountInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void queryPushConfiguration(QueryMonitoringPushConfigurationInfo queryMonitoringPushConfigurationInfo) {
        try {
            if (ResponseCodeUtil.isSuccess(queryMonitoringPushConfigurationInfo.getCode())) {
                QueryMonitoringPushConfigurationInfo.DataBean info = queryMonitoringPushConfigurationInfo.getData();
                if (info != null) {
                    setPushDay(info.getPushDay());
                    String time = info.getPushTimeInterval();
                    // A value such as "8-22" splits into "8" and "22", which become "8:00" and
                    // "22:00"; `setTimeInterval` then turns these back into params "8-22".
                    if (!TextUtils.isEmpty(time)) {
                        String[] split = time.split("-");
                        setTimeInterval(1, split[0] + ":00", split[1] + ":00");
                    }
                    mBindView.switchView.setChecked(info.getWechatPush());
                    // Skips the toggle animation so a loaded value appears already in place rather
                    // than as a user change.
                    mBindView.switchView.jumpDrawablesToCurrentState();
                    updateSwitchVisibility();
                }
                // A success whose data is null still leaves the loading state, with the controls
                // unchanged.
                mBindView.listLayout.setStateType(StateType.NORMAL);
            } else {
                showToast(queryMonitoringPushConfigurationInfo.getMsg());
                // A failed code shows the server message and switches the list to its empty state.
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPushDay(int day) {
        this.day = day;
        // Day 1 checks `footerText` and day 2 checks `actionText`; any other value, such as -1,
        // leaves both unchecked.
        TextFormatUtils.setCompoundDrawable(mBindView.footerText, day == 1 ? ResourceIds.drawable.ic_option_checked : ResourceIds.drawable.ic_option_unchecked, 1);
        TextFormatUtils.setCompoundDrawable(mBindView.actionText, this.day == 2 ? ResourceIds.drawable.ic_option_checked : ResourceIds.drawable.ic_option_unchecked, 1);
    }

    private void setTimeInterval(int type, String startTime, String endTime) {
        this.pickerType = type;
        this.startTime = startTime;
        this.endTime = endTime;
        // For "08:00" and "22:00" the label reads "08:00 至 22:00".
        String text = startTime + " 至 " + endTime;
        mBindView.shapeOne.setText(text);

        try {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(startTime)) {
                // Only the part before the first colon is kept, so "08:00" contributes "08"; an
                // empty start drops both it and the dash.
                sb.append(startTime.split(":")[0]);
                sb.append("-");
            }
            if (!TextUtils.isEmpty(endTime)) {
                sb.append(endTime.split(":")[0]);
            }
            params = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handlePushResult(BaseResponseModel baseResponseModel) {
        try {
            // The message is shown for success and failure alike; only success triggers a reload,
            // and it keeps the current content visible.
            showToast(baseResponseModel.getMsg());
            if (ResponseCodeUtil.isSuccess(baseResponseModel.getCode()))
                loadData(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSwitchVisibility() {
        // Exactly one of the two views is visible at any time, chosen by `isAttention`.
        mBindView.titleText.setVisibility(isAttention ? View.GONE : View.VISIBLE);
        mBindView.switchView.setVisibility(isAttention ? View.VISIBLE : View.GONE);
    }

    private void showTimePicker() {
        // Created once and reused; each override reads the activity fields when it is called, so a
        // reopened popup starts from the latest selection.
        if (timeWindow == null)
            timeWindow = new TimePeriodPopup(){
                @Override
                protected void onPeriodSelected(int index, int type, String startTime, String endTime) {
                    // A chosen period goes through `setTimeInterval`, which updates the label and
                    // `params` just as loaded data does.
                    setTimeInterval(type,startTime,endTime);
                }

                @Override
                protected int getLayoutId() {
                    return pickerType;
                }

                @Override
                protected String getDefaultEnd() {
                    return endTime;
                }

                @Override
                protected String getDefaultStart() {
                    return startTime;
                }
            };
        timeWindow.show(1, getContext(), "推送时段");
    }
}
