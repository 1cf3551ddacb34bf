/*
 * Shows three kinds of modal popup dialogs from one shared instance: an image dialog, a plain-text
 * dialog, and a rich dialog whose body is a SpannableString. Each dialog is an OptionDialog, and a
 * binder fills its inflated view. Each kind has its own PopupDialog field, so showing a dialog
 * closes only an earlier dialog of the same kind, and dialogs of different kinds can be open
 * together. A button tap reports onConfirm or onCancel through the DialogListener with the
 * caller's position and then closes that kind's dialog. The dialog's result listener closes it and
 * forwards the value to the ResultCallback. Exceptions thrown while building or binding go to
 * onError when a listener is given and are dropped otherwise.
 */
package com.zensavik.common.components;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;

import callback.ResultCallback;

/**
 * A process-wide singleton with a private constructor. Its dialog-building methods are
 * synchronized on the instance, so two threads cannot interleave while replacing the same dialog
 * field.
 */
public class DialogManager {

    /**
     * Lazy holder idiom: the JVM creates the instance when SingletonHolder is first initialized,
     * which is thread-safe without explicit locking.
     */
    public static DialogManager getInstance() {
        return SingletonHolder.instance;
    }

    private static final class SingletonHolder {
        static final DialogManager instance = new DialogManager();
    }

    /**
     * Every show call rewrites this field. The dialog is built from contextRef.get() right after
     * the assignment, while the caller still holds the Context strongly, so get() returns that
     * Context there.
     */
    private WeakReference<Context> contextRef;
    /**
     * Slot for the dialog created by showImageDialog.
     */
    private PopupDialog primaryDialog;
    /**
     * Slot for the dialog created by showTextDialog.
     */
    private PopupDialog secondaryDialog;
    /**
     * All three dialog kinds share this field, and each show call overwrites it. Only the image
     * dialog's binder reads it, so that binder sees the position of the most recent show call of
     * any kind at the moment it runs.
     */
    private int position;
    /**
     * Slot for the dialog created by showRichDialog, and so also by showLinkDialog.
     */
    private PopupDialog tertiaryDialog;

    /**
     * Every callback carries the position given to the show call, so one listener can tell several
     * dialogs apart. onBind receives the inflated root view for extra setup. onError receives
     * exceptions thrown while building, showing or binding.
     */
    public interface DialogListener {
        void onBind(int index, View view);
        void onConfirm(int index);
        void onCancel(int index);
        void onError(int index, Exception e);
    }

    private DialogManager() { }

    /**
     * Shows a rich dialog whose body is bodyText followed by a tappable linkText. Both must be
     * non-null. The plain content is passed as the cancel-button text and the OK text is null, so
     * the OK button is hidden.
     */
    public void showLinkDialog(final int position,
                               Context context,
                               String title,
                               @DrawableRes int image,
                               String content,
                               String bodyText,
                               String linkText,
                               ClickableSpan clickableSpan,
                               DialogManager.DialogListener listener,
                               ResultCallback resultCallback) {
        // A null context makes the call a no-op: no dialog is shown and no listener method is
        // called.
        if(context == null) return;
        // bodyText is shown unstyled, and only the appended linkText is colored and tappable.
        SpannableString spannableString = new SpannableString(bodyText + linkText);
        // The link range covers only linkText: bodyText "Read " and linkText "terms" give a span
        // from 5 to 10.
        applyLinkStyle(spannableString, bodyText.length(), bodyText.length() + linkText.length(), clickableSpan);
        // Delegates to the rich dialog, so a link dialog replaces any open rich dialog; text
        // selection is always enabled here.
        showRichDialog(position, context, true, title, spannableString, image, null, content, listener, resultCallback);
    }

    /**
     * Puts a fixed color span and the caller's click span over the same start-inclusive,
     * end-exclusive range. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
     * both spans.
     */
    private void applyLinkStyle(SpannableString spannableString, int start, int end, ClickableSpan clickableSpan) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0081FF"));
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public synchronized void showRichDialog(final int position,
                                            Context context,
                                            boolean isTextCanSelect,
                                            String title,
                                            SpannableString content,
                                            @DrawableRes int image,
                                            String okStr,
                                            String cancelStr,
                                            DialogManager.DialogListener listener,
                                            ResultCallback resultCallback) {
        if(context == null) return;
        try {
            // Only the rich slot is cleared here; open image and text dialogs stay up.
            if(tertiaryDialog != null) {
                tertiaryDialog.closeDialog();
            }
            this.position = position;
            contextRef = new WeakReference<>(context);
            tertiaryDialog = new OptionDialog(contextRef.get(), ResourceIds.LayoutIds.dialogRich, true, isTextCanSelect, view -> {
                try {
                    // An image of -1 means no icon is set, so the image view keeps whatever the
                    // layout gives it.
                    if(image != -1) {
                        ((ImageView) view.findViewById(ResourceIds.Id.iconImage)).setImageResource(image);
                    }
                    ((TextView) view.findViewById(ResourceIds.Id.titleText)).setText(title);

                    final TextView tvContent = view.findViewById(ResourceIds.Id.contentText);
                    // LinkMovementMethod lets ClickableSpan regions in the content receive taps.
                    // Without it the link text would still show but would do nothing when tapped.
                    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    // A null content hides the body view and sets empty text instead of passing
                    // null to setText.
                    tvContent.setVisibility(content == null ? View.GONE : View.VISIBLE);
                    tvContent.setText(content == null ? "" : content);

                    final TextView tvOk = view.findViewById(ResourceIds.Id.btnCancel);
                    // A null or empty okStr hides this button, and View.GONE also removes its
                    // space. The other button is always visible, even when cancelStr is null.
                    tvOk.setVisibility(TextUtils.isEmpty(okStr) ? View.GONE : View.VISIBLE);
                    tvOk.setText(okStr);
                    tvOk.setOnClickListener(v -> onTertiaryConfirmClick(listener, position, v));
                    final TextView tvCancel = view.findViewById(ResourceIds.Id.btnConfirm);
                    tvCancel.setText(cancelStr);
                    tvCancel.setOnClickListener(v -> onTertiaryCancelClick(listener, position, v));
                    // onBind runs after every view has been filled, so a listener can override
                    // these defaults. The text and image dialogs call onBind before filling their
                    // views instead.
                    if(listener != null) {
                        listener.onBind(position, view);
                    }
                } catch (Exception e) {
                    if(listener != null) {
                        listener.onError(position, e);
                    }
                }
            }).setOnResultListener((s) -> onTertiaryResult(resultCallback, s)).setOutsideCancelable(true);
            if(tertiaryDialog != null) {
                tertiaryDialog.showDialog();
            }
        } catch (Exception e) {
            if(listener != null) {
                listener.onError(position, e);
            }
        }

    }

    /**
     * Closes the rich dialog before forwarding the result, so the callback runs after the close
     * has already been requested.
     */
    private void onTertiaryResult(ResultCallback resultCallback, Object s) {
        if(tertiaryDialog != null) {
            tertiaryDialog.closeDialog();
        }
        if(resultCallback != null) {
            resultCallback.onResult(s);
        }
    }


    /**
     * Follows the same flow as showRichDialog, but uses the secondary slot with one text line and
     * two labeled buttons, neither of which is ever hidden.
     */
    public synchronized void showTextDialog(final int position,
                                            Context context,
                                            boolean isTextCanSelect,
                                            String content,
                                            String okStr,
                                            String cancelStr,
                                            DialogManager.DialogListener listener,
                                            ResultCallback resultCallback) {
        if(context == null) return;
        try {
            if(secondaryDialog != null) {
                secondaryDialog.closeDialog();
            }
            this.position = position;
            contextRef = new WeakReference<>(context);
            secondaryDialog = new OptionDialog(contextRef.get(), ResourceIds.LayoutIds.dialogText, true, isTextCanSelect, view -> {
                try {
                    // onBind runs before the defaults are filled, so any text the listener puts on
                    // these views is overwritten by the lines that follow.
                    if(listener != null) {
                        listener.onBind(position, view);
                    }
                    ((TextView) view.findViewById(ResourceIds.Id.titleText)).setText(content);
                    final TextView tvOk = view.findViewById(ResourceIds.Id.btnCancel);
                    tvOk.setText(okStr);
                    tvOk.setOnClickListener(v -> onSecondaryConfirmClick(listener, position, v));
                    final TextView tvCancel = view.findViewById(ResourceIds.Id.btnConfirm);
                    tvCancel.setText(cancelStr);
                    tvCancel.setOnClickListener(v -> onSecondaryCancelClick(listener, position, v));
                } catch (Exception e) {
                    if(listener != null) {
                        listener.onError(position, e);
                    }
                }
            }).setOnResultListener((s) -> onSecondaryResult(resultCallback, s)).setOutsideCancelable(true);
            if(secondaryDialog != null) {
                secondaryDialog.showDialog();
            }
        } catch (Exception e) {
            if(listener != null) {
                listener.onError(position, e);
            }
        }
    }

    /**
     * Text-dialog counterpart of onTertiaryResult: it closes the secondary slot, then forwards the
     * result.
     */
    private void onSecondaryResult(ResultCallback resultCallback, Object s) {
        if(secondaryDialog != null) {
            secondaryDialog.closeDialog();
        }
        if(resultCallback != null) {
            resultCallback.onResult(s);
        }
    }

    /**
     * Follows the same flow as showRichDialog for the primary slot, with a plain-string body. As
     * in the rich dialog, an empty okStr hides the first button.
     */
    public synchronized void showImageDialog(final int position,
                                             Context context,
                                             boolean isTextCanSelect,
                                             String title,
                                             String content,
                                             @DrawableRes int image,
                                             String okStr,
                                             String cancelStr,
                                             DialogListener listener,
                                             ResultCallback resultCallback) {
        if(context == null) return;
        try {
            if(primaryDialog != null) {
                primaryDialog.closeDialog();
            }
            this.position = position;
            contextRef = new WeakReference<>(context);;
            primaryDialog = new OptionDialog(contextRef.get(), ResourceIds.LayoutIds.dialogImage, true, isTextCanSelect, view -> {
                try {
                    if(listener != null) {
                        // Passes the shared position field, not the parameter. The two match
                        // unless another show call has run before this binder executes.
                        listener.onBind(this.position, view);
                    }
                    // An image of -1 leaves the layout's own icon in place.
                    if(image != -1) {
                        ((ImageView) view.findViewById(ResourceIds.Id.iconImage)).setImageResource(image);
                    }
                    ((TextView) view.findViewById(ResourceIds.Id.titleText)).setText(title);
                    ((TextView) view.findViewById(ResourceIds.Id.contentText)).setText(content);
                    final TextView tvOk = view.findViewById(ResourceIds.Id.btnCancel);
                    tvOk.setVisibility(TextUtils.isEmpty(okStr) ? View.GONE : View.VISIBLE);
                    tvOk.setText(okStr);
                    tvOk.setOnClickListener(v -> onPrimaryConfirmClick(listener, position, v));
                    final TextView tvCancel = view.findViewById(ResourceIds.Id.btnConfirm);
                    tvCancel.setText(cancelStr);
                    tvCancel.setOnClickListener(v -> onPrimaryCancelClick(listener, position, v));
                } catch (Exception e) {
                   if(listener != null) {
                       listener.onError(position, e);
                   }
                }
            }).setOnResultListener((s) -> onPrimaryResult(resultCallback, s)).setOutsideCancelable(true);
            if(primaryDialog != null) {
                primaryDialog.showDialog();
            }
        } catch (Exception e) {
            if(listener != null) {
                listener.onError(position, e);
            }
        }
    }

    /**
     * Image-dialog counterpart of onTertiaryResult: it closes the primary slot, then forwards the
     * result.
     */
    private void onPrimaryResult(ResultCallback resultCallback, Object s) {
        if(primaryDialog != null) {
            primaryDialog.closeDialog();
        }
        if(resultCallback != null) {
            resultCallback.onResult(s);
        }
    }

    /**
     * The listener hears about the tap before the dialog is closed, and a null listener still
     * closes it. The other five click handlers follow the same order for their own slot.
     */
    private void onPrimaryConfirmClick(DialogListener listener, int position, View v) {
        if(listener != null) {
            listener.onConfirm(position);
        }
        if(primaryDialog != null) {
            primaryDialog.closeDialog();
        }
    }

    /**
     * Same order as the confirm handler, but reports onCancel.
     */
    private void onPrimaryCancelClick(DialogListener listener, int position, View v) {
        if(listener != null) {
            listener.onCancel(position);
        }
        if(primaryDialog != null) {
            primaryDialog.closeDialog();
        }
    }

    /**
     * Text-dialog counterpart of onPrimaryConfirmClick.
     */
    private void onSecondaryConfirmClick(DialogListener listener, int position, View v) {
        if(listener != null) {
            listener.onConfirm(position);
        }
        if(secondaryDialog != null) {
            secondaryDialog.closeDialog();
        }
    }

    /**
     * Text-dialog counterpart of onPrimaryCancelClick.
     */
    private void onSecondaryCancelClick(DialogListener listener, int position, View v) {
        if(listener != null) {
            listener.onCancel(position);
        }
        if(secondaryDialog != null) {
            secondaryDialog.closeDialog();
        }
    }

    /**
     * Rich-dialog counterpart of onPrimaryConfirmClick.
     */
    private void onTertiaryConfirmClick(DialogListener listener, int position, View v) {
        if(listener != null) {
            listener.onConfirm(position);
        }
        if(tertiaryDialog != null) {
            tertiaryDialog.closeDialog();
        }
    }

    /**
     * Rich-dialog counterpart of onPrimaryCancelClick.
     */
    private void onTertiaryCancelClick(DialogListener listener, int position, View v) {
        if(listener != null) {
            listener.onCancel(position);
        }
        if(tertiaryDialog != null) {
            tertiaryDialog.closeDialog();
        }
    }
}
