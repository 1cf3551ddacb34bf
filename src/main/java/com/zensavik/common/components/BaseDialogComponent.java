/*
 * Shows a layout as a popup dialog built by PopupBuilder, and subclasses fill the inflated view
 * through bindContent and react to the dialog's event through onShown. show dismisses any earlier
 * dialog, builds a new one, and applies the DialogAnimation window style unless isFullScreen
 * returns true. Any exception raised while building or showing goes to logError and does not reach
 * the caller.
 */
package com.zensavik.common.components;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.zensavik.common.R;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;

public abstract class BaseDialogComponent {
    private PopupDialog dialog;
    private WeakReference<Context> contextRef;

    public abstract void bindContent(View view);


    private void onDialogEvent(Object dialog) {
        onShown();
    }

    public void onShown() {

    }


    public boolean isCancelable() {
        return true;
    }

    /**
     * Both fields are cleared even when no dialog exists, so the next show always starts from an
     * empty state.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        contextRef = null;
    }

    /**
     * @return true : 全屏 ; false: 系统自带动画
     */
    public boolean isFullScreen() {
        return false;
    }


    public void logError(Exception ex) {
        CrashReporter.reportException("=自定义布局对话框组件=", ex);
    }

    public synchronized void show(Context context, int layoutId, boolean isBottom, boolean touchOutSide) {
        try {
            // Dismissing first keeps at most one live dialog per component instance.
            dismiss();
            contextRef = new WeakReference<>(context);
            dialog = new PopupBuilder(contextRef.get(), layoutId, isBottom, touchOutSide, this::bindContent)
                    .setEventListener(this::onDialogEvent).setCancelable(isCancelable());
            // The animation is applied only when the builder exposes a platform Dialog with a
            // window.
            if (!isFullScreen()) {
                Dialog systemDialog = dialog.getDialog();
                if (null != systemDialog) { //如果是系统自带动画
                    Window rootWindow = systemDialog.getWindow();
                    if (null != rootWindow) {
                        rootWindow.setWindowAnimations(R.style.DialogAnimation);
                    }
                }
            }
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception ex) {
            logError(ex);
        }
    }
}
