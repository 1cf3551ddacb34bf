/*
 * TextView that centers its left drawable and text as one block: the view is right-aligned, and
 * onDraw shifts the canvas left to center the block. Without a left drawable, no shift happens.
 */
package com.zensavik.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @describe：居中显示drawable图片
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupGravity();
    }

    private void setupGravity() {
        setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
                Drawable leftDrawable = getCompoundDrawables()[0];
                if (leftDrawable != null) {
                float totalDrawableLeftPadding = leftDrawable.getMinimumWidth() + getCompoundDrawablePadding();
                float textWidth = getPaint().measureText(getText().toString()) + totalDrawableLeftPadding + getPaddingLeft() + getPaddingRight();
                // E.g. width 300, drawable 24 plus padding 8, text 100 and side paddings of 10
                // each give 152, so x = (152 - 300) / 2 = -74 and the 132px block moves from 158
                // to 84, leaving 84px on each side.
                float x = (textWidth - getWidth()) / 2;
                canvas.translate(x, 0);
            }
            super.onDraw(canvas);
    }
}
