package com.zensavik.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Dialog behind OptionDialog and PopupBuilder. A subclass fills config, then builds the window,
 * the container that its layout is inflated into, and the background. The listener and
 * touch-outside setters return this dialog, so callers chain them after the constructor.
 */
public class PopupDialog {

    public interface OnDismissListener {
        void onDismiss(Object dialog);
    }

    protected ViewSlot config;
    protected ViewGroup container;
    private final Dialog dialog;
    private OnDismissListener onDismissListener;

    public PopupDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The listener gets this PopupDialog, however the dialog was closed.
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });
    }

    /**
     * A pinned dialog sits at the bottom of the screen; any other is centred.
     */
    protected void initWindow() {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(config.pinned ? Gravity.BOTTOM : Gravity.CENTER);
        }
    }

    protected void initContainer() {
        container = new FrameLayout(dialog.getContext());
        dialog.setContentView(container);
    }

    /**
     * With contentOnly the layout's own background is all that shows.
     */
    protected void initBackground() {
        if (!config.contentOnly) {
            container.setBackgroundColor(config.backgroundColor);
        }
    }

    public boolean isDismissible() {
        return config != null && config.dismissible;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Touches outside close the dialog only when it is dismissible. A pinned dialog spans the
     * screen width.
     */
    public void show() {
        dialog.setCanceledOnTouchOutside(isDismissible());
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null && config != null && config.pinned) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showDialog() { show(); }
    public void display() { show(); }
    public void closeDialog() { dismiss(); }
    public void dismissDialog() { dismiss(); }
    public void close() { dismiss(); }

    public PopupDialog setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    // Names under which callers set the dismiss listener.
    public PopupDialog setDismissListener(OnDismissListener listener) { return setOnDismissListener(listener); }
    public PopupDialog setOnDismissCallback(OnDismissListener listener) { return setOnDismissListener(listener); }
    public PopupDialog setDismissCallback(OnDismissListener listener) { return setOnDismissListener(listener); }
    public PopupDialog setOnDismissed(OnDismissListener listener) { return setOnDismissListener(listener); }
    public PopupDialog setOnDismiss(OnDismissListener listener) { return setOnDismissListener(listener); }
    public PopupDialog setOnCloseListener(OnDismissListener listener) { return setOnDismissListener(listener); }
    public PopupDialog setOnResultListener(OnDismissListener listener) { return setOnDismissListener(listener); }
    public PopupDialog setEventListener(OnDismissListener listener) { return setOnDismissListener(listener); }
    public PopupDialog setCallback(OnDismissListener listener) { return setOnDismissListener(listener); }

    public PopupDialog setDismissible(boolean dismissible) {
        if (config != null) {
            config.dismissible = dismissible;
        }
        return this;
    }

    // Names under which callers set whether a touch outside closes the dialog.
    public PopupDialog setCancelable(boolean dismissible) { return setDismissible(dismissible); }
    public PopupDialog setCancelableEnabled(boolean dismissible) { return setDismissible(dismissible); }
    public PopupDialog setOutsideCancelable(boolean dismissible) { return setDismissible(dismissible); }
    public PopupDialog setCancelOnTouchOutside(boolean dismissible) { return setDismissible(dismissible); }
    public PopupDialog setDismissOnTouchOutside(boolean dismissible) { return setDismissible(dismissible); }
    public PopupDialog setAutoDismiss(boolean dismissible) { return setDismissible(dismissible); }
    public PopupDialog create(boolean dismissible) { return setDismissible(dismissible); }
}
