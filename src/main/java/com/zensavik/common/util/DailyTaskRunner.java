package com.zensavik.common.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知开关：读取状态、打开系统设置，以及每日一次的开启提醒。
 */
public class DailyTaskRunner {

    /** Key of the time of the last reminder (read by UserSession.getPromptingTime). */
    private static final String PROMPT_TIME_KEY = "promptingTime2";

    /** Whether the app may show notifications. */
    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the app's notification settings. */
    public static void openSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The caller has found the last reminder a day old or more. While notifications are off the
     * task runs and this time is stored as the last reminder.
     */
    public static void runIfDue(Context context, Runnable task) {
        if (isEnabled(context)) {
            return;
        }
        task.run();
        SharedPrefs.getInstance().putLong2(PROMPT_TIME_KEY, System.currentTimeMillis());
    }
}
