/*
 * Settings screen. initData computes the cache size and version name and fills the menu list, then
 * builds a SettingAdapter that reads those values back through static accessors and routes row
 * taps. Clearing the cache resets the stored size and rebinds the list. A logged-in user also gets
 * a logout button that opens a confirm dialog. Version-check results from the presenter arrive in
 * showVersionUpdate, which either opens the update screen or toasts that the app is current.
 */
package com.zensavik.jsk.ui.mine.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.common.exception.VerifyException;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.AppVersionUtil;
import com.zensavik.common.util.CacheUtils;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.dialog.CustomDialog;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.AppVersionUpdateInfo;
import com.zensavik.jsk.databinding.RecyclerBinding;
import com.zensavik.jsk.ui.AppVersionUpdateDialogActivity;
import com.zensavik.jsk.ui.mine.user.presenter.VersionCheckPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.util.UserSessionUtil;
import com.just.agentweb.AgentWebConfig;

import app.ui.contract.VersionContract;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity<RecyclerBinding, VersionCheckPresenter> implements View.OnClickListener, VersionContract.VersionView {
    private String versionName;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter;
    /**
     * Builder for the logout confirm dialog, created lazily on first use, reused on later opens
     * and dismissed in onDestroy.
     */
    private CustomDialog.CustomDialogBuilder clearCacheDialog;
    /**
     * Rows shown by SettingAdapter. Each numeric id picks that row's behaviour and content, and
     * the list is cleared before being refilled so repeated setup does not duplicate rows.
     */
    private final List<BaseMultipleChoiceInfo> menuItems = new ArrayList<>();
    /**
     * "0.00KB" doubles as the empty marker: SettingAdapter compares against this exact string to
     * skip the confirm dialog, so both places must use the same text.
     */
    private String cacheSize = "0.00KB";

    /**
     * Removes web session and persistent cookies, the web disk cache and the app's internal, code
     * and external caches. Any exception is reported, but the displayed size is still reset, the
     * list rebound so the cache row shows "0.00KB", and the toast shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearCache() {
        try {
            AgentWebConfig.removeSessionCookies();
            AgentWebConfig.removeAllCookies();
            AgentWebConfig.clearDiskCache(this);
            CacheUtils.clearCache();
            CacheUtils.clearCodeCache();
            CacheUtils.clearExternalCache();
        } catch (Exception e) {
            String tag = "=清除缓存=";
            CrashReporter.reportException(tag, e);
        }
        cacheSize = "0.00KB";
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showToast("缓存已清除");
    }

    private void showLogoutDialog() {
        if (clearCacheDialog == null) {
            clearCacheDialog = new CustomDialog.CustomDialogBuilder(mContext);
        }
        clearCacheDialog.setLayoutId(ResourceIds.Colors.dialogLogout)
                .setCancelable(true)
                .setText(ResourceIds.Ids2.dialogMessage, "确认退出登录吗?")
                .setOnClickListener(ResourceIds.Ids2.dialogConfirm, this::onLogoutConfirm)
                .setOnClickListener(ResourceIds.Ids2.dialogCancel, this::onLogoutCancel)
                .setPercentSize(0.7F, -1).show();
    }

    /**
     * Closes the dialog, records the logout source, logs out through UserSessionUtil, posts
     * MessageEvent(7) for other listeners and finishes this screen.
     */
    private void onLogoutConfirm(View view) {
        if (clearCacheDialog != null) {
            clearCacheDialog.dismissIfShowing();
        }
        showToast("请登录");
        UserSession.saveReferrer("设置页面-退出登录");
        UserSessionUtil.logoutToRegister(mContext);
        EventBus.getDefault().post(new MessageEvent(7));
        finish();
    }

    private void onLogoutCancel(View view) {
        // Only reached from the dialog that showLogoutDialog builds, so the builder has already
        // been created here.
        clearCacheDialog.dismissIfShowing();
    }

    /**
     * The adapter gets the activity itself so it can read the cache size and version name and call
     * the presenter. This must run after menuItems is filled.
     */
    private void setupRecyclerView() {
        adapter = new SettingAdapter(this, getContext(), menuItems);
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(1.0F));
        mBindView.recyclerView.setAdapter(adapter);
    }

    // Accessors used by the list adapter and its dialog listener
    static String cacheSizeOf(SettingActivity activity) {
        return activity.cacheSize;
    }

    static String versionNameOf(SettingActivity activity) {
        return activity.versionName;
    }

    /**
     * Lets ClearCacheListener trigger the private clearCache through the activity instance it
     * reaches via the adapter.
     */
    static void clearCacheOf(SettingActivity activity) {
        activity.clearCache();
    }

    @Override
    protected VersionCheckPresenter getMPresenter() {
        return new VersionCheckPresenter(this);
    }

    @Override
    public void showVersionUpdate(AppVersionUpdateInfo info) {
        // Ends the loading state first, so it is cleared on every outcome below.
        loadCompleted();
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            AppVersionUpdateInfo.DataBean data = info.getData();
            if (data != null) {
                int status = data.getStatus();
                // Only status 1 counts as an available update; every other path ends with the
                // "already latest" toast.
                if (status == 1) {
                    String version = data.getVersion();
                    int newVersionCode = 0;
                    if (!TextUtils.isEmpty(version)) {
                        // The dotted version becomes a number by dropping the dots, for example
                        // "1.2.3" becomes 123. That number is then compared with the installed
                        // version code, and an empty version leaves 0, which never exceeds it.
                        String replace = version.replace(".", "");
                        if (!TextUtils.isEmpty(replace)) {
                            newVersionCode = Integer.parseInt(replace);
                        }
                    }
                    if (newVersionCode > AppVersionUtil.getVersionCode(getContext())) {
                        if (!TextUtils.isEmpty(data.getUrl())) {
                            Bundle bundle = Navigator.getInstance().getCleanBundle();
                            // isCompulsion is only put in the bundle when the server sent a value,
                            // and it is true only for 1.
                            if (data.getIsCompulsion() != null) {
                                bundle.putBoolean("isCompulsion", data.getIsCompulsion() == 1);
                            }
                            bundle.putString("version", data.getVersion());
                            bundle.putString("content", data.getContent());
                            bundle.putString("url", data.getUrl());
                            bundle.putString("apiVersion", version);
                            Intent intent = new Intent(getContext(), AppVersionUpdateDialogActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("actionBundleFlag", bundle);
                            startActivity(intent);
                        } else {
                            showToast("你安装的已经是最新版本了");
                        }
                    } else {
                        showToast("你安装的已经是最新版本了");
                    }
                } else {
                    showToast("你安装的已经是最新版本了");
                }
            } else {
                showToast("你安装的已经是最新版本了");
            }
        } else {
            // For a non-success code the server's own message is shown.
            showToast(info.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activitySetting;
    }

    @Override
    protected void initData() {
        try {
            // Both callbacks are empty, and any exception is reported without stopping the rest of
            // the setup.
            FlyVerify.preVerify(new PreVerifyCallback() {
                @Override
                public void onComplete(Void data) {

                }

                @Override
                public void onFailure(VerifyException e) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        // The cache size is read before the rows are built, so the first bind already shows it.
        cacheSize = CacheUtils.getTotalCacheSize();
        menuItems.clear();
        // Row ids are not in display order: id 8 appears second. The adapter switches on the ids,
        // not on positions.
        menuItems.add(new BaseMultipleChoiceInfo(1, "账户管理"));
        menuItems.add(new BaseMultipleChoiceInfo(8, "消息推送设置"));
        menuItems.add(new BaseMultipleChoiceInfo(2, "版本更新"));

        menuItems.add(new BaseMultipleChoiceInfo(3, "清除缓存"));
        menuItems.add(new BaseMultipleChoiceInfo(4, "意见反馈"));
        menuItems.add(new BaseMultipleChoiceInfo(5, "用户协议"));
        menuItems.add(new BaseMultipleChoiceInfo(6, "隐私权政策"));
        menuItems.add(new BaseMultipleChoiceInfo(7, "联系我们"));
        versionName = AppVersionUtil.getVersionName(getContext());
        setupRecyclerView();
    }

    @Override
    protected void initView() {
        mBindView.titleBar.text.setText("设置");
        mBindView.titleBar.iconA.setOnClickListener(this);
        mBindView.shape.setOnClickListener(this);
        // The logout button only appears while a user is logged in.
        mBindView.shape.setVisibility(UserSession.isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.navigationBar;
    }

    @Override
    public void onClick(View view) {
        // Two separate checks rather than else-if; a view matches at most one id, so at most one
        // action runs.
        if (view.getId() == com.app.resources.R.id.image_text_first_image) {
            finish();
        }
        if (view.getId() == ResourceIds.Ids2.logout) {
            showLogoutDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog builder is dismissed after super.onDestroy, and only if it was ever created.
        if (clearCacheDialog != null) {
            clearCacheDialog.dismiss();
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
