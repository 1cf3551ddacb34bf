/*
 * Makes the SDK WebView measure to the full height of its page content and stay out of nested
 * scrolling, so an outer scroller moves the page as a whole.
 */
package com.zensavik.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

/**
 * 禁止滚动的webView
 * 将WebView平铺展开
 */
public class NoScrollWebView extends WebView {
    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableNestedScrolling();
    }

    public NoScrollWebView(Context context) {
        super(context);
        disableNestedScrolling();
    }

    private void disableNestedScrolling() {
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With a huge AT_MOST height, shifted to fit the MeasureSpec size bits, the view is
        // measured to its content height, not its parent's.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
