/*
 * Shows guide dialogs through one CustomDialogBuilder and turns their button clicks into EventBus
 * messages. showDialog shows the tips layout with start, skip and next buttons, and showStep shows
 * the finish or close layout for two step codes. Each handler dismisses the dialog, then posts a
 * MessageEvent on the default bus: start and next post 1, skip posts 2, finish posts 6, and close
 * posts nothing. The same builder is reconfigured in place for every dialog.
 */
package ui;

import android.content.Context;
import android.view.View;

import com.zensavik.common.ResourceIds.Id;
import com.zensavik.common.ResourceIds.LayoutIds;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.dialog.CustomDialog.CustomDialogBuilder;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class GuideDialogHelper {
    private CustomDialogBuilder dialog;

    public GuideDialogHelper(Context context, CustomDialogBuilder dialog) {
        // The context is read back from this weak reference at once and used only when no builder
        // is passed in; no field keeps it.
        Reference<Context> activityReference = new WeakReference<>(context);
        this.dialog = dialog;
        if (dialog == null) {
            this.dialog = new CustomDialogBuilder(activityReference.get());
        }
    }

    public CustomDialogBuilder showDialog(Object tips) {
        try {
            // tips.toString() throws on null tips, and that exception lands in the catch below.
            dialog.setLayoutId(LayoutIds.dialog_guide_tips).setPercentSize(0.7f, 0)
                    .setText(Id.tv_tips, tips.toString()).setCancelable(false)
                    .setOnClickListener(Id.btn_start, this::onStartClick)
                    .setOnClickListener(Id.btn_skip, this::onSkipClick)
                    .setOnClickListener(Id.btn_next, this::onNextClick)
                    .show();
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
            // Returns null on failure. showStep instead returns the builder and has no catch, so
            // its exceptions reach the caller.
            return null;
        }
    }

    public CustomDialogBuilder showStep(int step) {
        // Any step other than these two codes shows nothing but still returns the builder.
        if (step == 20410) {
            dialog.setLayoutId(LayoutIds.dialog_guide_finish)
                    .setPercentSize(0.7f, 0)
                    .setOnClickListener(Id.btn_finish,this::onFinishClick)
                    .setCancelable(false)
                    .show();
        }
        else if (step == 20420) {
            dialog.setLayoutId(LayoutIds.dialog_guide_close)
                    .setPercentSize(1f, 0)
                    .setOnClickListener(Id.btn_close,this::onDismissClick)
                    .setCancelable(false).show();
        }
        return dialog;
    }

    private void onStartClick(View view) {
        if (dialog != null) {
            dialog.dismissIfShowing();
        }
        // This posts the same code 1 as onNextClick, so subscribers cannot tell start from next.
        EventBus.getDefault().post(new MessageEvent(1));
    }

    private void onSkipClick(View view) {
        if (dialog != null) {
            dialog.dismissIfShowing();
        }
        EventBus.getDefault().post(new MessageEvent(2));
    }

    private void onNextClick(View view) {
        if (dialog != null) {
            dialog.dismissIfShowing();
        }
        EventBus.getDefault().post(new MessageEvent(1));
    }

    private void onFinishClick(View view) {
        if (dialog != null) {
            dialog.dismissIfShowing();
        }
       EventBus.getDefault()
                .post(new MessageEvent(6));
    }

    private void onDismissClick(View view) {
        if (dialog != null) {
            dialog.dismissIfShowing();
        }
    }
}
