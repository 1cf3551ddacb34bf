package com.zensavik.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import com.zensavik.common.BaseApplication;

/**
 * Device and app version facts sent with every request. Nothing here returns null: an unknown
 * value reads as "" (or 0 for the version code).
 */
public class AppVersionUtil {

    private AppVersionUtil() {
    }

    /** The device's Android id, "" when it can't be read. */
    @SuppressLint("HardwareIds")
    public static String getDeviceCode() {
        try {
            Context context = BaseApplication.getInstance();
            if (context != null) {
                String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (id != null) {
                    return id;
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException("AppVersionUtil.getDeviceCode", e);
        }
        return "";
    }

    /** The device model, e.g. "Pixel 7"; "" when unknown. */
    public static String getDeviceModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            CrashReporter.reportException("AppVersionUtil.getPackageInfo", e);
            return null;
        }
    }
}
