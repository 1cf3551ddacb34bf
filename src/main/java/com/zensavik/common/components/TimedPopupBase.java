/*
 * Shows a drop-down hint popup anchored to a view and closes it on its own 3000 ms later through a
 * delayed handler message with what set to -1. show schedules that message, builds the popup the
 * first time from the overridable title, message and footer getters, then drops it down at the
 * anchor's end side. A dismissal of any kind removes the pending message, so the timer cannot fire
 * after the popup has closed. Subclasses supply onAction, which runs when the close view is
 * tapped. release cancels messages, dismisses the popup and drops both references, so the next
 * show builds a new popup.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.CustomPopupWindow;

import java.lang.ref.WeakReference;

/**
 * 下拉提示弹框，显示后3秒自动关闭
 */
public abstract class TimedPopupBase {

    /**
     * Reacts only to messages whose what is -1, by dismissing the popup it was created for.
     */
    private static class DismissHandler extends WeakReferenceHandler<TimedPopupBase> {
        public DismissHandler(TimedPopupBase popup) {
            super(popup);
        }

        @Override
        protected void dispatchMessage(TimedPopupBase popup, Message msg) {
            if (msg.what == -1) {
                popup.dismiss();
            }
        }
    }

    private WeakReference<Context> contextRef;
    private CustomPopupWindow popup;
    private final DismissHandler handler = new DismissHandler(this);

    /**
     * Removing every message first stops a queued timeout from reaching a popup that has been
     * released.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (popup != null) {
            popup.dismiss();
        }
        popup = null;
        contextRef = null;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void show(Context context, View anchor) {
        // The context is read back only while building the popup, the first time show runs after
        // creation or release.
        contextRef = new WeakReference<>(context);
        try {
            // Scheduled before the popup is built, so it also arrives if building fails; dismiss
            // does nothing when popup is null.
            handler.sendEmptyMessageDelayed(-1, 3000);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
        try {
            // Built once and then reused, so the three getter texts are read only on the first
            // show after creation or release.
            if (popup == null) {
                Context ctx = contextRef.get();
                @SuppressLint("InflateParams") View contentView = View.inflate(ctx, ResourceIds.LayoutIds.X0, null);
                ((TextView) contentView.findViewById(ResourceIds.Id.Cf)).setText(getTitleText());
                ((TextView) contentView.findViewById(ResourceIds.Id.xe)).setText(getMessageText());
                ((TextView) contentView.findViewById(ResourceIds.Id.ee)).setText(getFooterText());
                contentView.findViewById(ResourceIds.Id.W6).setOnClickListener(this::onCloseClick);
                popup = new CustomPopupWindow();
                popup.setContentView(contentView);
                popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setBackgroundDrawable(ResourceUtils.getDrawable(ResourceIds.Attrs.attrQi));
                // Focusable together with outside-touchable lets a tap outside close the popup,
                // and that tap triggers the dismiss listener.
                popup.setFocusable(true);
                popup.setOutsideTouchable(true);
                // Each dismissal, whether by timer, outside tap or an explicit call, removes the
                // pending timeout message.
                popup.setOnDismissListener(this::cancelDismiss);
                popup.setAnimationEnabled(false);
                popup.update();
            }
            popup.showAsDropDown(anchor, 0, 0, GravityCompat.END);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    public PopupWindow getPopup() {
        return popup;
    }

    public void dismiss() {
        if (popup != null) popup.dismiss();
    }

    private void cancelDismiss() {
        handler.removeMessages(-1);
    }

    /**
     * Only runs onAction and does not dismiss the popup itself; closing it is left to the subclass
     * or to the timer.
     */
    private void onCloseClick(View view) {
        onAction();
    }
    protected abstract void onAction();

    /**
     * The title, message and footer texts come from string resources by default, and subclasses
     * can override these getters to change them.
     */
    protected String getTitleText() {
        return ResourceUtils.getString2(ResourceIds.IdGroupOne.Ab);
    }

    protected String getMessageText() {
        return ResourceUtils.getString2(ResourceIds.IdGroupOne.zb);
    }

    protected String getFooterText(){
        return ResourceUtils.getString2(ResourceIds.IdGroupOne.n4);
    }
}
