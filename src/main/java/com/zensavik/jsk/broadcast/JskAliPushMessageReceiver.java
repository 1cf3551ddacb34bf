/*
 * Handles push SDK callbacks and acts on two of them. On arrival it raises a shared counter for
 * certain device brands, and on open it launches MainActivity with the notification extras. The
 * other overridden callbacks have empty bodies, so those events are ignored and the superclass
 * versions are not run.
 */
package com.zensavik.jsk.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.jsk.ui.MainActivity;

import java.util.Map;

import ui.ActivityStack;

/**
 * 阿里推送处理消息
 */
public class JskAliPushMessageReceiver extends MessageReceiver {
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        String brand = Build.BRAND;
        // The ActivityStack singleton's count goes up by one only when the lowercased Build.BRAND
        // equals one of two brand strings; on other devices it stays unchanged.
        if (TextUtils.equals(brand.toLowerCase(), "huawei") || TextUtils.equals(brand.toLowerCase(), "honor")) {
            ActivityStack stack = ActivityStack.getInstance();
            stack.setCount(stack.getCount() + 1);
        }
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
    }

    /**
     * 处理推送消息
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        try {
            Intent intent = new Intent(context, MainActivity.class);
            Bundle bundle = new Bundle();
            // The extras arrive as one raw string and are forwarded unparsed under this key, with
            // pushSourceType 2 set alongside.
            bundle.putString("jsk-notification-data", extraMap);
            bundle.putInt("pushSourceType", 2);
            intent.putExtras(bundle);
            // NEW_TASK is required to start an activity from a non-activity context like this one;
            // CLEAR_TOP finishes activities above an existing MainActivity in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
    }

}
