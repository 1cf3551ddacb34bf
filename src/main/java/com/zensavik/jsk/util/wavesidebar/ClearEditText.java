/*
 * An EditText that shows a clear icon as its right compound drawable only while it has focus and
 * holds text. The focus and text listeners turn the icon on and off, and a touch release inside
 * the icon's horizontal band empties the field. A static helper builds a horizontal shake
 * animation for the field.
 */
package com.zensavik.jsk.util.wavesidebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.zensavik.common.util.ResourceUtils;
import com.app.resources.ResourceIds;

/**
 * Registers itself as both its own focus listener and text watcher in initView, so replacing
 * either listener from outside stops the icon from toggling on that event.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher{

    // 删除按钮的引用
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor, because the one- and two-argument forms chain to the
     * three-argument one. Bounds are set because setCompoundDrawables draws a drawable at its own
     * bounds and not at its intrinsic size.
     */
    private void initView() {
        /*
         * 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
         */
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ResourceUtils.getDrawable(ResourceIds.DrawableIds2.editClearIcon);

        }
        if (clearIcon != null) {
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                    clearIcon.getIntrinsicHeight());
        }
        // 默认是隐藏的
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * CycleInterpolator runs counts sine cycles, so the offset swings between -10 and +10 pixels;
     * with counts 5 over 1000 ms each swing lasts 200 ms and the view ends back at its start.
     */
    public static Animation createShakeAnimation(int counts) {
        // 从Java代码创建Animation
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        // CycleInterpolator是一个摆动(正弦曲线)插值器，即控制一轮全程是从甲地到乙地然后再回到甲地
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    public void shake() {
        this.startAnimation(createShakeAnimation(5));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Focus alone does not show the icon; it appears only when text is already present.
            setClearIconVisible(getText() != null && getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the icon for any non-empty text even without focus, for example after setText from
        // code.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起的位置落在右侧图标区域内时清空输入内容
        if (getCompoundDrawables()[2] != null) {
            // The hit test checks only x: with width 600, right padding 20 and a 40-pixel icon, a
            // release with 540 < x < 580 clears the text at any height. Clearing calls
            // onTextChanged, which hides the icon. The event still goes to super.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight() - clearIcon
                        .getIntrinsicWidth()))
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (isInnerWidth) {
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * to set delete button Visible
     */
    protected void setClearIconVisible(boolean visible) {
        // Swaps only the right drawable and keeps the left, top and bottom ones.
        final Drawable right = visible ? clearIcon : null;
        // 设置图标 上左下右
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }
}
