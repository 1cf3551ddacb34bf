/*
 * Lets paging be switched off at runtime while child views keep their touches. When paging is on,
 * both touch hooks defer to the stock pager. When it is off, interception is refused and a
 * horizontal drag that reaches this view is consumed, so the pager never sees it.
 */
package com.zensavik.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    /**
     * 是否可以滑动
     */
    private boolean canPageScroll = true;
    /**
     * 水平滑动事件的最小距离
     */
    private int touchSlop = 0;
    /**
     * 上次按下的X
     */
    private float downX = 0.f;
    /**
     * 上次按下的Y
     */
    private float downY = 0.f;


    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paging slop is in pixels already scaled for screen density, so it can be compared
        // directly with raw touch coordinates.
        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    /**
     * 判断是否是水平滑动
     *
     * @param ev  事件
     * @return  true-水平滑动  false-非水平滑动
     */
    private boolean isHorizontalDrag(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        boolean result = false;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = x;
                downY = y;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dy = y - downY;
                float dx = x - downX;

                // Horizontal means more travel in x than in y and at least the slop in x: down at
                // (0,0) and move to (30,10) with slop 16 passes, (10,2) does not.
                if (Math.abs(dy) < Math.abs(dx) && Math.abs(dx) >= touchSlop) {
                    result = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Clearing the origin on up or cancel keeps the next gesture from measuring
                // against a stale point.
                downY = 0;
                downX = 0;
                break;
            }
            default:
                break;
        }

        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canPageScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // With no interception, every event goes to the children first.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The drag test runs only while paging is off, so the down point is recorded only then;
        // other events still reach the stock handler.
        if (!canPageScroll && isHorizontalDrag(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void setCanPageScroll(boolean canPageScroll) {
        this.canPageScroll = canPageScroll;
    }

}
