/*
 * Listens for text changes on an XEditText while holding its target weakly. Only afterTextChanged
 * is passed on, to onAfterTextChanged with that target. The other two callbacks do nothing, and
 * events are dropped once the target is collected.
 */
package com.zensavik.common.base;

import android.text.Editable;

import com.xw.repo.XEditText;

import java.lang.ref.WeakReference;

/**
 * 弱引用的TextWatcher
 */
public abstract class WeakTextWatcher<T> implements XEditText.OnXTextChangeListener {
    private final WeakReference<T> ref;

    public WeakTextWatcher(T t) {
        super();
        ref = new WeakReference<>(t);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        T t = ref.get();
        if (t != null) {
            onAfterTextChanged(t, editable);
        }
    }

    protected abstract void onAfterTextChanged(T t, Editable editable);
}
