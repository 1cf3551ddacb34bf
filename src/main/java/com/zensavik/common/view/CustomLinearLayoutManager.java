/*
 * LinearLayoutManager whose scrolling can be switched off: while scrollEnabled is false both
 * canScroll checks answer false; otherwise the parent's orientation-based answer is used.
 */
package com.zensavik.common.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Starts true, so scrolling behaves normally until it is disabled.
     */
    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // 如果滑动被禁用，返回false，否则返回父类方法的结果
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        // 如果滑动被禁用，返回false，否则返回父类方法的结果
        return scrollEnabled && super.canScrollVertically();
    }
}
