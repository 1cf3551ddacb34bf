/*
 * Resolves colour, drawable and string resource ids through the Application instance, so callers
 * need no Context of their own; every lookup goes through getContext().
 */
package com.zensavik.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zensavik.common.BaseApplication;

/**
 * 资源读取：颜色、图片与文字，经由 Application 的 Context。
 */
public class ResourceUtils {

    private static Context getContext() {
        return BaseApplication.getInstance();
    }

    /**
     * Returns the resolved colour value, not the id; an id that is not a colour resource makes the
     * Resources lookup throw.
     */
    public static int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(getContext(), drawableId);
    }

    public static String getString(int stringId) {
        return getContext().getString(stringId);
    }

    /**
     * Gives the same result as getString; the three methods below do the same.
     */
    public static String getString2(int stringId) {
        return getString(stringId);
    }

    public static String getStringRes(int stringId) {
        return getString(stringId);
    }

    public static String getResString(int stringId) {
        return getString(stringId);
    }

    public static String getStringById(int stringId) {
        return getString(stringId);
    }
}
