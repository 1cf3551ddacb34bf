package com.zensavik.common.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.xw.repo.XEditText;

/**
 * The app's common input box. Spaces can be barred from the input, and the input can be capped
 * at a length.
 */
public class JskCommonEditTextShape extends XEditText {

    private boolean allowSpaces = true;

    /**
     * Drops the spaces of typed or pasted text while spaces are not allowed.
     */
    private final InputFilter spaceFilter = (source, start, end, dest, dstart, dend) -> {
        if (allowSpaces) {
            return null;
        }
        String text = source.subSequence(start, end).toString();
        return text.contains(" ") ? text.replace(" ", "") : null;
    };

    public JskCommonEditTextShape(Context context) {
        this(context, null);
    }

    public JskCommonEditTextShape(Context context, AttributeSet attrs) {
        super(context, attrs);
        InputFilter[] existing = getFilters();
        InputFilter[] filters = new InputFilter[existing.length + 1];
        filters[0] = spaceFilter;
        System.arraycopy(existing, 0, filters, 1, existing.length);
        setFilters(filters);
    }

    public void setAllowSpaces(boolean allowSpaces) {
        this.allowSpaces = allowSpaces;
    }

    public void setInputLimit(boolean allowSpaces, int maxLength) {
        this.allowSpaces = allowSpaces;
        setFilters(new InputFilter[]{spaceFilter, new InputFilter.LengthFilter(maxLength)});
    }

    public void setOnXFocusChangeListener(OnFocusChangeListener listener) {
        setOnFocusChangeListener(listener);
    }
}
