package com.zensavik.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示与隐藏。
 */
public class KeyboardUtil {

    private static InputMethodManager getManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the keyboard from the view that has focus in the activity (or its window). */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = getManager(view.getContext());
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hide(Activity activity) {
        hideKeyboard(activity);
    }

    /** Focuses the view and shows the keyboard for it. */
    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager manager = getManager(view.getContext());
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Shows the keyboard for the view when visible is true, else hides it. */
    public static void showKeyboard(Context context, View view, boolean visible) {
        if (context == null || view == null) {
            return;
        }
        if (visible) {
            showKeyboard(view);
        } else {
            hideKeyboard(view);
        }
    }

    public static void showSoftInput(Context context, View view, boolean visible) {
        showKeyboard(context, view, visible);
    }

    public static void show(Context context, View view, boolean visible) {
        showKeyboard(context, view, visible);
    }

    public static void setSoftInputVisible(Context context, View view, boolean visible) {
        showKeyboard(context, view, visible);
    }

    public static void toggleSoftInput(Context context, View view, boolean visible) {
        showKeyboard(context, view, visible);
    }

    /** Hides the keyboard of the view when hide is true, else shows it. */
    public static void hideSoftInput(Context context, View view, boolean hide) {
        showKeyboard(context, view, !hide);
    }
}
