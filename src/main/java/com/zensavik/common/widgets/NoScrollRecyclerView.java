/*
 * Makes a RecyclerView measure to its whole content height and stay out of nested scrolling, so an
 * enclosing scroller moves it as one block.
 */
package com.zensavik.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 禁止自滑动的普通滚动条
 * 可以设置高度自适应并且禁用滚动
 */
public class NoScrollRecyclerView extends RecyclerView {
    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableNestedScrolling();
    }

    public NoScrollRecyclerView(Context context) {
        super(context);
        disableNestedScrolling();
    }

    private void disableNestedScrolling() {
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // This is a very large AT_MOST height, shifted right by two to fit in the size bits of a
        // MeasureSpec, so the view is not capped by its parent's height.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
