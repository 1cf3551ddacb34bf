package com.zensavik.common.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入监听：最多两位小数；以“.”开头时补“0”；去掉多余的前导 0。
 */
public class EditTextWatcher implements TextWatcher {

    private static final int DECIMALS = 2;

    private final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        while (fixed.length() > 1 && fixed.charAt(0) == '0' && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        int dot = fixed.indexOf('.');
        if (dot >= 0 && fixed.length() - dot - 1 > DECIMALS) {
            fixed = fixed.substring(0, dot + DECIMALS + 1);
        }
        if (!fixed.equals(text)) {
            // Replacing the text calls this watcher again with the fixed text, which is left as is.
            s.replace(0, s.length(), fixed);
            editText.setSelection(Math.min(fixed.length(), editText.length()));
        }
    }
}
