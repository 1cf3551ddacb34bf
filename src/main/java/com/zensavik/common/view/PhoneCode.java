package com.zensavik.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container of the phone-code layout's verification code row; the layout declares its content.
 */
public class PhoneCode extends RelativeLayout {

    public PhoneCode(Context context) {
        super(context);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
