/*
 * A linear layout manager that, after each completed layout pass, adds up the measured heights of
 * the child views currently attached and reports the total to an optional listener.
 */
package com.zensavik.common.widgets;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性布局管理类，通过该类可以获得内容的高度
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {

    public interface OffsetListener {
        /**
         * 获取到的内容高度
         *
         * @param height 内容高度
         */
        void onContentHeightChanged(int height);
    }

    private OffsetListener listener;

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    public void setOffsetListener(OffsetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        // The superclass runs first so its own end-of-layout work is finished before the children
        // are read.
        super.onLayoutCompleted(state);

        // Only attached children count; margins and item decorations are not included, so with
        // three children of 100, 120 and 80 pixels the reported height is 300.
        int count = getChildCount();
        int height = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }

            // 计算子视图的高度
            height += child.getMeasuredHeight();
        }

        if (null != listener) {
            listener.onContentHeightChanged(height);
        }
    }


}
