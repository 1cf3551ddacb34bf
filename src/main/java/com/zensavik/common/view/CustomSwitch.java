/*
 * Switch that can stop touches from changing its state. When touchEventEnabled is true, every
 * touch event is consumed and an ACTION_UP calls the stored click listener directly, leaving the
 * checked state for that listener to decide. When it is false, the normal Switch handling toggles
 * the switch.
 */
package com.zensavik.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.Nullable;

@SuppressLint("UseSwitchCompatOrMaterialCode")
public class CustomSwitch extends Switch {
    public boolean touchEventEnabled=false;
    private OnClickListener clickListener;

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEventEnabled) {
            // 禁用触摸事件
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // touch事件触发的是OnClickListener，模拟OnClickListener
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
            }
            // Consuming ACTION_DOWN too keeps the rest of the gesture coming here, so the UP
            // arrives.
            return true;
        } else {
            // 启用触摸事件
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Stored for touches while touchEventEnabled is true; passed to super so that a normal
        // toggle reaches it too.
        this.clickListener = l;
        super.setOnClickListener(l);
    }

    public void setTouchEvent(boolean touchEvent) {
        this.touchEventEnabled=touchEvent;
    }
}
