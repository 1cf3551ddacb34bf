/*
 * Makes the swipe-enabled RecyclerView measure to its full content height and stay out of nested
 * scrolling, while keeping its left and right item swipes.
 */
package com.zensavik.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 禁止滑动的RecyclerView
 * 这里使用了一个自定义的控件，实现左右滑动效果
 */
public class NoScrollSwipeRecyclerView extends SwipeRecyclerView {
    public NoScrollSwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableNestedScrolling();
    }

    public NoScrollSwipeRecyclerView(Context context) {
        super(context);
        disableNestedScrolling();
    }

    private void disableNestedScrolling() {
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Measuring against a very large AT_MOST height, shifted to fit the MeasureSpec size
        // field, makes the list as tall as all its items.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
