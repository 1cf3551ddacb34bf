/*
 * Shows a credit report or report sample as a PDF inside the Tencent SDK WebView, using the pdf.js
 * viewer bundled in assets. initBundle reads the company, service, file key, report path and type
 * from the launch extras and builds a local file name. initView sets the title and configures the
 * WebView, and initData loads the cached PDF or downloads it first and loads it on success. The
 * type value decides the title and some visibility, and the buy button forwards the company data
 * to the order confirmation screen. Non-web links and download requests leave the app through VIEW
 * intents, coordinated by the allowExternalOpen flag.
 */
package com.zensavik.jsk.ui.mine.report;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.zensavik.common.BaseApplication;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.download.DownloadManager;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.UserSession;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.databinding.WebPageBinding2;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

/**
 * @description: 信用报告-查看样本
 */
public class CreditReportViewSampleActivity extends BaseActivity<WebPageBinding2, BusinessContainer<BaseView>> implements View.OnClickListener {

    private int supportFileType;
    private String companyName;
    private String serviceName, companyId;
    private String fileName, pdfUrl;
    private int type;
    /**
     * Starts true; set false when shouldOverrideUrlLoading hands a non-web URL to another app,
     * which makes onDownloadRequested skip exactly the next download request before resetting it
     * to true.
     */
    private boolean allowExternalOpen = true;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // One try covers all of the setup, so a failure in any call skips every setting after it
        // and is only printed.
        try {
            WebSettings webSettings = mBindView.webView.getSettings();
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setLoadWithOverviewMode(true);
            mBindView.webView.canGoBack();
            mBindView.webView.canGoForward();
            IX5WebSettingsExtension ext = mBindView.webView.getSettingsExtension();
            if (ext != null) {
                //开启刘海屏适配
                ext.setDisplayCutoutEnable(true);
            }
            webSettings.setSavePassword(false);
            //允许JS自动打开窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            //默认字号
            webSettings.setDefaultFontSize(13);
            webSettings.setDisplayZoomControls(false);
            // Shows the progress bar for any value below 100 and hides it at 100, so the bar comes
            // back whenever a later page starts loading.
            mBindView.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    try {
                        if (newProgress == 100) {
                            mBindView.progressBar.setVisibility(View.GONE);
                        } else {
                            mBindView.progressBar.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException("信用报告-查看样本-地址", e);//上传错误信息到服务器
                    }
                }
            });

            mBindView.webView.setDownloadListener(this::onDownloadRequested);
            mBindView.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    // Only URLs not starting with http (https also passes this test) go to another
                    // app; for example a tel: link becomes a browsable VIEW intent with component
                    // and selector cleared, and true stops the WebView loading it. If no app can
                    // take it, the false return lets the WebView try it itself, as it does for
                    // every http and https URL.
                    if (!s.startsWith("http")) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            allowExternalOpen = false;
                            return true;
                        } catch (Exception e) {
                            return false;
                        }

                    }
                    return false;
                }
            });
            //设置是否允许WebView使用File协议
            webSettings.setAllowFileAccess(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setSupportZoom(true);//支持缩放
            webSettings.setBuiltInZoomControls(true);//开启页面放大缩小功能
            webSettings.setUseWideViewPort(true);//使用宽视口
            webSettings.setSupportMultipleWindows(false);
            //启用应用缓存
            webSettings.setAppCacheEnabled(true);
            //设置是否开启DOM存储API权限，默认false，未开启，设置为true，WebView能够使用DOM storage API
            webSettings.setDomStorageEnabled(true);

            //启用javascript
            // WebView是否支持执行JavaScript，默认是false不支持
            webSettings.setJavaScriptEnabled(true);
            // WebView是否支持Javascript执行地理定位API，默认为false。注意：此方法只影响地理定位API的权限，而不影响定位服务。
            webSettings.setGeolocationEnabled(true);
            //设置 WebApp缓存最大空间
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
            //设置缓存存放路径
            String appCachePath = getDir("appcache", 0).getPath();
            // getDir with mode 0 (private) creates the folder if absent, so the cache, database
            // and geolocation data each get their own folder.
            webSettings.setAppCachePath(appCachePath);
            //设置数据库的路径
            String databasePath = getDir("databases", 0).getPath();
            webSettings.setDatabasePath(databasePath);
            // 将地理位置数据库设置到指定路径
            String geoLocation = getDir("geolocation", 0).getPath();
            webSettings.setGeolocationDatabasePath(geoLocation);
            //设置WebView支持播放Plugin插件
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

            // createInstance must come before getInstance so there is a manager to sync.
            CookieSyncManager.createInstance(this);
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDownloadRequested(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Skipped once, right after a non-web link was sent out; otherwise the download URL opens
        // in whatever app handles it, and a missing handler is reported instead of crashing. The
        // flag is reset in either case, so only one request is ever skipped.
        if (allowExternalOpen) {
            Intent i = new Intent("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(uri);
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                CrashReporter.reportException(getClass().getName(), e);
            }
        }
        allowExternalOpen = true;
    }

    private void releaseWebView() {
        try {
            // Detaches the WebView from its parent before onDestroy destroys it, then clears the
            // rest of that layout; errors are only printed.
            mBindView.relativeLayout.removeView(mBindView.webView);
            mBindView.relativeLayout.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载本地文件
     */
    private void loadPdfFromFile(File pdfFile) {
        try {
            // The PDF is shown by pointing the bundled pdf.js viewer at the file's absolute path
            // as its file parameter; a missing file loads nothing and shows no message.
            if (pdfFile.exists()) {
                String url = "file:///android_asset/pdfjs/web/viewer.html?file=" + pdfFile.getAbsolutePath();
                mBindView.webView.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected int getLayoutId() {
        return ResourceIds.Layouts.activity_credit_report_view_sample;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // All values come from the nested actionBundleFlag bundle; without it every field
            // keeps its default and fileName stays null, so new File in getLocalFile throws and
            // downloadPdf shows 下载失败.
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                companyId = actionBundle.getString("companyId");
                companyName = actionBundle.getString("companyName");
                serviceName = actionBundle.getString("serviceName");
                String theOnlyKey = actionBundle.getString("theOnlyKey");
                // pdfUrl is its own default here, so a missing path keeps the current value.
                pdfUrl = actionBundle.getString("path", pdfUrl);//报告地址
                type = actionBundle.getInt("type", 0);//1--查看样本
                supportFileType = actionBundle.getInt("supportFileType", 0);
                // Uses mBindView, so the binding must already exist here. Type 1 shows the
                // shadowLayout and divider and titles the page 查看样本; any other value hides both
                // and uses 查看报告.
                mBindView.shadowLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                mBindView.divider.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                // The cache name is getVersion, an underscore, the key and .pdf, so a different
                // version value gives a new name and a fresh download; a missing theOnlyKey
                // becomes the text null in the name.
                fileName = UserSession.getVersion() + "_" + theOnlyKey + ".pdf";
            }
        }
        // A path without https: is taken as relative and gets the fixed file host put in front, so
        // report/a.pdf becomes a full https address; an empty path is left alone.
        if (!TextUtils.isEmpty(pdfUrl) && !pdfUrl.contains("https:")) {
            pdfUrl = "https://file.example/" + pdfUrl;
        }
    }

    @Override
    protected void initData() {
        downloadPdf();
    }

    @Override
    protected void initView() {
        mBindView.includedBinding.textLabel.setText(type == 1 ? "查看样本" : "查看报告");
        initWebView();
    }


    /**
     * @description: 下载pdf查看报告样本
     */
    private void downloadPdf() {
        try {
            File pdfFile = getLocalFile();
            // A copy already on disk is loaded straight away; otherwise it is downloaded under
            // jsk/ with fileName and, on success, located again through getLocalFile.
            if (!pdfFile.exists()) {
                DownloadManager.getInstance().download(pdfUrl, "jsk/", fileName, new DownloadManager.DownloadCallback() {
                    @Override
                    public void onFailure2() {
                        // Callbacks go through runOnUiThread so the toast and loadUrl run on the
                        // main thread, whichever thread the download manager calls from.
                        runOnUiThread(() -> showToast("加载失败,请重新加载"));
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> {
                            File file = getLocalFile();
                            try {
                                loadPdfFromFile(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                                CrashReporter.reportException(getClass().getName() + "下载失败", e);//上传错误信息到服务器
                                showToast("下载失败");
                            }
                        });
                    }
                });
            } else {
                loadPdfFromFile(pdfFile);
            }
        } catch (Exception e) {
            // Any exception while resolving the file or starting the download, such as one caused
            // by a null fileName, ends in this toast.
            showToast("下载失败");
        }

    }

    private File getLocalFile() {
        // Resolves to a jsk folder inside the app's own external Downloads directory, named by
        // fileName.
        File sd = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String savePath = sd + "/jsk/";
        return new File(savePath, fileName);//外部存储下载目录
    }


    @Override
    public void onClick(View view) {
        // Back finishes the screen. The buy button first checks connectivity, showing a toast and
        // stopping when offline, then passes the company and service data in a clean Navigator
        // bundle to ReportConfirmOrderActivity.
        if (view.getId() == ResourceIds.Ids2.back_button) {
            finish();
        } else if (view.getId() == ResourceIds.Ids2.buy_report) {
            if (!NetworkUtils.isConnected(getContext())) {
                showToast("网络开小差了");
                return;
            }
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("serviceName", serviceName);
            bundle.putString("companyId", companyId);
            bundle.putString("companyName", companyName);
            bundle.putInt("supportFileType", supportFileType);
            Navigator.getInstance().startActivityWithExtra(mContext, ReportConfirmOrderActivity.class, bundle);

        }
    }

    @Override
    protected void onDestroy() {
        try {
            // The download is cancelled before the WebView it would load into is taken down, and
            // the finally block makes super.onDestroy run even if this teardown throws.
            DownloadManager.getInstance().cancel();
            releaseWebView();
            mBindView.webView.removeAllViews();
            mBindView.webView.destroy();
            mBindView.progressBar.cancelLongPress();
            mBindView.progressBar.destroyDrawingCache();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history and only leaves the screen through the
        // default handling when there is nothing to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mBindView.webView.canGoBack()) {
                mBindView.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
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
    protected BusinessContainer<BaseView> getMPresenter() {
        // No presenter: this screen makes no presenter calls.
        return null;
    }
}
