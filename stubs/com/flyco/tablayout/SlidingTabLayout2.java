// Stand-in for FlycoTabLayout (com.flyco.tablayout): the sliding tab row with unread badges and
// access to each tab's indicator and divider.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Each tab gets an extra hidden red badge; showMsg and hideMsg reach it through tabChild(position,
 * 3), showing a 6dp dot for counts of zero or less and "99+" above 99.
 */
public class SlidingTabLayout2 extends SlidingTabLayout {
    public SlidingTabLayout2(Context context) {
        super(context);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createTab(String title) {
        FrameLayout tab = (FrameLayout) super.createTab(title);
        TextView badge = new TextView(getContext());
        badge.setTextSize(10);
        badge.setTextColor(Color.WHITE);
        badge.setBackgroundColor(0xFFF44336);
        badge.setGravity(Gravity.CENTER);
        badge.setVisibility(GONE);
        tab.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return tab;
    }

    /** Shows the badge of a tab: a dot for 0, else the count. */
    public void showMsg(int position, int num) {
        if (position >= getTabCount()) return;
        TextView badge = (TextView) tabChild(position, 3);
        badge.setText(num <= 0 ? "" : num > 99 ? "99+" : String.valueOf(num));
        badge.setMinWidth(dp2px(num <= 0 ? 6 : 16));
        badge.setMinHeight(dp2px(num <= 0 ? 6 : 16));
        badge.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        if (position >= getTabCount()) return;
        tabChild(position, 3).setVisibility(GONE);
    }

    public View getIndicatorView(int tab) {
        return tabChild(tab, 1);
    }

    public View getDividerView(int tab) {
        return tabChild(tab, 2);
    }
}
