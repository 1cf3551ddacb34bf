package com.zensavik.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import toast.ToastUtils;

/**
 * 权限被拒后引导用户到应用设置页。
 */
public class AppSettingsUtils {

    /** Opens this app's page in the system settings. */
    public static void openAppSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Tells the user the permission is needed, then opens the app's settings. */
    public static void showSettingsGuide(Context context) {
        ToastUtils.showText("请在设置中开启相关权限");
        openAppSettings(context);
    }

    public static void onPermissionDenied(Context context) {
        showSettingsGuide(context);
    }
}
