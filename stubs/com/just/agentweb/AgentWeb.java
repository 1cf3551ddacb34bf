// Stand-in for AgentWeb (com.just.agentweb): puts a real android.webkit.WebView, with a thin
// progress line on top and an optional error page, into the given parent, and drives it.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Builds a FrameLayout holding one WebView with JavaScript and DOM storage on; the builder adds an
 * optional 2dp progress bar and the error layout, and the package's clients drive them through
 * setProgress, showErrorPage and pageFinished, where a main-frame failure keeps the error page
 * through the next finished load.
 */
public class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private final FrameLayout parentLayout;
    private final WebView webView;
    private ProgressBar indicator;
    private View errorView;
    private int errorLayout;
    private boolean loadFailed;
    boolean interceptUnknownUrl;

    private AgentWeb(Activity activity) {
        this.activity = activity;
        parentLayout = new FrameLayout(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        parentLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(new AgentWeb(activity));
    }

    void setProgress(int progress) {
        if (indicator == null) return;
        indicator.setProgress(progress);
        indicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    void showErrorPage() {
        loadFailed = true;
        if (errorLayout == 0 || errorView != null) return;
        errorView = LayoutInflater.from(activity).inflate(errorLayout, parentLayout, false);
        errorView.setOnClickListener(v -> {
            hideErrorPage();
            webView.reload();
        });
        parentLayout.addView(errorView);
    }

    /** A load has finished: the error page stays if the main page failed in it, else it goes. */
    void pageFinished() {
        setProgress(100);
        if (!loadFailed) hideErrorPage();
        loadFailed = false;
    }

    private void hideErrorPage() {
        if (errorView == null) return;
        parentLayout.removeView(errorView);
        errorView = null;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return webView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return parentLayout;
            }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return (name, object) -> {
            webView.addJavascriptInterface(object, name);
            return true;
        };
    }

    /** Goes back one page; false when there is no page to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) parent.removeView(webView);
                webView.destroy();
            }
        };
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    public interface JsInterfaceHolder {
        boolean addJavaObject(String name, Object object);
    }

    public interface WebLifeCycle {
        void onPause();

        void onResume();

        void onDestroy();
    }

    /** Collects the settings of the web view and places it. */
    public static class AgentBuilder {
        private final AgentWeb agentWeb;

        AgentBuilder(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            parent.addView(agentWeb.parentLayout, index, lp);
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            ProgressBar bar = new ProgressBar(agentWeb.activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            int height = (int) (2 * agentWeb.activity.getResources().getDisplayMetrics().density);
            agentWeb.parentLayout.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            agentWeb.indicator = bar;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            client.agentWeb = agentWeb;
            agentWeb.webView.setWebChromeClient(client);
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            client.agentWeb = agentWeb;
            agentWeb.webView.setWebViewClient(client);
            return this;
        }

        /**
         * The click id is ignored in this stub: a click anywhere on the error page reloads,
         * whereas AgentWeb reloads from the view with that id.
         */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            agentWeb.errorLayout = layoutRes;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            agentWeb.interceptUnknownUrl = true;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /**
         * The ways are ignored in this stub, unlike AgentWeb, where they choose whether links to
         * other apps open directly, after asking, or not at all.
         */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public AgentWeb createAgentWeb() {
            return agentWeb;
        }
    }
}
