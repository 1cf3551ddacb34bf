/*
 * Switch whose checked state is not changed by touch; a finger lift only runs the click listener,
 * and the caller decides whether to toggle.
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
public class TouchEventSwitch extends Switch {
    public View.OnClickListener clickListener;

    public TouchEventSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 消费触摸事件，不自行切换状态，抬起时只回调点击监听
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clickListener != null) {
                clickListener.onClick(this);
            }
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // The listener is kept here rather than passed to the parent class, so only onTouchEvent
        // invokes it.
        this.clickListener = l;
    }
}
