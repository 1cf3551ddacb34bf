/*
 * Swipeable list meant to sit inside a horizontally paging parent, optionally deciding per gesture
 * whether ancestors may take over touches. With control enabled through setControlTouchEvent, a
 * press blocks parent interception. Each move then lets ancestors intercept only when horizontal
 * travel from the press point exceeds vertical travel.
 */
package com.zensavik.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RecyclerViewInVP2 extends SwipeRecyclerView {

    private int downY;
    private int downX;
    /**
     * Off by default, so touches go straight to the parent class.
     */
    private boolean controlTouchEnabled = false;

    public RecyclerViewInVP2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewInVP2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewInVP2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        try {
            if (controlTouchEnabled) {
                ViewParent parent = getParent();
                int        action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        int absX = Math.abs(x - downX);
                        int absY = Math.abs(y - downY);

                        if (parent != null) {
                            // Example: 40px right and 10px down gives absX 40 > absY 10, so false
                            // is passed and the paging parent may take over; a tie keeps the
                            // gesture here.
                            parent.requestDisallowInterceptTouchEvent(absX <= absY);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public void setControlTouchEvent(boolean enabled) {
        this.controlTouchEnabled = enabled;
    }
}
