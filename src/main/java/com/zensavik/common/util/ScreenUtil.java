/*
 * Reads the status bar and navigation bar heights from the platform's own dimension resources and
 * converts dp to px. Every height goes through getSystemDimension, which gives 0 when the system
 * defines no such dimension.
 */
package com.zensavik.common.util;

import android.content.Context;
import android.content.res.Resources;

import com.zensavik.common.BaseApplication;

import ui.DisplayUtils;

/**
 * 屏幕尺寸：状态栏、导航栏高度与 dp 换算。
 */
public class ScreenUtil {

    /** A system dimension in px, 0 when the system has none. */
    private static int getSystemDimension(Resources resources, String name) {
        // getIdentifier returns 0 for an unknown name, which is why the check is id > 0.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    private static Resources getResources() {
        return BaseApplication.getInstance().getResources();
    }

    /**
     * Uses the caller's Context resources; the no-argument overload below uses the Application's.
     */
    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context.getResources(), "status_bar_height");
    }

    public static int getStatusBarHeight() {
        return getSystemDimension(getResources(), "status_bar_height");
    }

    /** Height of the bottom navigation bar, kept free below popups and bottom sheets. */
    public static int getNavigationBarHeight() {
        return getSystemDimension(getResources(), "navigation_bar_height");
    }

    /**
     * getBottomInset and getBottomPadding both return the navigation bar height unchanged.
     */
    public static int getBottomInset() {
        return getNavigationBarHeight();
    }

    public static int getBottomPadding() {
        return getNavigationBarHeight();
    }

    public static int dp2px(float dp) {
        return DisplayUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils.getScreenWidth(context);
    }
}
