/*
 * Defines three int message type codes, 0 to 2, on an annotation type that is kept only in source.
 */
package app.push.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 消息种类
 */
public class PushMessageTypes {
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageType {
        int typeNormal = 0; // 普通消息
        int typeSilent = 1; // 静默消息
        int typeUrgent = 2; // 紧急消息
    }
}
