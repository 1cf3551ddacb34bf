/*
 * Shows an enterprise map web page in an embedded WebView and offers a bottom popup that lists
 * customer service phone numbers. initBundle reads the enterprise id, path, title and type from
 * the launching intent's bundle. It appends a query built from the id and the session token, then
 * calls initWebView, which configures the view and loads the resulting url. The WebView client and
 * the download listener share the isDownloadFile flag. The popup is built lazily, dims the window
 * while shown, and is discarded by dismissPopup so that the next open rebuilds it.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.TopSpacingItemDecoration;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.CryptoUtils;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.app.resources.R;
import com.zensavik.jsk.databinding.WebProgressBinding;
import com.zensavik.jsk.ui.mine.entity.CustomerServiceInfo;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.WebUrls;

public class EnterpriseMapWebViewActivity extends BaseActivity<WebProgressBinding, BusinessContainer<BaseView>> implements View.OnClickListener {

    private String enterpriseId;
    private String url;
    private String title;
    /**
     * Defaults to -1 when the bundle lacks it, or stays 0 when there is no bundle at all; only the
     * value 1 makes rootLayout visible again once loading reaches 100.
     */
    private int type;
    /**
     * Created by the first showServicePopup call and reset to null by dismissPopup; a dismissal by
     * an outside touch or the back key keeps it for reuse.
     */
    private PopupWindow popupWindow;
    /**
     * Backing list for the service adapter, cleared before each fill so that rebuilding the popup
     * does not duplicate rows.
     */
    private final List<CustomerServiceInfo> customerServices = new ArrayList<>();
    /**
     * Cleared when shouldOverrideUrlLoading hands a non-http link to another app, so the next
     * download callback is skipped once and then the flag is restored.
     */
    private boolean isDownloadFile = true;

    @Override
    protected int defaultStatusBarColor() {
        return R.color.title_bar_background;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_map_webview_activity;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // If the intent or its bundle is missing, enterpriseId, url and title stay null.
        final Intent hasData = getIntent();
        if (null != hasData) {
            final Bundle actionBundle = hasData.getBundleExtra("actionBundleFlag");
            if (null != actionBundle) {
                enterpriseId = actionBundle.getString("eid");
                url = actionBundle.getString("path");
                title = actionBundle.getString("title");
                type = actionBundle.getInt("type", -1);
            }
        }
        // A null or empty title shows as blank text.
        mBindView.headerPanel.titleText.setText(TextUtils.isEmpty(title) ? "" : title);

        String token = UserSession.getToken();
        Map<String, Object> params = new HashMap<>();
        params.put("eid", enterpriseId);
        // The token is sent as-is under name and, through CryptoUtils, in encrypted form under
        // pas.
        params.put("name", token);
        params.put("pas", CryptoUtils.encrypt(token));

        String queryString = WebUrls.toQueryString(params);
        // Plain concatenation, so any separator before the parameters has to come from path or
        // from the string toQueryString returns.
        url = url + queryString;

        // Called only after url is final, because initWebView ends by loading it.
        initWebView();
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        // No presenter backs this screen.
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Walks back through the page history first and closes the screen only when no history
            // remains, the same rule that onKeyDown applies to the back key.
            if (mBindView.webView.canGoBack()) {
                mBindView.webView.goBack(); //返回上个页面
            } else {
                finish();
            }
        } else if (id == R.id.iv_customer_service) {
            showServicePopup();
        }
    }

    /**
     * 客服
     */
    private void showServicePopup() {
        // The dim is applied on every open, and onPopupDismiss undoes it when the popup closes.
        setWindowAlpha(0.7f);
        // The popup is null on first use and again after dismissPopup, so a new one is inflated in
        // both cases.
        if (popupWindow == null) {
            View view = View.inflate(getContext(), R.layout.popup_customer_service, null);
            TextView titleTv = view.findViewById(R.id.tv_popup_title);

            view.findViewById(R.id.btn_popup_close).setOnClickListener(v -> onServiceCloseClick(v));

            initServiceList(view.findViewById(R.id.rv_customer_service));

            int h = ViewGroup.LayoutParams.WRAP_CONTENT;
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, h);
            // A background drawable, even a fully transparent one, combined with outside-touchable
            // and focusable lets outside taps and the back key dismiss the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            titleTv.setText("\u5ba2\u670d");
            titleTv.setTextColor(ResourceUtils.getColor(R.color.popup_title_text));
            titleTv.setBackground(ResourceUtils.getDrawable(R.color.title_bar_background));

            popupWindow.setOnDismissListener(() -> onPopupDismiss());
        }

        showPopup();
    }

    /**
     * 显示popupWindow
     */
    private void showPopup() {
        // Any exception raised while showing is printed and reported instead of propagating.
        try {
            if (popupWindow != null) {
                popupWindow.setAnimationStyle(R.style.popup_bottom_animation);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void initWebView() {

        WebSettings webSetting = mBindView.webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);//视图全屏

        if (mBindView.webView.canGoBack()) {
            // 可返回上一，与canGoForward对应
        }

        if (mBindView.webView.canGoForward()) {
            // 可前进下一，与canGoBack对应
        }

        IX5WebSettingsExtension extension = mBindView.webView.getSettingsExtension();
        // Cutout display is only set when the SDK returns an extension object.
        if (extension != null) {
            extension.setDisplayCutoutEnable(true);
        }

        webSetting.setSavePassword(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDefaultFontSize(13); //字体大小
        webSetting.setDisplayZoomControls(false);//设置是否可用缩放控制器

        mBindView.webView.setWebChromeClient(new WebChromeClient() {
            //监听加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    // When loading finishes, the progress bar hides and rootLayout returns only
                    // for type 1. Any partial progress hides rootLayout again, so for other types
                    // it stays hidden from the first progress update onward.
                    if (newProgress == 100) {
                        mBindView.progressBar.setVisibility(View.GONE);
                        if (type == 1) {
                            mBindView.rootLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBindView.progressBar.setVisibility(View.VISIBLE);
                        mBindView.rootLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                }
            }
        });

        //设置下载监听
        mBindView.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength));

        mBindView.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 非 http 链接交给外部应用打开
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        // Returning true stops the WebView from loading the link itself. If
                        // starting the activity throws, false lets the WebView attempt the load
                        // instead.
                        isDownloadFile = false;
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
                return false;
            }
        });

        // 设置可以访问文件
        webSetting.setAllowFileAccess(true);

        // 支持自动适配
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 支持缩放
        webSetting.setSupportZoom(true);

        // 设置出现缩放工具
        webSetting.setBuiltInZoomControls(true);

        // 扩大比例的缩放
        webSetting.setUseWideViewPort(true);

        // 是否支持多窗口
        webSetting.setSupportMultipleWindows(false);

        // 开启应用程序缓存
        webSetting.setAppCacheEnabled(true);

        // 开启 DOM storage API 功能
        webSetting.setDomStorageEnabled(true);

        // 开启 JavaScript 支持
        webSetting.setJavaScriptEnabled(true);

        // 开启定位功能
        webSetting.setGeolocationEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Loads the url that initBundle built with the id and token parameters.
        mBindView.webView.loadUrl(url);
    }

    private void onServiceCloseClick(View v) {
        // Goes through dismissPopup, which also drops the popup so that it is rebuilt on the next
        // open.
        dismissPopup();
    }

    private void onPopupDismiss() {
        setWindowAlpha(1.0f);
    }

    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // For example, a non-http link opened externally sets the flag to false, so a download
        // event that follows is ignored and the flag is set back to true. A download with no such
        // link before it is opened in a browsable activity.
        if (isDownloadFile) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // With no app able to handle the url, the failure is reported and nothing is
                // opened.
                CrashReporter.reportException(getClass().getName(), e);
            }
        }
        // Reset unconditionally, so a skip lasts for exactly one download event.
        isDownloadFile = true;
    }

    /**
     * @param alphaValue 透明值
     */
    private void setWindowAlpha(float alphaValue) {
        try {
            Window window = getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams wlp = window.getAttributes();
            if (wlp != null) {
                // Receives 0.7 when the popup opens and 1.0 when it closes. FLAG_DIM_BEHIND is
                // added on both calls and never cleared.
                wlp.alpha = alphaValue;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(wlp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    public void initServiceList(RecyclerView rl) {
        try {
            customerServices.clear();
            customerServices.add(new CustomerServiceInfo(0, "100-0000-0001", "\uff08\u552e\u524d\uff09", 1));
            customerServices.add(new CustomerServiceInfo(1, "000-0000-0002", "\uff08\u552e\u540e\uff09", 1));

            HeaderRecyclerAdapter<CustomerServiceInfo> s = new HeaderRecyclerAdapter<CustomerServiceInfo>(getContext(), customerServices) {

                private void dial(CustomerServiceInfo m, View v) {
                    if (!TextUtils.isEmpty(m.getTelephone())) {
                        PhoneUtils.openDialer(EnterpriseMapWebViewActivity.this, m.getTelephone());
                    }

                    // Closes the popup after a tap even when the number is empty and no dialer
                    // opens.
                    dismissPopup();
                }

                @Override
                public void convert(RecyclerViewHolder h, boolean isAdapter, CustomerServiceInfo md, int position) {
                    // Telephone number and description are joined with no separator into a single
                    // view.
                    h.setHtmlContent(R.id.tv_service_phone, md.getTelephone() + md.getDescribe());
                    h.setOnClick(R.id.tv_service_phone, v -> dial(md, v));
                }

                @Override
                public int getLayoutType(CustomerServiceInfo d, int position) {
                    return R.layout.item_customer_service;
                }
            };

            rl.setLayoutManager(new LinearLayoutManager(getContext()));
            rl.addItemDecoration(new TopSpacingItemDecoration(2, true));
            rl.setAdapter(s);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 销毁Webview
     */
    @Override
    protected void onDestroy() {
        try {
            // Child views are removed before destroy. The finally block makes sure super.onDestroy
            // runs even if this cleanup throws.
            mBindView.webView.removeAllViews();
            mBindView.webView.destroy();
            mBindView.progressBar.cancelLongPress();
            mBindView.progressBar.destroyDrawingCache();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    //设置回退
    //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key with page history is consumed here; every other key, and back with no
        // history, goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBindView.webView.canGoBack()) {
            mBindView.webView.goBack(); //goBack()表示返回webView的上一页面
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            // dismiss fires the dismiss listener, which restores full window alpha. The field is
            // then nulled whether or not the popup was showing.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }
}
