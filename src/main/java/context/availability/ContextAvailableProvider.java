package context.availability;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Context可用性提供者接口
 * 定义提供和管理Context可用性的约定
 */
public interface ContextAvailableProvider {
    /**
     * 添加Context可用性监听器
     * @param listener 要添加的监听器
     */
    void addOnContextAvailableListener(@NonNull ContextAvailableListener listener);
    
    /**
     * 移除Context可用性监听器
     * @param listener 要移除的监听器
     */
    void removeOnContextAvailableListener(@NonNull ContextAvailableListener listener);
    
    /**
     * 尝试获取当前可用的Context
     * @return 可用的Context对象，如果没有可用的Context则返回null
     */
    @Nullable
    Context peekAvailableContext();
}
