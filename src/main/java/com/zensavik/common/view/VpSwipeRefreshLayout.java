/*
 * Pull-to-refresh container that stops intercepting a gesture once it proves horizontal, so a
 * horizontally scrolling child keeps it. That decision is latched for the rest of the gesture and
 * cleared on the next press, lift or cancel.
 */
package com.zensavik.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Scaled touch slop in pixels; horizontal travel must exceed it before a drag counts as
     * horizontal.
     */
    private final int   touchSlop;
    private       float downY;
    private       float downX;
    private boolean horizontalDrag;


    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getY();
                    downX = event.getX();
                    horizontalDrag = false;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // 横向拖动时不拦截，交给子控件处理
                    if (horizontalDrag) {
                        return false;
                    }

                    float gapY = Math.abs(event.getY() - downY);
                    float gapX = Math.abs(event.getX() - downX);

                    // 1. gapX > touchSlop 保证横向移动足够大
                    // 2. 横向移动需要大于纵向移动
                    if (gapX > touchSlop && gapX > gapY) {
                        // Example: slop 24, gapX 30, gapY 10 latches horizontal and returns false;
                        // with gapX 20 the parent class decides.
                        horizontalDrag = true;
                        return false;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    horizontalDrag = false;
                    break;
            }
            return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            // Exceptions are printed; interception then declines, and onTouchEvent reports the
            // event as consumed.
            e.printStackTrace();
            return false;
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
}
