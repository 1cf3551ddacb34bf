/*
 * Wraps an Android Dialog so its content can be configured by view id before the dialog exists.
 * The builder records texts, colors, images, click listeners, visibilities, sizes and listeners in
 * a DialogParams. create() then builds a CustomDialog and hands its DialogController to those
 * params through apply(). After creation, the dialog's own findView, setText and
 * setOnClickListener forward to that same controller. show() creates the dialog lazily and keeps
 * it, so the builder's dismiss, isShowing and getDialog refer only to the dialog made by show(),
 * never to ones returned by create().
 */
package com.zensavik.common.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.util.CrashReporter;

import java.lang.ref.WeakReference;

public class CustomDialog extends Dialog {

    /**
     * Set once in the constructor, so it is non-null afterwards. Until apply() gives it a view
     * holder, findView returns null and setText does nothing.
     */
    private final DialogController controller;

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        // getWindow() is read after super so the controller gets the window the themed Dialog
        // constructor created. apply() later sets that window's gravity, animation and size.
        controller = new DialogController(this, getWindow());
    }

    /**
     * The generic return lets callers assign to a TextView or ImageView without a cast. If the
     * declared type does not match the view, the assignment at the caller throws
     * ClassCastException.
     */
    public <T extends View> T findView(int viewId) {
        if (controller != null) {
            return controller.findView(viewId);
        }
        return null;
    }

    public void setOnClickListener(int viewId, View.OnClickListener clickListener) {
        if (controller != null) {
            controller.setOnClickListener(viewId, clickListener);
        }
    }

    /**
     * Goes through the controller, so the value is parsed as HTML and null or empty text becomes
     * an empty string.
     */
    public void setText(int viewId, CharSequence value) {
        if (controller != null) {
            controller.setText(viewId, value);
        }
    }

    /**
     * Every setter writes into P and returns this for chaining. No real dialog is touched until
     * create() or show().
     */
    public static class CustomDialogBuilder {

        private final DialogController.DialogParams P;
        /**
         * Assigned only by show() and cleared only by dismiss(); create() does not store its
         * result here.
         */
        private CustomDialog             dialog;

        public CustomDialogBuilder(Context context) {
            this(context, ResourceIds.style.style_wm_dialog_common);
        }

        public CustomDialogBuilder(Context context, int themeResId) {

            // The context kept in the params is later used to inflate the layout, resolve strings
            // in setTextRes and measure the screen for percent sizes.
            P = new DialogController.DialogParams(new WeakReference<>(context).get(), themeResId);
        }

        public CustomDialogBuilder setDefaultAnimation() {
            P.windowAnimations = ResourceIds.style.style_wm_dialog_anim_common;
            return this;
        }

        /**
         * Each call builds a fresh dialog from the current params. Params changed after show()
         * therefore take effect only once dismiss() has cleared the stored dialog and show() runs
         * again.
         */
        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(P.context, P.themeResId);
            // apply() runs before the listeners are set. It throws IllegalArgumentException when
            // neither a layout id nor a view was given.
            P.apply(dialog.controller);

            // set cancelable
            dialog.setCancelable(P.cancelable);
            // With cancelable false, setCancelable(false) already stops both back-key and
            // outside-tap cancelling, so the outside flag is set only in the true case.
            if (P.cancelable) {
                // out side
                dialog.setCanceledOnTouchOutside(true);
            }
            // Set unconditionally, so a null listener in P leaves the dialog with no cancel
            // listener.
            dialog.setOnCancelListener(P.onCancelListener);
            dialog.setOnDismissListener(P.onDismissListener);
            if (P.onKeyListener != null) {
                dialog.setOnKeyListener(P.onKeyListener);
            }
            return dialog;
        }

        /**
         * Any exception from dismissing is printed and sent to CrashReporter instead of
         * propagating. The field is cleared only when dismiss returned normally, so the next
         * show() reuses a dialog that failed to close.
         */
        public void dismiss() {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
        }

        /** Closes the dialog and drops it, as when the owning screen goes away. */
        public void release() {
            dismiss();
        }

        /**
         * Unlike dismiss(), this keeps the dialog, so a later show() reshows the same instance
         * with its current view state.
         */
        public void dismissIfShowing() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        public CustomDialog getDialog() {
            return dialog;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public CustomDialogBuilder setAnimation(int resId) {
            P.windowAnimations = resId;
            return this;
        }

        public CustomDialogBuilder setBackground(int viewId, int resId) {
            P.backgrounds.put(viewId, resId);
            return this;
        }

        public CustomDialogBuilder setCancelable(boolean cancelable) {
            P.cancelable = cancelable;
            return this;
        }

        /**
         * Clears customView so apply() inflates this layout. Whichever of setLayoutId and setView
         * is called last wins.
         */
        public CustomDialogBuilder setLayoutId(int layoutId) {
            P.customView = null;
            P.layoutId = layoutId;
            return this;
        }

        public CustomDialogBuilder setLayout(int layoutId) {
            return setLayoutId(layoutId);
        }

        public CustomDialogBuilder setContentLayout(int layoutId) {
            return setLayoutId(layoutId);
        }

        public CustomDialogBuilder setView(View view) {
            P.customView = view;
            P.layoutId = 0;
            return this;
        }

        /**
         * Passing false leaves animation and gravity unchanged; it does not undo an earlier true.
         */
        public CustomDialogBuilder setFromBottom(boolean bottom) {
            if (bottom) {
                P.windowAnimations = ResourceIds.style.style_wm_dialog_anim_fromBottom;
                P.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public CustomDialogBuilder setHeightMatchParent() {
            P.height = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public CustomDialogBuilder setWidthMatchParent() {
            P.width = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public CustomDialogBuilder setImageResource(int viewId, int resId) {
            P.imageResources.put(viewId, resId);
            return this;
        }

        public CustomDialogBuilder setAdjustSoftInput(boolean adjustSoftInput) {
            P.adjustSoftInput = adjustSoftInput;
            return this;
        }

        public CustomDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener l) {
            P.onCancelListener = l;
            return this;
        }

        public CustomDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener l) {
            P.onDismissListener = l;
            return this;
        }

        public CustomDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener l) {
            P.onKeyListener = l;
            return this;
        }

        public CustomDialogBuilder setOnClickListener(int viewId, View.OnClickListener clickListener) {
            P.clickListeners.put(viewId, clickListener);
            return this;
        }

        /**
         * Keyed by view id, so a second call for the same id replaces the first value.
         */
        public CustomDialogBuilder setText(int viewId, CharSequence value) {
            P.texts.put(viewId, value);
            return this;
        }

        /** The text of a string resource. */
        public CustomDialogBuilder setTextRes(int viewId, int stringRes) {
            // The string is resolved at once with P.context, so it is fixed at this call rather
            // than at create().
            return setText(viewId, P.context.getString(stringRes));
        }

        /**
         * textColor is a color resource id, resolved later by ResourceUtils.getColor. A value of 0
         * falls back to the default text color.
         */
        public CustomDialogBuilder setTextColor(int viewId, int textColor) {
            P.textColors.put(viewId, textColor);
            return this;
        }

        /**
         * visible takes the View.VISIBLE, INVISIBLE or GONE constants, passed straight to
         * View.setVisibility.
         */
        public CustomDialogBuilder setVisibility(int viewId, int visible) {
            P.visibilities.put(viewId, visible);
            return this;
        }

        /**
         * Takes pixels or LayoutParams constants. Each axis is ignored when its percent is above
         * zero.
         */
        public CustomDialogBuilder setSize(int width, int height) {
            P.width = width;
            P.height = height;
            return this;
        }

        /**
         * Fractions of the screen size: for example, 0.8f on a 1080-pixel-wide screen gives a
         * width of 864. Zero or a negative value keeps the fixed size.
         */
        public CustomDialogBuilder setPercentSize(float widthPercent, float heightPercent) {
            P.widthPercent = widthPercent;
            P.heightPercent = heightPercent;
            return this;
        }

        public CustomDialogBuilder setScale(float widthPercent, float heightPercent) {
            return setPercentSize(widthPercent, heightPercent);
        }

        public CustomDialogBuilder setDialogSize(float widthPercent, float heightPercent) {
            return setPercentSize(widthPercent, heightPercent);
        }

        /**
         * A second call while the dialog is showing returns the same dialog without showing it
         * again.
         */
        public CustomDialog show() {
            if (dialog == null) {
                dialog = create();
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
            return dialog;
        }
    }
}
