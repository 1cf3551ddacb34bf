/*
 * Makes a ScrollView take the full height of its content and stay out of nested scrolling, so it
 * sits as one block inside another scroller.
 */
package com.zensavik.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 禁止滚动的自定义View
 */
public class NoScrollScrollView extends ScrollView {
    public NoScrollScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableNestedScrolling();
    }

    public NoScrollScrollView(Context context) {
        super(context);
        disableNestedScrolling();
    }

    private void disableNestedScrolling() {
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Height is bounded only by a huge AT_MOST value, shifted to fit the MeasureSpec size
        // bits, so the view grows to its child's height.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
