/*
 * Tells whether a Context can still be used by finding the Activity behind it, either the context
 * itself or one wrapper deep, and rejecting it when that Activity is finishing or destroyed.
 */
package com.zensavik.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Activity相关工具类
 */
public class ActivityUtil {


    /**
     * 判断Context是否有效
     *
     * @param context 上下文
     */
    public static boolean isContextActive(Context context) {
        // Starts true, so null, an application context or a wrapper around a non-Activity all
        // count as active.
        boolean flag = true;

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            flag = !isActivityInvalid(activity);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only the immediate base context is checked; a wrapper inside another wrapper is not
            // unwrapped further.
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) (contextWrapper.getBaseContext());
                flag = !isActivityInvalid(activity);
            }
        }

        return flag;
    }

    /**
     * 判断Activity是否为无效实例
     *
     * @param activity activity
     */
    private static boolean isActivityInvalid(Activity activity) {
        // The double negation reduces to: null, finishing, or destroyed.
        return (activity == null) || !(!activity.isFinishing() && !activity.isDestroyed());
    }

}
