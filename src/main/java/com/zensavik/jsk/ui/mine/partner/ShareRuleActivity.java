/*
 * Shows a rules page from a fixed address in an X5 web view, with a progress bar that hides once
 * loading reaches 100. initView styles the title bar, and initData configures the view and then
 * loads the page. Links with an http prefix stay in the view, while any other scheme is handed to
 * an outside app. The isBack flag, shared with the download listener, suppresses one download
 * launch right after such a hand-off.
 */
package com.zensavik.jsk.ui.mine.partner;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.jsk.databinding.WebViewProgressBinding;
import com.app.resources.ResourceIds;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ShareRuleActivity extends BaseActivity<WebViewProgressBinding, BusinessContainer<BaseView>> implements View.OnClickListener {

    /**
     * True except between a non-http link launch and the next download callback, which skips
     * opening the download and then resets it.
     */
    private boolean isBack = true;

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.layoutShareRule;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        setupWebView();
    }

    @Override
    protected void initView() {
        mBindView.imageGrid.textLabel.setText("赚钱规则");
        mBindView.imageGrid.relativeSecond.setBackgroundColor(ResourceUtils.getColor(ResourceIds.Ids.resIdRq));
        mBindView.imageGrid.textLabel.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.resIdY2));
        mBindView.imageGrid.imageSecond.setColorFilter(ResourceUtils.getColor(ResourceIds.Ids.resIdX));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        final WebSettings browserSettings = mBindView.webView.getSettings();
        //使用 JavaScript
        browserSettings.setJavaScriptEnabled(true);
        browserSettings.setLoadWithOverviewMode(true);
        boolean canGoBack = mBindView.webView.canGoBack();
        boolean canGoForward = mBindView.webView.canGoForward();
        // The display-cutout setting is applied only when the web view returns an extension
        // object.
        IX5WebSettingsExtension ext = mBindView.webView.getSettingsExtension();
        if (ext != null) {
            ext.setDisplayCutoutEnable(true);
        }
        //设置 WebView 是否保存密码
        browserSettings.setSavePassword(false);
        //设置 JavaScript 是否可以自动打开窗口
        browserSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置默认字号
        browserSettings.setDefaultFontSize(13);
        browserSettings.setDisplayZoomControls(false);

        mBindView.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    // Any value below 100, including one from a later reload, shows the bar again.
                    if (newProgress == 100) {
                        mBindView.progressBar.setVisibility(View.GONE);
                    } else {
                        mBindView.progressBar.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e){
                    CrashReporter.reportException("赚钱规则onProgressChanged", e);
                }
            }
        });

        //设置下载监听
        mBindView.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype,maxSize) -> {
            //页面的下载链接地址
            openDownloadUrl(url,userAgent,contentDisposition,mimetype,maxSize);
        });

        mBindView.webView.setWebViewClient(new WebViewClient() {

            // The prefix check also matches https. Returning false lets the web view load the page
            // itself, and returning true means an outside app was started. Example: a mailto: link
            // builds an ACTION_VIEW intent limited to browsable handlers; if starting it throws,
            // false is returned and the web view tries to load the link.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { // 重写此方法表明点击网页里面的链接还是在当前的view中处理
                // 非 http 链接交给外部应用打开
                if (url.startsWith("http")) {
                    return false;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component lets the system pick the handler from the URI.
                        intent.setComponent(null);
                        // NEW_TASK starts the handler in its own task, and SINGLE_TOP avoids a
                        // second copy when that activity is already on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        isBack = false;
                        return true;
                    } catch (Exception E) {
                        return false;
                    }
                }
            }
        });

        // 是否可以访问一个URL中的本地文件
        browserSettings.setAllowFileAccess(false);
        // 设置页面使用的布局渲染算法
        browserSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // 是否支持缩放
        browserSettings.setSupportZoom(true);
        // 设置是否启用内置的缩放机制
        browserSettings.setBuiltInZoomControls(true);
        // 是否使用一个更宽的视图端口(WebView)相反屏幕宽度
        browserSettings.setUseWideViewPort(true);
        // 是否支持浏览多个web窗口
        browserSettings.setSupportMultipleWindows(false);
        //设置 WebView 是否使用 application APPCAHCE"提供的特性
        browserSettings.setAppCacheEnabled(true);
        //设置 WebView 是否使用 DOM 存储。
        browserSettings.setDomStorageEnabled(true);
        browserSettings.setJavaScriptEnabled(true);
        //设置当前 WebView 的地理位置 api 是否启用
        browserSettings.setGeolocationEnabled(true);
        //设置应用缓存最大的容量。
        browserSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //设置应用缓存的路径
        String appCachePath = getDir("appcache",0).getPath();
        // Cache, database and geolocation data go to private app directories from getDir, which
        // creates them when missing. The cache size is set to Long.MAX_VALUE, so it is not capped.
        browserSettings.setAppCachePath(appCachePath);
        //设置数据库和地理位置数据库的路径
        browserSettings.setDatabasePath(getDir("databases",0).getPath());
        browserSettings.setGeolocationDatabasePath(getDir("geolocation",0).getPath());
        //设置 WebView 是否支持支持插件
        browserSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // createInstance has to run before getInstance, and sync pushes the cookies before the
        // page loads.
        CookieSyncManager.createInstance(ShareRuleActivity.this);
        CookieSyncManager.getInstance().sync();
        // Loaded last, so every setting and client above applies to the first load.
        mBindView.webView.loadUrl("https://wpa.partner.example/share/#/ActivityRules");
    }

    /**
     * Opens the download link in an outside app through ACTION_VIEW only when isBack is true;
     * otherwise this one call is skipped. Either way the flag returns to true, and a missing
     * handler is reported rather than thrown.
     */
    private void openDownloadUrl(String url, String userAgent, String contentDisposition, String mimetype,long maxSize){
        if (isBack){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                CrashReporter.reportException(getClass().getName(), e);
            }
        }
        isBack = true;
    }

    /**
     * Closes the screen for the back control id; other ids do nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceIds.Ids2.resourceIdXb) {
            finish();
        }
    }
}
