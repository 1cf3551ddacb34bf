package com.zensavik.common.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Builds a drop-down PopupWindow under an anchor and shows it at once.
 */
public class PopupHelper {

    /**
     * The window spans the width, wraps its content and closes on a touch outside. focusable
     * decides whether it takes the input focus from the window below; background is a colour or
     * drawable resource.
     */
    public static PopupWindow createPopup(View anchor, View contentView, boolean focusable, @DrawableRes int background) {
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(contentView.getContext(), background));
        popupWindow.setFocusable(focusable);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

    public static PopupWindow createPopupWindow(View anchor, View contentView, boolean focusable, @DrawableRes int background) {
        return createPopup(anchor, contentView, focusable, background);
    }

    public static PopupWindow showAnchored(View anchor, View contentView, boolean focusable, @DrawableRes int background) {
        return createPopup(anchor, contentView, focusable, background);
    }
}
