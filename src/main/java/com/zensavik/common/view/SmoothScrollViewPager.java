package com.zensavik.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that scrolls to a page set in code instead of jumping to it.
 */
public class SmoothScrollViewPager extends ViewPager {

    public SmoothScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public SmoothScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, true);
    }
}
