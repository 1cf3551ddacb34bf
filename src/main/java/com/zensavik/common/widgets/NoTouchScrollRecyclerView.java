/*
 * Makes a RecyclerView that ignores touch, measures to its full content height and stays out of
 * nested scrolling. Every touch is intercepted away from the items and then refused, so the
 * gesture goes back to the parent.
 */
package com.zensavik.common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 禁止触摸滑动的自定义View
 */
public class NoTouchScrollRecyclerView extends RecyclerView {
    public NoTouchScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableNestedScrolling();
    }

    public NoTouchScrollRecyclerView(Context context) {
        super(context);
        disableNestedScrolling();
    }

    private void disableNestedScrolling() {
        setNestedScrollingEnabled(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting every event keeps item views from receiving touches, so items cannot be
        // tapped.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Refusing ACTION_DOWN means this view gets no more events of the gesture, so touch
        // scrolling never starts.
        return false;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Height is measured against a huge AT_MOST value, shifted to fit MeasureSpec, so all
        // items are laid out at once.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
