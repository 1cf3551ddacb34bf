/*
 * Provides a decimal-number input that shows a clear icon on its right edge while focused and
 * non-empty, and can shake itself. One filter replaces any filters set in layout. It rejects
 * characters other than digits and dots, and it applies the length limit that was read before the
 * replacement. Focus and text listeners keep the icon in step and forward events to optional
 * callbacks.
 */
package com.zensavik.common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.util.ResourceUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 小数点键盘输入框
 */
public class EditTextNumberDecimal extends AppCompatEditText
        implements View.OnFocusChangeListener, TextWatcher {

    private static final Pattern INVALID_CHARS_PATTERN = Pattern.compile("[^0-9.]");

    private Drawable clearIcon;
    private boolean hasFocus = false;
    private OnFocusChangeCallback focusChangeCallback;
    private OnTextChangedCallback textChangedCallback;

    private int maxLength = -1;

    public EditTextNumberDecimal(Context context) {
        this(context, null);
    }

    public EditTextNumberDecimal(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextNumberDecimal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Index 2 of the compound drawables is the right-hand one; a drawable set there in layout
        // is used as the icon, otherwise a resource drawable is loaded.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ResourceUtils.getDrawable(ResourceIds.IdResources.idResLowerQ3);
        }

        // Bounds must be set because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws with the bounds the drawable already has.
        if (clearIcon != null) {
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);

        // The limit is read before setFilters, because the new array holds no LengthFilter to read
        // afterwards.
        maxLength = getMaxLength();
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> filterInput(source, start, end, dest, dstart, dend);
        setFilters(new InputFilter[]{inputFilter});
    }

    private CharSequence filterInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //允许输入
        if (TextUtils.isEmpty(source)) {
            // Empty source is a deletion; null tells the framework to keep the change as is.
            return null;
        }
        // 输入中含有无效字符时拒绝输入
        Matcher matcher = INVALID_CHARS_PATTERN.matcher(source);
        if (matcher.find()) {
            // An empty result drops the whole insertion, so a paste with any letter or sign is
            // rejected entirely.
            return "";
        }

        // 处理长度限制
        if (maxLength != -1) {
            // 计算可输入的剩余长度
            int remaining = maxLength - (dest.length() - (dend - dstart));
            if (remaining <= 0) {
                return ""; // 长度已满，拒绝输入
            }
            if (remaining >= end - start) {
                return null; // 未超出限制，允许全部输入
            } else {
                // 截取可输入的字符并处理代理对
                int subEnd = start + remaining;
                // With remaining 2, pasting "1234" keeps "12". If the last kept char is a high
                // surrogate, the cut moves back one so a surrogate pair is never split.
                if (Character.isHighSurrogate(source.charAt(subEnd - 1))) {
                    // 防止截断代理对
                    subEnd--;
                    if (subEnd == start) {
                        return ""; // 无法添加字符
                    }
                }
                return source.subSequence(start, subEnd);
            }
        }

        // With no limit, returning the source unchanged accepts it.
        return source;
    }

    public static Animation createShakeAnimation(int alpha) {
        // Moves 10 pixels along x; the cycle interpolator swings back and forth the given number
        // of times within one second.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        CycleInterpolator cycleInterpolator = new CycleInterpolator(alpha);
        translateAnimation.setInterpolator(cycleInterpolator);
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (textChangedCallback != null) {
            textChangedCallback.afterTextChanged(editable);
        }
    }

    public void shake() {
        startAnimation(createShakeAnimation(5));
    }

    public int getMaxLength() {
        InputFilter[] filters = getFilters();
        for (InputFilter inputFilter : filters) {
            if (inputFilter instanceof InputFilter.LengthFilter) {
                // A LengthFilter with a non-positive max is treated the same as having none.
                int max = ((InputFilter.LengthFilter) inputFilter).getMax();
                //如果不设置大小，也会获取到一个最大值这里要判断一下
                return max <= 0 ? -1 : max;
            }
        }
        return -1;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus is kept so that onTextChanged only shows the icon while the field is focused.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            CharSequence text = getText();
            if (text != null) {
                // On gaining focus, the icon appears only when there is text to clear.
                setClearIconVisible(text.length() > 0);
            }
        } else {
            setClearIconVisible(false);
        }
        if (focusChangeCallback != null) {
            focusChangeCallback.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            // Typing the first character shows the icon, and deleting the last one hides it.
            setClearIconVisible(s.length() > 0);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap counts as hitting the icon only while the icon is shown, and only on release
        // within its horizontal span at the right edge. The event is still passed on, so focus and
        // cursor handling go on as usual.
        if (getCompoundDrawables()[2] != null) {
            // 点击删除图标(x坐标大于EditText宽度 - PaddingRight - 图标宽度 && 小于EditText宽度 - PaddingRight)
            if (event.getAction() == MotionEvent.ACTION_UP
                    && event.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()
                    && event.getX() < getWidth() - getPaddingRight()) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置右边删除图标是否显示
     *
     * @param visible true 显示，否则不显示
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // Only the right slot changes; left, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setOnXFocusChangeListener(OnFocusChangeCallback focusChangeListener) {
        this.focusChangeCallback = focusChangeListener;
    }

    public void setOnXTextChangedListener(OnTextChangedCallback textChangedListener) {
        this.textChangedCallback = textChangedListener;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    public interface OnFocusChangeCallback {
        /**
         * 输入框焦点发生变化时回调
         *
         * @param v            v
         * @param hasFocus     是否获得焦点
         */
        void onFocusChange(View v, boolean hasFocus);

    }

    public interface OnTextChangedCallback {
        /**
         * 文本变化后回调
         *
         * @param editable 变化后的文本
         */
        void afterTextChanged(Editable editable);

    }

}
