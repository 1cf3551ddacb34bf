/*
 * Handles messages on the main looper but holds its target only weakly, so a pending message does
 * not keep that target alive. Once the target is collected, messages are dropped instead of
 * reaching dispatchMessage.
 */
package com.zensavik.common.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 弱引用的Handler封装
 */
public abstract class WeakReferenceHandler<T> extends Handler {

    private final WeakReference<T> ref;

    public WeakReferenceHandler(T object) {
        super(Looper.getMainLooper());
        ref = new WeakReference<>(object);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        T t = ref.get();
        if (t != null) {
            dispatchMessage(t, msg);
        }
    }

    protected abstract void dispatchMessage(T t, Message msg);
}
