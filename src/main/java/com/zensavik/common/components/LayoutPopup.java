/*
 * Reusable full-width drop-down popup whose content comes from a layout resource. The first showAt
 * inflates the layout and sets up the window, with focus, outside touch and clipping taken from
 * overridable hooks. Every call, including the first, then hands the same content view to
 * bindContent before showing it under the anchor. release dismisses the popup and drops it, so the
 * next showAt inflates again.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.CustomPopupWindow;

import java.lang.ref.WeakReference;

public abstract class LayoutPopup {
    private WeakReference<Context> contextRef;
    private View contentView;
    private CustomPopupWindow popup;

    /**
     * Called on every showAt with the content view inflated on the first call; subclasses fill or
     * refresh it here.
     */
    public abstract void bindContent(View content);
    protected abstract void onDismissed();

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    protected boolean isFocusable() {
        return true;
    }

    public PopupWindow getPopup() {
        return popup;
    }

    public void release() {
        dismiss();
        this.popup = null;
        this.contextRef = null;
        this.contentView = null;
    }

    protected boolean isClippingEnabled() {
        return false;
    }

    protected boolean isOutsideTouchable() {
        return true;
    }

    @SuppressLint("WrongConstant")
    public synchronized void showAt(View anchorView, Context context, int layout) {
        try {
            // Only the first call uses the context and layout arguments; later calls reuse the
            // existing content view even if a different layout id is passed.
            if (popup == null) {
                // 初始化自定义布局弹窗
                contentView = View.inflate((contextRef = new WeakReference<>(context)).get(), layout, null);
                // 初始化弹窗
                popup = new CustomPopupWindow();
                popup.setContentView(contentView);
                popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // 设置 popup 高度
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置 popup 背景
                popup.setBackgroundDrawable(ResourceUtils.getDrawable(ResourceIds.ColorIds.popup_background));
                // 设置 popup 获取焦点
                popup.setFocusable(isFocusable());
                // 设置 popup 外部是否可触摸
                popup.setOutsideTouchable(isOutsideTouchable());
                popup.setClipToScreen(isClippingEnabled());
                //弹窗关闭时回调
                popup.setOnDismissListener(this::onDismissed);
                popup.update();
            }
            // 设置视图内容
            bindContent(contentView);
            popup.showAsDropDown(anchorView);
        } catch (Exception e) {
            // Failures are only printed; the caller gets no callback and the popup may stay
            // hidden.
            e.printStackTrace();
        }
    }
}
