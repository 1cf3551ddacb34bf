package context.availability;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Context可用性监听器接口
 * 用于在Context可用时进行通知
 */
public interface ContextAvailableListener {
    /**
     * 当Context可用时的回调方法
     * @param context 可用的Context对象
     */
    void onContextAvailable(@NonNull Context context);
}
