/*
 * Groups push action names as String constants on a nested annotation type, so a value is written
 * as PushAction.actionClick.
 */
package app.push.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 推送的Action类型
 */
public class PushActions {
    /**
     * PushAction 动作类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushAction {
        /**
         * Fields of an annotation type are implicitly public static final. SOURCE retention drops
         * the annotation at compile time, but its constants stay usable.
         */
        String actionRegister = "push_register";
        String actionShow = "push_show";
        String actionNoShow = "push_no_show";
        String actionReadMessage = "push_read_message";
        String actionClick = "push_click";
        String actionDelete = "push_delete";
        String actionChannelNoneImportance = "push_channel_none_importance";
        String actionAppNoShow = "push_app_no_show";
    }
}
