/*
 * Selectable text view that, on a long press, paints a highlight background over its whole text
 * and copies that text to the clipboard, then paints a cancel color over the same range on touch
 * up or cancel. Both paint steps add a span to one cached SpannableString and pass it back through
 * setText, whose override resets the range to the whole text.
 */
package com.zensavik.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.util.ClipboardUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.LogUtil;

public class CopyCompatTextView extends androidx.appcompat.widget.AppCompatTextView implements View.OnLongClickListener {

    /**
     * Always 0 and the current text length; only setText assigns them, so every span covers the
     * whole text.
     */
    private int selectionStart, selectionEnd;
    private CharSequence text;
    private SpannableString spannableString;

    public CopyCompatTextView(@NonNull Context context) {
        super(context);

        initView();
    }

    public CopyCompatTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CopyCompatTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        this.setTextIsSelectable(true);
        // A later setOnLongClickListener call replaces this one and turns off the
        // highlight-and-copy behaviour.
        this.setOnLongClickListener(this);
    }

    private void highlightSelection() {
        SpannableString spannableString = getSpannableString();
        //设置文本背景颜色span--BackgroundColorSpan，4个参数：设置的颜色，选中文本的开始位置和结束位置，标识符
        spannableString.setSpan(new BackgroundColorSpan(ResourceUtils.getColor(ResourceIds.Colors.text_highlight)),
                selectionStart, selectionEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //第一个参数：使用上方颜色背景文本内容
        setText(spannableString);
    }

    private void getCancelBackground() {
        SpannableString spannableString = getSpannableString();
        //设置文本背景颜色span--BackgroundColorSpan，4个参数：设置的颜色，选中文本的开始位置和结束位置，标识符
        spannableString.setSpan(new BackgroundColorSpan(ResourceUtils.getColor(ResourceIds.Colors.text_highlight_cancel)),
                selectionStart, selectionEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //第一个参数：使用上方颜色背景文本内容
        setText(spannableString);
    }

    /**
     * Created from the text current at first use, then reused until other text is set. Each
     * highlight call adds another span to this same object.
     */
    private SpannableString getSpannableString() {
        if (spannableString == null) {
            spannableString = new SpannableString(text);
        }
        return spannableString;
    }

    @Override
    public boolean onLongClick(View v) {
        //使长按固定高亮背景色
        highlightSelection();//高亮选中
        // String.valueOf keeps only the characters and drops the spans; empty text is not copied.
        CharSequence string = getText();//获取字符串
        if (!TextUtils.isEmpty(string)) {
            ClipboardUtils.copyText(String.valueOf(string));
        }
        // Returning true marks the long click as handled.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按钮按下逻辑
                LogUtil.logVerbose("onTouchEvent: ===按钮按下逻辑=>");
                break;
            case MotionEvent.ACTION_CANCEL://此处和UP监听不会同时执行
            case MotionEvent.ACTION_UP://触摸事件结束事件监听
                //按钮弹起逻辑
                LogUtil.logVerbose("onTouchEvent: ===按钮弹起逻辑=>");
                LogUtil.logVerbose("init: ===C====>" + text);
                // Runs at the end of every gesture, with or without a long press, and each time
                // adds another span and calls setText.
                getCancelBackground();//背景高亮取消
                break;
        }
        // Every event still reaches the parent, so selection and long-press detection keep
        // working.
        return super.onTouchEvent(event);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        selectionStart = 0;// 设置文本背景的开始位置
        // The highlight methods pass the cached object itself back in, so it is kept and their
        // spans accumulate; any other text drops the cache so the next highlight starts from the
        // new text.
        if (text != spannableString) {
            spannableString = null;
        }
        this.text = text == null ? "" : text;
        LogUtil.logVerbose("init: ===A====>" + this.text);
        // The field keeps the text as passed in (null kept as empty), not a copy made by the TextView.
        selectionEnd = this.text.length();//设置文本背景的结束位置为整个文本的长度
    }
}
