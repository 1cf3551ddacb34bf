/*
 * Hosts a push switch whose real state lives behind DailyTaskRunner, plus two entries that open
 * the monitoring and subscription push screens. The switch is never saved locally: a tap only
 * opens the runner's settings, and every onResume reads the state back, so the switch shows
 * whatever was chosen there. Both entries share one gate that sends logged-out users to
 * RegisterActivity and stops on a missing network before any screen opens.
 */
package com.zensavik.jsk.ui.mine.user;

import android.view.View;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.DailyTaskRunner;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.databinding.NestedScrollBinding3;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.mine.monitor.MonitoringPushSettingsActivity;
import com.zensavik.jsk.ui.mine.subscribe.SubscriptionPushSettingsActivity;

/**
 * MessagePushSettingsActivity 消息推送设置界面：
 * - 顶部开关：显示开关状态，点击后交给 DailyTaskRunner 处理；
 * - 跳转【监控消息推送】与【订阅消息推送】（带登录与网络校验）。
 *
 * <p><b>数据/控制流</b></p>
 * - 每次 onResume 时从 {@link DailyTaskRunner#isEnabled(android.content.Context)} 读取开关状态；
 * - 点击开关 -> 调用 {@link DailyTaskRunner#openSettings(android.content.Context)}；
 * - 点击其他条目 -> 登录校验 + 网络校验后，跳转对应子页面。
 *
 * <p><b>状态栏/导航栏</b></p>
 * - {@link #setStatusBar()} 返回 {@code 7}，并由 {@link #defaultStatusBarColor()} 指定具体颜色；
 * - {@link #navigationBarColor()} 返回 {@code ResourceIds.Ids.pushSettingsBackground}。
 */
public class MessagePushSettingsActivity  extends BaseActivity<NestedScrollBinding3, BusinessContainer<BaseView>> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityMessagePushSettings;
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.pushSettingsBackground;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.pushSettingsBackground;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        mBindView.includeForm.text.setText("消息推送设置");
        mBindView.includeForm.iconA.setOnClickListener(this);

        mBindView.includeForm.container.setBackgroundColor(ResourceUtils.getColor(ResourceIds.Ids.pushSettingsBackground));

        // 开关
        mBindView.switchTouch.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceIds.Ids2.titleBack) {// 返回按钮
            finish();
        } else if (id == ResourceIds.Ids2.pushSwitchItem) { // 推送开关
            // The checked state that the tap toggles is not stored here; the next onResume
            // overwrites it with the value read from DailyTaskRunner.
            DailyTaskRunner.openSettings(getContext());
        } else if (id == ResourceIds.Ids2.monitoringPushItem) { // 监控消息推送
            // 1 and 2 only select the target in openPushSettings; any other value would pass both
            // checks and open nothing.
            openPushSettings(1);
        } else if (id == ResourceIds.Ids2.subscriptionPushItem) {  // 订阅消息推送
            openPushSettings(2);
        }
    }

    // 校验登录与网络后跳转对应的推送设置界面
    private void openPushSettings(int type) {
        // 校验登录
        if (!UserSession.isLoggedIn()) {
            // After this redirect the method returns, so the requested push screen is not opened
            // once login completes.
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
            return;
        }
        // 校验网络
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            // The network check runs only after login passes, so a logged-out user offline is
            // still sent to RegisterActivity.
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.networkUnavailable));
            return;
        }

        // 验证通过 正常跳转界面
        if (type == 1) { // 监控推送
            Navigator.getInstance().startActivity(getContext(), MonitoringPushSettingsActivity.class);
        } else if (type == 2) { // 订阅推送
            Navigator.getInstance().startActivity(getContext(), SubscriptionPushSettingsActivity.class);
        }
    }

    /**
     * Reading the state here rather than in initView keeps the switch in sync after returning from
     * the settings that a tap opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 设置switch开关
        refreshSwitchState();
    }

    private void refreshSwitchState() {
        try {
            boolean b = DailyTaskRunner.isEnabled(getContext());
            mBindView.switchTouch.setChecked(b);
            // Skips the toggle animation so the switch appears already in place; if reading the
            // state throws, the switch keeps its previous checked state.
            mBindView.switchTouch.jumpDrawablesToCurrentState();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
