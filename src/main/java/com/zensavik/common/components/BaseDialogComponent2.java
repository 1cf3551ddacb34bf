/*
 * Base for a two-button confirmation dialog whose content comes from overridable getters. A
 * subclass must supply the title and both click handlers, while the message, button labels, color
 * resource ids, bold flags and cancelability have defaults. showDialog builds a title-and-message
 * layout filled by bindViews, and showAltDialog builds a title-only layout filled by
 * bindSimpleViews. Each show first closes and forgets the previous dialog, then records entryType,
 * the tag that handleError attaches to each crash report raised while binding or showing.
 */
package com.zensavik.common.components;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;

public abstract class BaseDialogComponent2 {
    /**
     * 弹出对话框
     */
    private PopupDialog dialog;
    /**
     * 当前上下文
     */
    private WeakReference<Context> cxt;
    /**
     * 方式
     */
    private int entryType;

    /**
     * Fills the title, message and both buttons from the getters. The color getters return
     * resource ids, which are resolved here through ResourceUtils.getColor. If the layout lacks
     * one of these ids, findViewById returns null and the next call throws; that is caught and
     * reported with the entryType of the current show.
     */
    private void bindViews(View view) {
        try {
            TextView titleText = view.findViewById(ResourceIds.Id.tv_title);
            titleText.setText(getTitle());

            TextView messageText = view.findViewById(ResourceIds.Id.tv_message);
            messageText.setText(getMessage());

            TextView positiveButton = view.findViewById(ResourceIds.Id.tv_positive);
            positiveButton.setTextColor(ResourceUtils.getColor(getPositiveColor()));
            positiveButton.setText(getPositiveText());
            positiveButton.setTypeface(Typeface.defaultFromStyle(isPositiveBold() ? Typeface.BOLD : Typeface.NORMAL));
            positiveButton.setOnClickListener(this::onPositiveClick);

            TextView negativeButton = view.findViewById(ResourceIds.Id.tv_negative);
            negativeButton.setTextColor(ResourceUtils.getColor(getNegativeColor()));
            negativeButton.setText(getNegativeText());
            negativeButton.setTypeface(Typeface.defaultFromStyle(isNegativeBold() ? Typeface.BOLD : Typeface.NORMAL));
            negativeButton.setOnClickListener(this::onNegativeClick);

        } catch (Exception e) {
            handleError(entryType, e);
        }
    }

    /**
     * Same binding as bindViews without the message view, matching the title-only layout that
     * showAltDialog uses.
     */
    private void bindSimpleViews(View view) {
        try {
            TextView titleText = view.findViewById(ResourceIds.Id.tv_title);
            titleText.setText(getTitle());

            TextView positiveButton = view.findViewById(ResourceIds.Id.tv_positive);
            positiveButton.setTextColor(ResourceUtils.getColor(getPositiveColor()));
            positiveButton.setText(getPositiveText());
            positiveButton.setTypeface(Typeface.defaultFromStyle(isPositiveBold() ? Typeface.BOLD : Typeface.NORMAL));
            positiveButton.setOnClickListener(this::onPositiveClick);

            TextView negativeButton = view.findViewById(ResourceIds.Id.tv_negative);
            negativeButton.setTextColor(ResourceUtils.getColor(getNegativeColor()));
            negativeButton.setText(getNegativeText());
            negativeButton.setTypeface(Typeface.defaultFromStyle(isNegativeBold() ? Typeface.BOLD : Typeface.NORMAL));
            negativeButton.setOnClickListener(this::onNegativeClick);

        } catch (Exception e) {
            handleError(entryType, e);
        }
    }

    /**
     * Closes the dialog but keeps the reference; dismissAndReset also clears it.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.close();
        }
    }

    public abstract String getTitle();

    public String getMessage() {
        return "";
    }

    public String getPositiveText() {
        return "确定";
    }

    /**
     * Returns a color resource id, not a color value.
     */
    public int getPositiveColor() {
        return ResourceIds.Color.color_text_primary;
    }

    public boolean isPositiveBold() {
        return false;
    }

    public abstract void onPositiveClick(View view);

    public String getNegativeText() {
        return "我再想想";
    }

    public int getNegativeColor() {
        return ResourceIds.Color.color_accent;
    }

    public boolean isNegativeBold() {
        return false;
    }

    public abstract void onNegativeClick(View view);

    /**
     * 对话框回调
     */
    public void onShown(Object result) {
    }

    /**
     * Read once per show, when it is passed to setCancelableEnabled.
     */
    public boolean isCancelable() {
        return true;
    }

    public void dismissAndReset() {
        dismissDialog();
        dialog = null;
        cxt = null;
    }

    public void handleError(int entryType, Exception e) {
        CrashReporter.reportException("对话框组件entryType=" + entryType, e);
    }

    /**
     * Synchronized so two calls on one instance cannot interleave closing the old dialog and
     * creating the new one. A null context returns at once and leaves any open dialog showing. The
     * context is held only weakly and is read back straight away, while the caller still holds it.
     */
    public synchronized void showDialog(int entryType, Context context, boolean show) {
        if (context == null) {
            return;
        }
        try {
            // Closes any dialog from a previous show before the new one is built.
            dismissAndReset();
            this.entryType = entryType;
            cxt = new WeakReference<>(context);
            dialog = new OptionDialog(cxt.get(), ResourceIds.Layout.dialog_title_message, true, show, this::bindViews)
                    .setCallback(this::onShown)
                    .setCancelableEnabled(isCancelable());
            if (dialog != null) {
                dialog.display();
            }
        } catch (Exception e) {
            handleError(this.entryType, e);
        }
    }

    /**
     * Same flow as showDialog, but with the title-only layout and bindSimpleViews, so getMessage
     * is not used.
     */
    public synchronized void showAltDialog(int entryType, Context context, boolean show) {
        if (context == null) {
            return;
        }
        try {
            dismissAndReset();
            this.entryType = entryType;
            cxt = new WeakReference<>(context);
            dialog = new OptionDialog(cxt.get(), ResourceIds.Layout.dialog_title_only, true, show, this::bindSimpleViews)
                    .setCallback(this::onShown)
                    .setCancelableEnabled(isCancelable());
            if (dialog != null) {
                dialog.display();
            }
        } catch (Exception e) {
            handleError(this.entryType, e);
        }
    }
}
