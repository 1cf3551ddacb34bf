/*
 * Displays a web page in a configured WebView with a progress bar; the URL and title come from the
 * launching intent's bundle. initBundle reads path and title, initView sets the title, and
 * initData builds the WebView and loads the URL. Links that do not start with http are handed to
 * other apps, and downloads are opened through a browsable VIEW intent. The allowExternalOpen flag
 * ties these two together, so a download event that follows an external launch is skipped.
 * onDestroy tears the WebView down before the base class runs.
 */
package com.zensavik.jsk.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.app.resources.R;
import com.zensavik.jsk.databinding.WebViewBinding;

public class NewAgreementActivity extends BaseActivity<WebViewBinding, BusinessContainer<BaseView>> implements View.OnClickListener {

    private String url;
    private String title;
    /**
     * Cleared when a non-http link is handed to another app, and set back to true by the next
     * download callback, so exactly one download event is ignored after such a launch.
     */
    private boolean allowExternalOpen = true;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSetting = mBindView.webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        mBindView.webView.canGoBack();
        mBindView.webView.canGoForward();
        webSetting.setSavePassword(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 默认字体大小
        webSetting.setDefaultFontSize(13);
        // 不显示缩放按钮
        webSetting.setDisplayZoomControls(false);
        // Progress below 100 shows the bar and 100 hides it; exceptions here are only printed, so
        // a late callback cannot crash the page.
        mBindView.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // 更新进度条
                try {
                    if (newProgress == 100) {
                        mBindView.progressBar.setVisibility(View.GONE);
                    } else {
                        mBindView.progressBar.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Downloads are not handled inside the WebView; onDownloadStart passes them on.
        mBindView.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength)
                -> onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength));
        mBindView.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Any URL that does not start with http, which also lets https through, is treated
                // as an app or scheme link. Component and selector are cleared so the intent
                // resolves only by its data and the browsable category. If no app can take it,
                // returning false lets the WebView try to load it itself.
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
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
                // http and https links stay inside this WebView.
                return false;
            }
        });
        // 不使用缓存
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAllowFileAccess(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        // Database and geolocation storage use this app's private directories.
        webSetting.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        webSetting.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // url comes from initBundle and is null when the bundle had no path.
        mBindView.webView.loadUrl(url);
    }

    /**
     * Opens the download URL with any browsable viewer, and a missing handler is only printed. The
     * flag is reset whether or not this download was skipped.
     */
    private void onDownloadStart(String url, String useragent, String contentDisposition,
                                 String mimetype, long contentLength) {
        if (allowExternalOpen) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        allowExternalOpen = true;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_new_agreement;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                url = bundle.getString("path");
                title = bundle.getString("title");
            }
        }
    }

    @Override
    protected void initView() {
        // A null title leaves the title bar empty.
        mBindView.titleBar.titleText.setText(title);
    }

    @Override
    protected void initData() {
        initWebView();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            mBindView.webView.stopLoading();
            mBindView.webView.removeAllViewsInLayout();
            mBindView.webView.removeAllViews();
            CookieSyncManager.getInstance().stopSync();
            mBindView.webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        // This screen works without a presenter.
        return null;
    }

    @Override
    protected boolean isScreenShotMonitor() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
