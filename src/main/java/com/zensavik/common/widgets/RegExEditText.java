package com.zensavik.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input box of the subscription form; its callers read and watch the text like any EditText.
 */
public class RegExEditText extends AppCompatEditText {

    public RegExEditText(Context context) {
        super(context);
    }

    public RegExEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
