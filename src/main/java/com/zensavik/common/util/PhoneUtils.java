package com.zensavik.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 拨号：打开系统拨号盘并填好号码，由用户确认拨出。
 */
public class PhoneUtils {

    public static void openDialer(Context context, String phone) {
        dial(context, phone, false);
    }

    public static void call(Context context, String phone) {
        openDialer(context, phone);
    }

    public static void dial(Context context, String phone) {
        openDialer(context, phone);
    }

    public static void dialInNewTask(Context context, String phone) {
        dial(context, phone, true);
    }

    private static void dial(Context context, String phone, boolean newTask) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("openDialer", e);
        }
    }
}
