/*
 * Keeps the latest Context in a volatile field and the listeners in a CopyOnWriteArraySet.
 * setAvailableContext stores the context and then calls every registered listener. addListener
 * replays the stored context to a late registrant, so a listener is called whether it registers
 * before or after the context is set. clearContext only nulls the field and notifies no one.
 */
package context.availability;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Context可用性持有者
 * 负责管理和通知Context的可用性状态，并提供监听机制
 */
public final class ContextAvailabilityHolder {
    // 线程安全的监听器集合
    private final Set<ContextAvailableListener> listeners = new CopyOnWriteArraySet<ContextAvailableListener>();
    // 当前可用的Context
    private volatile Context availableContext;
    
    /**
     * 添加Context可用性监听器
     * @param listener 要添加的监听器
     */
    public void addListener(@NonNull final ContextAvailableListener listener) {
        listeners.add(listener);
        // The field is read once into a local so that a concurrent clearContext cannot null it
        // between the check and the call.
        final Context context = availableContext;
        if (context != null) {
            listener.onContextAvailable(context);
        }
    }
    
    /**
     * 清除可用的Context
     */
    public void clearContext() {
        availableContext = null;
    }
    
    /**
     * 设置可用的Context并通知所有监听器
     * @param context 可用的Context对象
     */
    public void setAvailableContext(@NonNull final Context context) {
        availableContext = context;
        for (final ContextAvailableListener listener : listeners) {
            listener.onContextAvailable(context);
        }
    }
    
    /**
     * 获取当前可用的Context
     * @return 可用的Context对象，如果没有则返回null
     */
    @Nullable
    public Context getAvailableContext() {
        return availableContext;
    }
    
    /**
     * 移除Context可用性监听器
     * @param listener 要移除的监听器
     */
    public void removeListener(@NonNull final ContextAvailableListener listener) {
        listeners.remove(listener);
    }
}
