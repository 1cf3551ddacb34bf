/*
 * Both static methods pass their arguments unchanged to PopupHelper.createPopup, so each builds
 * the drop-down, shows it under the anchor and returns it.
 */
package com.zensavik.common.widgets;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.DrawableRes;

/**
 * The drop-down of PopupHelper under the names that the search screens use.
 */
public class PopupWindowHelper {

    public static PopupWindow create(View anchor, View contentView, boolean focusable, @DrawableRes int background) {
        return PopupHelper.createPopup(anchor, contentView, focusable, background);
    }

    public static PopupWindow createAndShow(View anchor, View contentView, boolean focusable, @DrawableRes int background) {
        return PopupHelper.createPopup(anchor, contentView, focusable, background);
    }
}
