/*
 * Shows and edits the user's monitoring report delivery settings: which reports are pushed, the
 * push time, an email address, the WeChat follow status and several push switches. Loading goes
 * through loadSettings to the presenter, and queryReportSettings writes the returned data into the
 * switches, the labels and the reportPushTime and pushHour fields. Saving goes through
 * submitSettings, and the getters that implement the contract expose the form as it currently
 * stands. handleSettingResult reloads the settings after a successful save. The push content
 * dialog, the email dialog and the time picker are created lazily, kept in fields for reuse, and
 * released in onDestroy. Launching the WeChat mini program sets a flag that makes later resumes
 * call refreshData.
 */
package com.zensavik.jsk.ui.mine.monitor;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BaseDialogComponent;
import com.zensavik.common.components.SourceListDialog;
import com.zensavik.common.components.TimePeriodPickerPopup;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.FollowOfficialAccountInfo;
import com.zensavik.jsk.bean.QueryReportReceivingSettingsInfo;
import com.zensavik.jsk.databinding.ScrollSwitchBinding;
import com.zensavik.jsk.ui.mine.monitor.presenter.AppSettingPresenterImpl;
import com.zensavik.jsk.util.ResponseCodeUtil;
import monitor.MonitorSettingsContract;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

/**
 * 类说明： 报告接收设置
 */
public class ReportReceivingSettingsActivity extends BaseActivity<ScrollSwitchBinding, AppSettingPresenterImpl> implements View.OnClickListener, MonitorSettingsContract.MonitorSettingsPresenter {

    /**
     * Set from the follow-status result in followOfficialAccount; updateWechatViews uses it to
     * choose between the follow prompt and the WeChat switch.
     */
    private boolean followedOfficialAccount = false;
    /**
     * Becomes true on the first mini program launch and is never cleared here, so from then on
     * every onResume calls refreshData.
     */
    private boolean clickedMiniProgram = false;
    /**
     * Read only once, in initData, so installing WeChat while this screen is open goes unnoticed
     * until the activity is created again.
     */
    private boolean wxAppInstalled;
    private IWXAPI wxApi;

    /**
     * The three dialog fields below are built on first use, reused on later taps and set back to
     * null by releaseDialogs.
     */
    private SourceListDialog pushTypeDialog;
    private BaseDialogComponent emailDialog;
    private TimePeriodPickerPopup timePicker;

    /**
     * Filled either from the server value (hour plus ":00") or from the picker, and used as the
     * picker's initial time.
     */
    private String reportPushTime; // 报告推送时间（如 "HH:mm"）
    /**
     * Stays null until setPushTime has received a non-empty time.
     */
    private String pushHour; // 推送时间小时（如 "HH"）


    /**
     * The email label is the only place the current address is kept: the dialog prefills from it,
     * validateAndSaveEmail checks it for a first entry, and getContactPhone returns it.
     */
    private String getEmailInput() {
        return mBindView.fourthLabel.getText().toString().trim();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_report_receiving_settings;
    }

    @Override
    protected AppSettingPresenterImpl getMPresenter() {
        return new AppSettingPresenterImpl(this);
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.page_background;
    }


    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    @Override
    protected void initView() {
        // The list layout starts in the FIRST state, so the loading view covers the page until
        // queryReportSettings switches it to NORMAL or EMPTY.
        mBindView.titleBar.text.setText("报告接收设置");
        mBindView.titleBar.iconA.setOnClickListener(this);
        mBindView.titleBar.container.setBackgroundColor(ResourceUtils.getColor(R.color.page_background));
        mBindView.listLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.listLayout.setErrorViewBackground(R.color.page_background);
        mBindView.listLayout.setEmptyViewBackground(R.color.page_background);
        mBindView.listLayout.setStateType(StateType.FIRST);
    }

    @Override
    protected void initData() {
        // 获取微信接口
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // wxApi is created here before any load so that onFollowPublicClick can send requests
        // through it later.
        wxAppInstalled = wxApi.isWXAppInstalled();//判断是否安装了微信
        // 加载数据
        loadSettings(true);
    }

    private void refreshData() {
        mPresenter.setEnabled(true);
    }

    /**
     * Passing false keeps the current form visible instead of switching to the FIRST state;
     * handleSettingResult uses false after a save so the page does not flash the loading view.
     */
    private void loadSettings(boolean isShowLoading) {
        if (isShowLoading) {
            mBindView.listLayout.setStateType(StateType.FIRST);
        }

        // setEnabled(false) is called before each query, and refreshData is the only place here
        // that passes true.
        mPresenter.setEnabled(false);
        // 接口请求
        ((AppSettingPresenterImpl) mPresenter).onSettingsLoaded();
    }


    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A change of user level reloads the settings with the loading view shown.
        loadSettings(true);
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        // A verification refresh also reloads the settings with the loading view shown.
        loadSettings(true);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The back action is matched by R.id.image_text_first_image. The email edit button and the
        // email address row open the same dialog.
        int id = v.getId();
        // 返回
        if (id == R.id.image_text_first_image) {
            finish();
        }
        // 修改邮箱
        else if (id == R.id.email_edit_button || id == R.id.email_address_layout) {
            showEmailDialog();
        }
        // 修改推送时间
        else if (id == R.id.push_time_layout) {
            showTimePicker();
        }
        // 修改推送内容
        else if (id == R.id.push_content_info) {
            showPushTypeDialog();
        }
        // 关注微信公众号
        else if (id == R.id.follow_official_account) {
            onFollowPublicClick();
        }
        // 提交设置
        else if (id == R.id.save_button) {
            submitSettings();
        }
    }

    /**
     * Each dialog is closed through its own call (dismissDialog, reset, dismiss) before its field
     * is cleared, so nothing stays shown or referenced once the activity is destroyed.
     */
    private void releaseDialogs() {
        if (pushTypeDialog != null) {
            pushTypeDialog.dismissDialog();
        }
        if (timePicker != null) {
            timePicker.reset();
        }
        if (emailDialog != null) {
            emailDialog.dismiss();
        }
        pushTypeDialog = null;
        timePicker = null;
        emailDialog = null;
    }

    /**
     * 弹出 修改推送内容
     */
    private void showPushTypeDialog() {
        // Built on first use; the subtitle, tip and footer hold the HTML descriptions of the
        // daily, monthly and weekly reports, and later taps show the same instance again.
        if (pushTypeDialog == null) {
            pushTypeDialog = new SourceListDialog() {
                @Override
                protected String getTitle() {
                    return "推送内容";
                }

                @Override
                protected String getSubtitle() {
                    return "<font color='#B3B3B3'>监控日报</font><br/>对监控的企业前一日的动态生成报告，并每天根据设定的推送时间进行推送";
                }

                @Override
                protected String getTip() {
                    return "<font color='#B3B3B3'>监控月报</font><br/>对监控的企业上一月的动态生成报告，并在每月一号根据设定的推送时间进行推送";

                }

                @Override
                protected String getFooter() {
                    return "<font color='#B3B3B3'>监控周报</font><br/>对监控的企业上一周的动态生成报告，并在每周一根据设定的推送时间进行推送";
                }

                @Override
                protected String getMessage() {
                    return "系统将按照您设置的推送内容，在每个推送日进行推送";
                }

                @Override
                protected String getActionText() {
                    return "关闭";
                }
            };
        }
        pushTypeDialog.show(getContext(), true);
    }

    /**
     * 弹出 设置邮箱
     */
    private void showEmailDialog() {
        // Created once and shown with dialog_email_input on every tap; its content is bound again
        // on each show.
        if (emailDialog == null) {
            emailDialog = new BaseDialogComponent() {
                @Override
                public void bindContent(View rootView) {
                    // Any exception while binding is printed and swallowed, so the dialog still
                    // shows whatever was bound before the failure.
                    try {
                        TextView mTitle = rootView.findViewById(R.id.dialog_title);
                        mTitle.setText("设置邮箱");

                        AppCompatEditText mContentEt = rootView.findViewById(com.zensavik.common.R.id.dialog_input);
                        WeakReference<AppCompatEditText> contentWeak = new WeakReference<>(mContentEt);

                        // Prefills the field with the saved address and moves the cursor to its
                        // end; an empty label leaves the field blank.
                        String content = ReportReceivingSettingsActivity.this.getEmailInput();
                        if (!TextUtils.isEmpty(content)) {
                            mContentEt.setText(content);
                            mContentEt.setSelection(content.length());
                        }

                        // 取消
                        rootView.findViewById(R.id.dialog_cancel).setOnClickListener(this::onCancelClick);

                        // 确定
                        rootView.findViewById(R.id.dialog_confirm).setOnClickListener(v -> onConfirmClick(mContentEt, v));

                        // 显示键盘
                        AppCompatEditText weakRef = contentWeak.get();
                        // The keyboard is requested 200 ms after binding; the null check skips the
                        // request if the weak reference no longer holds the field.
                        if (weakRef != null) {
                            weakRef.postDelayed(() -> showKeyboard(weakRef), 200);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private void showKeyboard(AppCompatEditText v) {
                    KeyboardUtil.showSoftInput(ReportReceivingSettingsActivity.this.getContext(), v, true);
                }

                private void onCancelClick(View v) {
                    dismiss();
                }

                // Confirm never dismisses by itself: the dialog closes only when
                // validateAndSaveEmail accepts the address, so an empty or invalid entry leaves it
                // open with a toast.
                private void onConfirmClick(AppCompatEditText mContentEt, View view) {
                    if (mContentEt != null) {
                        try {
                            Editable editable = mContentEt.getText();
                            if (editable != null) {
                                String content = editable.toString();
                                ReportReceivingSettingsActivity.this.validateAndSaveEmail(content);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }
        emailDialog.show(getContext(), R.layout.dialog_email_input, true, false);
    }

    /**
     * Checks run in order: empty input gives one toast, a value that TextFormatUtils.isEmail
     * rejects gives another, and only a valid address is stored.
     */
    private void validateAndSaveEmail(String content) {
        if (TextUtils.isEmpty(content)) {
            showToast("请填写接收推送的邮箱");
        } else {
            // 判断是否是邮箱
            if (TextFormatUtils.isEmail(content)) {
                // 判断是否是第一次填写邮箱
                String currentEmail = getEmailInput();
                // This check must run before the label is overwritten. When no address was set
                // before, the email push switch firstSwitch is turned on as well; replacing an
                // existing address leaves the switch as it was.
                if (TextUtils.isEmpty(currentEmail)) {
                    mBindView.firstSwitch.setChecked(true);
                }

                mBindView.fourthLabel.setText(content);
                // 更新邮箱相关的View
                updateEmailViews();

                if (emailDialog != null) {
                    emailDialog.dismiss();
                }
            } else {
                showToast("请输入正确的邮箱账号");
            }
        }
    }

    /**
     * 更新邮箱相关的View
     */
    private void updateEmailViews() {
        // With an empty address the right panel shows and the left panel hides, and with an
        // address it is the other way round. Each call also passes the emptiness to
        // firstSwitch.setTouchEvent and registers this as its click listener.
        String currentEmail = getEmailInput();
        // 无邮箱时显示
        mBindView.rightPanel.setVisibility(TextUtils.isEmpty(currentEmail) ? View.VISIBLE : View.GONE);
        // 邮箱（有邮箱时显示）
        mBindView.leftPanel.setVisibility(TextUtils.isEmpty(currentEmail) ? View.GONE : View.VISIBLE);
        mBindView.firstSwitch.setTouchEvent(TextUtils.isEmpty(currentEmail));
        mBindView.firstSwitch.setOnClickListener(this);
    }

    /**
     * 弹出选择时间 的底部弹出框
     */
    private void showTimePicker() {
        // getInitialTime reads reportPushTime when it is called, not when the picker is built, so
        // a time loaded later is still picked up.
        if (timePicker == null) {
            timePicker = new TimePeriodPickerPopup() {
                @Override
                protected String getInitialTime() {
                    return ReportReceivingSettingsActivity.this.reportPushTime;
                }

                @Override
                protected void onTimeSelected(int hour, int minute, String timeStr) {
                    ReportReceivingSettingsActivity.this.setPushTime(timeStr);
                }
            };
        }
        timePicker.show(1, getContext(), "推送时间");
    }

    /**
     * Example: "08:30" gives the label "在每个推送日的 08:30 进行推送" and pushHour "08". A server hour of
     * "9" arrives as "9:00" and gives pushHour "9". An empty or null time still sets the label,
     * but pushHour keeps its previous value.
     */
    private void setPushTime(String time) {
        reportPushTime = time;
        String timeStr = "在每个推送日的 " + time + " 进行推送";
        // 推送时间
        mBindView.fifthLabel.setText(timeStr);
        try {
            if (!TextUtils.isEmpty(time)) {
                String[] split = time.split(":");
                pushHour = split[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * This is the retry action of the error view. Without a connection it only shows a toast, and
     * the error view stays in place.
     */
    private void onRetryClick(View view) {
        // 在进行网络连接加载之前，判断是否有网络
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString(R.string.network_unavailable));
            return;
        }
        loadSettings(true);
    }


    /**
     * 关注微信公共号
     */
    private void onFollowPublicClick() {
        // Works only if WeChat was found at startup. The flag is set before the request is sent so
        // that coming back to this screen triggers refreshData. The mini program path carries the
        // current user id.
        if (wxAppInstalled) {

            clickedMiniProgram = true;

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填原始id
            String path = "/page-information/attention/attention?userId=" + UserSession.getUserId();
            req.path = path; // 拉起小程序页面的路径
            req.miniprogramType = 0; // 正式版
            if (wxApi != null) {
                wxApi.sendReq(req);
            }
        } else {
            showToast("请安装微信客户端");
        }
    }

    /**
     * 提交-报告接收设置
     */
    private void submitSettings() {
        // 在进行网络连接加载之前，判断是否有网络
        if (!NetworkUtils.isConnected(getContext())) {
            // With no connection the save is skipped with a toast, and nothing is handed to the
            // presenter.
            showToast(ResourceUtils.getString(R.string.network_unavailable));
            return;
        }
        mPresenter.onSettingsSaved();
    }

    /**
     * Returns the hour part of the push time, for example "08" for "08:30", and null if no time
     * has been set yet.
     */
    @Override
    public String getMonitorName() {
        // 推送时间
        return pushHour;
    }

    /**
     * Reads firstSwitch, which queryReportSettings fills from the email push flag.
     */
    @Override
    public boolean isSmsEnabled() {
        return mBindView.firstSwitch.isChecked();
    }

    @Override
    public boolean isWechatEnabled() {
        // Reads secondSwitch, which holds the daily push flag.
        return mBindView.secondSwitch.isChecked();
    }

    @Override
    public boolean isDailyDigestEnabled() {
        // 月报
        return mBindView.thirdSwitch.isChecked();
    }

    @Override
    public boolean isAppPushEnabled() {
        // Reads fifthSwitch, which queryReportSettings fills from the SMS push flag.
        return mBindView.fifthSwitch.isChecked();
    }

    @Override
    public boolean isEmailEnabled() {
        // Reads sixthSwitch, which holds the WeChat push flag and is visible only when the
        // official account is followed.
        return mBindView.sixthSwitch.isChecked();
    }

    @Override
    public boolean isNotifyEnabled() {
        // Reads fourthSwitch, which holds the weekly push flag.
        return mBindView.fourthSwitch.isChecked();
    }

    @Override
    public String getContactPhone() {
        // Returns the trimmed email label, not a phone number.
        return getEmailInput();
    }

    @Override
    public void queryReportSettings(QueryReportReceivingSettingsInfo queryReportReceivingSettingsInfo) {
        // On success with data, every switch is set, and jumpDrawablesToCurrentState shows it at
        // its final position without animating. Success without data just switches to NORMAL. A
        // failure code shows the message and the EMPTY state. An exception, such as a null result,
        // is printed and leaves the page state as it was.
        try {
            // 查询成功
            if (ResponseCodeUtil.isSuccess(queryReportReceivingSettingsInfo.getCode())) {

                QueryReportReceivingSettingsInfo.DataBean data = queryReportReceivingSettingsInfo.getData();
                if (data != null) {
                    // 日报
                    mBindView.secondSwitch.setChecked(data.getDailyPush());
                    mBindView.secondSwitch.jumpDrawablesToCurrentState();
                    // 周报
                    mBindView.fourthSwitch.setChecked(data.getWeeklyPush());
                    mBindView.fourthSwitch.jumpDrawablesToCurrentState();
                    // 月报
                    mBindView.thirdSwitch.setChecked(data.getMonthlyPush());
                    mBindView.thirdSwitch.jumpDrawablesToCurrentState();
                    // 推送时间
                    setPushTime(data.getReportPushTime() + ":00");
                    // 公众号
                    mBindView.sixthSwitch.setChecked(data.getWechatPush());
                    mBindView.sixthSwitch.jumpDrawablesToCurrentState();
                    // Visibility comes from followedOfficialAccount as last set by
                    // followOfficialAccount, not from this data.
                    updateWechatViews();

                    // 短信推送
                    mBindView.fifthSwitch.setChecked(data.getSmsPush());
                    mBindView.fifthSwitch.jumpDrawablesToCurrentState();

                    // 邮箱地址
                    mBindView.fourthLabel.setText(data.getEmailAddress());

                    // 接收邮箱推送
                    mBindView.firstSwitch.setChecked(data.getEmailPush());
                    mBindView.firstSwitch.jumpDrawablesToCurrentState();

                    // 更新邮箱相关的View
                    updateEmailViews();
                }
                mBindView.listLayout.setStateType(StateType.NORMAL);
            } else {
                showToast(queryReportReceivingSettingsInfo.getMsg());
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleSettingResult(BaseResponseModel saveInfo) {
        // Both branches show the server message, but only a success reloads, and it does so
        // without the loading view.
        try {
            // 保存成功
            if (ResponseCodeUtil.isSuccess(saveInfo.getCode())) {
                showToast(saveInfo.getMsg());
                // 提交成功后 刷新数据
                loadSettings(false);
            }
            // 保存失败
            else {
                showToast(saveInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void followOfficialAccount(FollowOfficialAccountInfo followOfficialAccountInfo, boolean isNeedWxProgram) {
        try {
            // 获取关注状态成功
            if (ResponseCodeUtil.isSuccess(followOfficialAccountInfo.getCode())) {

                // 如果关注公众号 就开启接收微信服务号提醒
                if (isNeedWxProgram && followOfficialAccountInfo.getData()) {
                    mBindView.sixthSwitch.setChecked(true);
                    mBindView.sixthSwitch.jumpDrawablesToCurrentState();
                }
                followedOfficialAccount = followOfficialAccountInfo.getData();
                updateWechatViews();
            }
            // 获取关注状态失败
            else {
                showToast(followOfficialAccountInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateWechatViews() {
        // 未关注微信 显示关注公众号view
        mBindView.firstLabel.setVisibility(followedOfficialAccount ? View.GONE : View.VISIBLE);
        mBindView.sixthSwitch.setVisibility(followedOfficialAccount ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // This also runs on the first resume, but the flag stays false until the mini program
            // has been launched.
            if (clickedMiniProgram) {
                refreshData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            releaseDialogs();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            // super.onDestroy sits in finally, so it runs even when releasing a dialog throws;
            // that exception is also sent to CrashReporter.
            super.onDestroy();
        }
    }

    @Override
    public void loadError(Object resultError) {
        super.loadError(resultError);
        // The error view gets onRetryClick as its retry action, and onRetryClick checks the
        // network before reloading.
        mBindView.listLayout.showErrorView(resultError, this::onRetryClick);
    }

}
