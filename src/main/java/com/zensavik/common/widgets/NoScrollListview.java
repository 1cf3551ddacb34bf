/*
 * Makes a list that lays out all of its rows at full height and does not take part in nested
 * scrolling, for use inside a scrolling parent.
 */
package com.zensavik.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 禁止滑动的列表
 */
public class NoScrollListview extends ListView {
    public NoScrollListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableNestedScrolling();
    }

    public NoScrollListview(Context context) {
        super(context);
        disableNestedScrolling();
    }

    private void disableNestedScrolling() {
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec this large lets the list size to all its content; the shift keeps the
        // size within the 30 bits that MeasureSpec leaves below its mode bits.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
