/*
 * Runs the push settings screen: one switch shows a server-side value read from getRecommeCompany,
 * a second mirrors DailyTaskRunner.isEnabled, and further click ids open three detail screens.
 * loadPushSettings shows the loading view and asks the presenter. The reply lands in
 * queryReportSettings, which sets the first switch, or in loadError. A tap on the recommendSwitch
 * id sends the opposite of the first switch's current state to the presenter, and
 * handleSettingResult applies the confirmed value and posts it on the default EventBus. The second
 * switch is read again on every onResume.
 */
package com.zensavik.jsk.ui.mine.monitor;

import android.view.View;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.DailyTaskRunner;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.QueryReportReceivingSettingsInfo;
import com.zensavik.jsk.databinding.ScrollSettingsBinding;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.mine.entity.MonitorEventMessageV2;
import com.zensavik.jsk.ui.mine.monitor.presenter.ReportSettingPresenterImpl;
import com.zensavik.jsk.util.ResponseCodeUtil;

import monitor.ReportReceivingContract;

public class MonitoringPushSettingsActivity extends BaseActivity<ScrollSettingsBinding, ReportSettingPresenterImpl> implements View.OnClickListener, ReportReceivingContract.ReportReceivingPresenter {

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.pageBackground;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityMonitoringPushSettings;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        loadPushSettings();
    }

    @Override
    protected void getVerificationRefresh(int postType) {
        super.getVerificationRefresh(postType);
        loadPushSettings();
    }

    @Override
    protected void initData() {
        // Both switches route taps to onClick before the first load; setting secondSwitch's
        // listener again only replaces the one from initView.
        mBindView.secondSwitch.setOnClickListener(this);
        mBindView.firstSwitch.setOnClickListener(this);
        loadPushSettings();
    }

    @Override
    protected void initView() {
        mBindView.includedBinding.text.setText("推送设置");
        mBindView.includedBinding.iconA.setOnClickListener(this);
        mBindView.includedBinding.container.setBackgroundColor(ResourceUtils.getColor(ResourceIds.Ids.pageBackground));
        mBindView.secondSwitch.setOnClickListener(this);
        mBindView.ordinaryLayout.setLoadingViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.ordinaryLayout.setErrorViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.ordinaryLayout.setEmptyViewBackground(ResourceIds.Ids.pageBackground);
        // Loading state until queryReportSettings or loadError replaces it.
        mBindView.ordinaryLayout.setStateType(StateType.FIRST);
    }

    @Override
    public void loadError(Object flag) {
        super.loadError(flag);
        mBindView.ordinaryLayout.showError(flag, this::onRetryClick);
    }

    @Override
    public void queryReportSettings(QueryReportReceivingSettingsInfo alarmPushConfigurationInfo) {
        try {
            if (ResponseCodeUtil.isSuccess(alarmPushConfigurationInfo.getCode())) {
                QueryReportReceivingSettingsInfo.DataBean data = alarmPushConfigurationInfo.getData();
                if (data != null) {
                    mBindView.firstSwitch.setChecked(data.getRecommeCompany());
                    // Calling jumpDrawablesToCurrentState right after setChecked makes the switch
                    // show the value at once instead of animating to it.
                    mBindView.firstSwitch.jumpDrawablesToCurrentState();
                }
                // The content is shown on any success, even when data is null, in which case the
                // switch keeps its previous state.
                mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
            } else {
                showToast(alarmPushConfigurationInfo.getMsg());
                // A failed query leaves the switches hidden behind the empty view.
                mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.pageBackground;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.app.resources.R.id.image_text_first_image) {
            finish();
        } else if (id == ResourceIds.Ids2.systemSwitch) {
            // Opens the settings page through DailyTaskRunner; any change made there is read back
            // in onResume.
            DailyTaskRunner.openSettings(getContext());
        } else if (id == ResourceIds.Ids2.dimensionSettings) {
            openTargetPage(1);
        } else if (id == ResourceIds.Ids2.dynamicReceptionSettings) {
            openTargetPage(2);
        } else if (id == ResourceIds.Ids2.reportReceivingSettings) {
            openTargetPage( 3);
        } else if (id == ResourceIds.Ids2.recommendSwitch) {
            // Without a network nothing is sent and the switch is left as it is.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.networkError));
                return;
            }
            // isReceivingEnabled is the inverse of what firstSwitch shows at the moment of the
            // tap, and that inverse is the value handed to the presenter.
            mPresenter.onSettingsChanged(isReceivingEnabled());
        }
    }

    @Override
    public void handleSettingResult(BaseResponseModel baseResponseModel, boolean isChecked) {
        try {
            if (ResponseCodeUtil.isSuccess(baseResponseModel.getCode())) {
                // On success the switch takes the confirmed value, and the value is posted in a
                // MonitorEventMessageV2 whose first argument is 4. A failure in posting is caught
                // on its own, so it cannot undo the switch update.
                mBindView.firstSwitch.setChecked(isChecked);
                try {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MonitorEventMessageV2(4, isChecked));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // On failure the switch is not touched.
                showToast(baseResponseModel.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a change made while the activity was in the background, such as
        // in the settings page opened above, shows on return.
        refreshSwitchState();
    }

    @Override
    public boolean isReceivingEnabled() {
        return !mBindView.firstSwitch.isChecked();
    }

    @Override
    protected ReportSettingPresenterImpl getMPresenter() {
        return new ReportSettingPresenterImpl(this);
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    private void loadPushSettings() {
        // Always enters the loading state, so first loads, refreshes and retries all show the
        // loading view while the presenter fetches.
        mBindView.ordinaryLayout.setStateType(StateType.FIRST);
        mPresenter.onRefreshComplete();
    }

    private void onRetryClick(View view) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            // With no network the retry only shows a toast and the error view stays.
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.networkError));
        } else {
            loadPushSettings();
        }
    }

    private void refreshSwitchState() {
        try {
            boolean enabled = DailyTaskRunner.isEnabled(getContext());
            mBindView.secondSwitch.setChecked(enabled);
            mBindView.secondSwitch.jumpDrawablesToCurrentState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openTargetPage(int currentPosition) {
        // Logged-out users go to RegisterActivity with no network check; logged-in users need a
        // network before any page opens. Positions 1, 2 and 3 open the dimension, dynamic
        // reception and report receiving screens; any other value does nothing.
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
        } else {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.networkError));
                return;
            }
            switch (currentPosition) {
                case 1:
                    Navigator.getInstance().startActivity(mContext, MonitoringDimensionSettingsActivity.class);
                    break;
                case 2:
                    Navigator.getInstance().startActivity(mContext, DynamicReceptionSettingsActivity.class);
                    break;
                case 3:
                    Navigator.getInstance().startActivity(mContext, ReportReceivingSettingsActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

}
