/*
 * Applies recorded dialog settings to a live dialog and gives id-based access to its content
 * views. DialogParams collects the settings. apply() picks the content view and installs it,
 * together with its DialogViewHolder, on the controller. It then replays each stored map through
 * the controller's setters and finally sets soft-input mode, gravity, animation and size on the
 * window. Most controller setters forward to the view holder and do nothing until one has been
 * set.
 */
package com.zensavik.common.util.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zensavik.common.ResourceIds;

import ui.DisplayUtils;

class DialogController {

    /**
     * Mutable holder filled by the builder. The defaults give a centered, wrap-content, cancelable
     * window with the common animation.
     */
    public static class DialogParams {

        public Context                 context;
        public int                     themeResId;
        public boolean                 adjustSoftInput      = false;
        public boolean                 cancelable           = true;
        public int                     layoutId;
        public View                    customView;
        public DialogInterface.OnCancelListener  onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnKeyListener     onKeyListener;
        // text
        public SparseArray<CharSequence> texts                = new SparseArray<>();
        public SparseIntArray textColors           = new SparseIntArray();
        public SparseIntArray backgrounds          = new SparseIntArray();
        public SparseIntArray imageResources       = new SparseIntArray();
        public SparseArray<View.OnClickListener> clickListeners      = new SparseArray<>();
        public SparseIntArray visibilities         = new SparseIntArray();
        public int width                                 = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height                                = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * -1 means unset; apply() uses a percent only when it is above zero.
         */
        public float widthPercent                         = -1f;
        public float heightPercent                         = -1f;
        public int windowAnimations                      = ResourceIds.style.style_wm_dialog_anim_common;
        public int gravity                               = Gravity.CENTER;

        public DialogParams(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * The argument is the controller, not the Dialog. apply runs once for each dialog built by
         * CustomDialogBuilder.create().
         */
        public void apply(DialogController dialog) {
            DialogViewHolder viewHolder = null;
            if (layoutId != 0) {
                viewHolder = new DialogViewHolder(context, layoutId);
            }

            // Checked after the layout id, so if both are set, the supplied view wins over the
            // inflated one.
            if (customView != null) {
                viewHolder = new DialogViewHolder();
                viewHolder.setRootView(customView);
            }

            // Thrown when neither a layout id nor a view was supplied, before anything touches the
            // dialog.
            if (viewHolder == null) {
                throw new IllegalArgumentException("请设置布局id");
            }
            // The holder is stored before the maps are replayed, since every controller setter
            // looks its view up through it.
            dialog.getDialog().setContentView(viewHolder.getRootView());
            dialog.setViewHolder(viewHolder);

            // text
            int textsCount = texts.size();
            // Maps are replayed in a fixed order, so a view with both a text and a visibility gets
            // its text first. Within each map, SparseArray iterates in ascending id order.
            for (int i = 0; i < textsCount; i++) {
                dialog.setText(texts.keyAt(i), texts.valueAt(i));
            }

            int textColorCount = textColors.size();
            for (int i = 0; i < textColorCount; i++) {
                dialog.setTextColor(textColors.keyAt(i), textColors.valueAt(i));
            }

            int backgroundCount = backgrounds.size();
            for (int i = 0; i < backgroundCount; i++) {
                dialog.setBackgroundRes(backgrounds.keyAt(i), backgrounds.valueAt(i));
            }

            int imageResourcesCount = imageResources.size();
            for (int i = 0; i < imageResourcesCount; i++) {
                dialog.setImageResource(imageResources.keyAt(i), imageResources.valueAt(i));
            }

            int clickListenersCount = clickListeners.size();
            for (int i = 0; i < clickListenersCount; i++) {
                dialog.setOnClickListener(clickListeners.keyAt(i), clickListeners.valueAt(i));
            }

            int visibilitiesCount = visibilities.size();
            for (int i = 0; i < visibilitiesCount; i++) {
                dialog.setVisibility(visibilities.keyAt(i), visibilities.valueAt(i));
            }

            // set size
            Window window = dialog.getWindow();
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's editors take the input method. The
            // always-visible mode opens the keyboard when the window gains focus.
            if (adjustSoftInput) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }

            window.setGravity(gravity);
            window.setWindowAnimations(windowAnimations);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Example: heightPercent 0.5 on a 1920-pixel screen sets height 960; the int cast
            // drops any fraction.
            if (heightPercent > 0) {
                lp.height = (int) (DisplayUtils.getScreenHeight(context) * heightPercent);
            } else {
                lp.height = height;
            }
            if (widthPercent > 0) {
                lp.width = (int) (DisplayUtils.getScreenWidth(context) * widthPercent);
            } else {
                lp.width = width;
            }
            // The attributes object is changed in place, and setAttributes pushes those changes to
            // the window.
            window.setAttributes(lp);
        }
    }

    private DialogViewHolder viewHolder;
    private final CustomDialog dialog;
    private final Window window;

    public DialogController(CustomDialog dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
    }

    public <T extends View> T findView(int viewId) {
        if (viewHolder != null) {
            return viewHolder.findView(viewId);
        }
        return null;
    }

    public CustomDialog getDialog() {
        return dialog;
    }

    public Window getWindow() {
        return window;
    }

    public void setBackgroundRes(int viewId, int resId) {
        if (viewHolder != null) {
            viewHolder.setBackground(viewId, resId);
        }
    }

    public void setViewHolder(DialogViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public void setImageResource(int viewId, int resId) {
        if (viewHolder != null) {
            viewHolder.setImageResource(viewId, resId);
        }
    }

    public void setOnClickListener(int viewId, View.OnClickListener clickListener) {
        viewHolder.setOnClickListener(viewId, clickListener);
    }

    /**
     * Null or empty text becomes an empty string. Any other value goes through String.valueOf and
     * Html.fromHtml, so tags in it are rendered and any spans already on the CharSequence are
     * dropped.
     */
    public void setText(int viewId, CharSequence value) {
        if (viewHolder != null) {
            viewHolder.setText(viewId, TextUtils.isEmpty(value)?"": Html.fromHtml(String.valueOf(value)));
        }
    }

    public void setTextColor(int viewId, int textColor) {
        if (viewHolder != null) {
            viewHolder.setTextColor(viewId, textColor);
        }
    }

    public void setVisibility(int viewId, int visible) {
        if (viewHolder != null) {
            viewHolder.setVisibility(viewId, visible);
        }
    }
}
