/*
 * Shows an update dialog built from intent extras, downloads the new APK into the app's external
 * Downloads/jsk folder and hands it to the system installer. Any failure falls back to a web
 * download page. The file name is a hash of the "V"-prefixed version name. The shared preference
 * "isDownloadApkSuccess" records whether a file on disk finished downloading: it is cleared before
 * each download and set only on success, so partial files are deleted the next time the dialog
 * checks. DownloadTask callbacks reach the UI through runOnUiThread or messages to a
 * weak-reference handler.
 */
package com.zensavik.jsk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.zensavik.common.BaseApplication;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.download.DownloadTask;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.ApkInstaller;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.StringHasher;
import com.app.resources.R;
import com.zensavik.jsk.databinding.ThreeTextShapeBinding;
import com.zensavik.jsk.ui.vip.presenter.VersionUpdateCountPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import contract.VersionUpdateCountContract;
import okhttp3.Call;

public class AppVersionUpdateDialogActivity extends BaseActivity<ThreeTextShapeBinding, VersionUpdateCountPresenter> implements VersionUpdateCountContract.ResponseView {
    /**
     * When true, the close text is hidden and the back key never closes the dialog.
     */
    private boolean forceUpdate;
    private int downloadProgress;
    private String versionName;
    private String apkFileName;
    private String downloadUrl;
    private String apiVersion;
    /**
     * Blocks repeated download starts and swallows the back key. It is cleared on success and in
     * the web fallback.
     */
    private boolean downloading;
    private String deviceIdCache;
    private CloudPushService pushService;
    private DownloadTask downloadCall;
    /**
     * Carries message 1000 (new label for the action button text) and 1002 (close the dialog).
     */
    private final UpdateHandler handler = new UpdateHandler(this);
    private static class UpdateHandler extends WeakReferenceHandler<AppVersionUpdateDialogActivity> {
        public UpdateHandler(AppVersionUpdateDialogActivity activity) {
            super(activity);
        }

        @Override
        protected void dispatchMessage(AppVersionUpdateDialogActivity activity, Message msg) {
            // Messages that arrive after finishing are dropped, so a late progress update does not
            // touch a closing view.
            if (activity.isFinishing()) {
                return;
            }
            if (msg.what == 1000) {
                activity.mBindView.textThird.setText(String.valueOf(msg.obj));
            }
            if (msg.what == 1002) {
                try {
                    // Posts event 203 before finishing. A failure there is only printed, so the
                    // dialog still closes.
                    EventBus.getDefault().post(new MessageEvent(203));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.finish();
                activity.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
            }
        }
    }

    private void resetDownloadStatus() {
        if (isFinishing()) {
            return;
        }
        // Reached from DownloadTask.onCanceled, so a cancelled download leaves the success flag
        // false.
        runOnUiThread(AppVersionUpdateDialogActivity::clearDownloadSuccessFlag);
    }

    private String loadDeviceId() {
        // Lazily caches the push device id. It stays null if there is no push service, and it is
        // fetched again on each call while empty.
        if (TextUtils.isEmpty(deviceIdCache)) {
            if (pushService != null) {
                deviceIdCache = pushService.getDeviceId();
            }
        }
        return deviceIdCache;
    }

    private void startDownload() {
        try {
            if (downloading) {
                return;
            }
            // Deletes a leftover file whose success flag is false, so the exists check below sees
            // only a completed download and installs it instead of downloading again.
            checkExistingApk();
            File apkFile = getApkFile(apkFileName);
            if (apkFile.exists()) {
                installIfExists(apkFile);
                return;
            }

            // Cleared before downloading so an interrupted download is treated as incomplete next
            // time.
            SharedPrefs.getInstance().putBoolean2("isDownloadApkSuccess", false);
            mPresenter.addVersionUpdateCount();
            downloading = true;
            downloadProgress = 0;
            // The task is built once and reused by later calls.
            if (downloadCall == null) {
                downloadCall = new DownloadTask() {
                    @Override
                    public void onCanceled(Call call) {
                        callOnDownloadStart(AppVersionUpdateDialogActivity.this);
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        callOnDownloadSuccess(AppVersionUpdateDialogActivity.this);
                    }

                    @Override
                    public void onProgress(int progress) {
                        callOnDownloadProgress(AppVersionUpdateDialogActivity.this, progress);
                    }

                    @Override
                    public void onError(Exception e) {
                        callOnDownloadError(AppVersionUpdateDialogActivity.this);
                    }
                };
            }
            downloadCall.download(downloadUrl, "jsk/", apkFileName);

        } catch (Exception e) {
            openWebDownloadPage();
        }
    }

    /**
     * Static bridges used by the anonymous DownloadTask to reach the activity's private handlers.
     */
    static void callOnDownloadStart(AppVersionUpdateDialogActivity activity) {
        activity.resetDownloadStatus();
    }

    static void callOnDownloadSuccess(AppVersionUpdateDialogActivity activity) {
        activity.onDownloadSucceeded();
    }

    static void callOnDownloadProgress(AppVersionUpdateDialogActivity activity, int currentProgress) {
        activity.updateProgress(currentProgress);
    }

    static void callOnDownloadError(AppVersionUpdateDialogActivity activity) {
        activity.handleDownloadFailure();
    }

    /**
     * Ignores completion once finishing; otherwise frees the download guard and installs on the UI
     * thread.
     */
    private void onDownloadSucceeded() {
        if (isFinishing()) {
            return;
        }
        downloading = false;
        runOnUiThread(this::installAfterDownload);
    }

    private void updateProgress(int currentProgress) {
        // Skips a value equal to the last recorded progress.
        if (downloadProgress == currentProgress) {
            return;
        }
        Message message = Message.obtain();
        message.what = 1000;
        // For example, 42 becomes "42%" and 100 becomes the install label shown on the action
        // text.
        message.obj = currentProgress == 100 ? "立即安裝" : currentProgress + "%";
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    private void handleDownloadFailure() {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(this::handleDownloadFailureUi);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Extras travel in a nested bundle under "actionBundleFlag"; if the intent or the bundle
        // is missing, all fields keep their values.
        Bundle bundle = intent.getBundleExtra("actionBundleFlag");
        if (bundle == null) {
            return;
        }
        forceUpdate = bundle.getBoolean("isCompulsion", false);
        versionName = bundle.getString("version");
        String updateContent = bundle.getString("content");
        downloadUrl = bundle.getString("url");
        apiVersion = bundle.getString("apiVersion");
        // The prefixed value is what gets hashed into the APK file name. For example, "2.1" is
        // stored as "V2.1".
        versionName = "V" + versionName;
        mBindView.shapeText.setText(versionName);
        mBindView.textSecond.setText(updateContent);
        mBindView.textFirst.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
    }

    private void openWebDownloadPage() {
        // Resetting the guard lets the user retry and lets the back key work again after a
        // failure.
        downloading = false;
        // Without a network it only shows a toast and the dialog stays open.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.no_net));
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://m.app-download.example/download");
        bundle.putString("title", "示例APP");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_app_version_update_dialog;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // initView builds the file name from versionName, so it depends on these extras having
        // been read here first.
        readIntentExtras();
    }

    @Override
    public String getAppUniqueCode() {
        return loadDeviceId();
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected VersionUpdateCountPresenter getMPresenter() {
        return new VersionUpdateCountPresenter(this);
    }

    @Override
    protected void initView() {
        pushService = PushServiceFactory.getCloudPushService();
        // The file name depends only on the version name, so the same version reuses the same file
        // across launches.
        apkFileName = StringHasher.hash(versionName, "utf-8") + ".apk";
    }

    @Override
    protected void initData() {
        try {
            // Set before checkExistingApk, which changes it to the install label when a completed
            // file already exists.
            mBindView.textThird.setText("立即更新");
            checkExistingApk();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the exception is reported and the user is sent to the web download page
            // instead.
            CrashReporter.reportException(getClass().getName(), e);
            openWebDownloadPage();
        }
    }

    /**
     * update_button needs a network before it starts a download; close_button records the
     * dismissal and closes.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.update_button) {
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showToast(ResourceUtils.getString2(R.string.no_net));
                return;
            }
            startDownload();
        } else if (id == R.id.close_button) {
            finishWithDelay();
        }
    }

    private void finishWithDelay() {
        try {
            // Stores the dismissal time under a hash of apiVersion; an empty hash skips the write.
            String versionHash = StringHasher.hash(apiVersion, "utf-8");
            if (!TextUtils.isEmpty(versionHash)) {
                SharedPrefs.getInstance().putLong2(versionHash, System.currentTimeMillis());
            }
            Message message = Message.obtain();
            message.what = 1002;
            if (handler != null) {
                // Closing goes through message 1002 after 20 ms rather than finishing directly. An
                // exception is reported and leaves the dialog open.
                handler.sendMessageDelayed(message, 20L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. It closes only when no download is running and the update is
        // optional.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (downloading) {
                return true;
            }
            if (!forceUpdate) {
                finishWithDelay();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
        // Recomputed because the new extras may carry a different version.
        apkFileName = StringHasher.hash(versionName, "utf-8") + ".apk";
    }

    private File getApkFile(String fileName) {
        // App-specific external storage, under Downloads plus a "jsk" subfolder.
        File file = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return new File(file + "/jsk/", fileName);
    }

    /**
     * A null or missing file, or any exception while opening the installer, ends in the web
     * fallback.
     */
    private void installIfExists(File apkFile) {
        try {
            if (apkFile != null) {
                if (apkFile.exists()) {
                    openInstaller(apkFile);
                } else {
                    openWebDownloadPage();
                }
            } else {
                openWebDownloadPage();
            }
        } catch (Exception e) {
            openWebDownloadPage();
        }
    }

    /**
     * Returns true only when an incomplete file was deleted; callers ignore the result. A
     * completed file is kept and the action text changes to the install label.
     */
    private boolean checkExistingApk() {
        File apkFile = getApkFile(apkFileName);
        if (apkFile.exists()) {
            boolean isDownloaded = SharedPrefs.getInstance().getBoolean("isDownloadApkSuccess");
            if (!isDownloaded) {
                return apkFile.delete();
            }
            mBindView.textThird.setText("立即安裝");
        }
        return false;
    }

    /**
     * Static so resetDownloadStatus can pass it as a method reference to runOnUiThread.
     */
    private static void clearDownloadSuccessFlag() {
        SharedPrefs.getInstance().putBoolean2("isDownloadApkSuccess", false);
    }

    private void installAfterDownload() {
        // Marked successful before installing, so if the installer is dismissed the next check
        // reuses the file.
        SharedPrefs.getInstance().putBoolean2("isDownloadApkSuccess", true);
        File apkFile = getApkFile(apkFileName);
        try {
            installIfExists(apkFile);
        } catch (Exception e) {
            openWebDownloadPage();
        }
    }

    private void handleDownloadFailureUi() {
        // Clears the flag so the failed file is deleted on the next check.
        SharedPrefs.getInstance().putBoolean2("isDownloadApkSuccess", false);
        openWebDownloadPage();
    }

    @Override
    public void onVersionUpdateCountSuccess(BaseResponseModel responseBody) {
        // Shows the server message only when the code is neither success nor pending; otherwise
        // the count result is silent.
        if (!ResponseCodeUtil.isSuccessOrPending(responseBody.getCode())) {
            showToast(responseBody.getMsg());
        }
    }

    @Override
    protected int navigationBarColor() {
        return R.color.update_dialog_bar;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.update_dialog_bar;
    }

    @Override
    protected void onDestroy() {
        // Cancels any running download and drops queued messages so no callback or delayed close
        // runs after destruction. super.onDestroy runs even if cleanup throws.
        try {
            if (downloadCall != null) {
                downloadCall.cancel();
                downloadCall = null;
            }
            if (handler != null) {
                handler.removeMessages(1000);
                handler.removeMessages(1002);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    public void openInstaller(File file) {
        try {
            // The FileProvider authority is the package name plus ".fileProvider" and must match
            // the provider declared for the app.
            ApkInstaller.INSTANCE.install(getContext(), getContext().getPackageName() + ".fileProvider", file);
        } catch (Exception e) {
            openWebDownloadPage();
        }
    }
}
