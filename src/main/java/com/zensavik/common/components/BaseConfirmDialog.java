/*
 * Shows a two-button confirm dialog and passes its clicks to hooks that subclasses override,
 * tagged with a request code. show closes any dialog still held, stores the code and builds an
 * OptionDialog whose view is filled by bindContent. The cancel and confirm buttons call
 * onCancelled or onConfirmed with that code and then dismiss. The dismiss listener ends in
 * onDismiss. Failures while binding or showing go to logError, which subclasses may override.
 */
package com.zensavik.common.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.R.Id;
import com.zensavik.common.R.LayoutIds;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BaseConfirmDialog {

    /**
     * Set by show before the dialog is built and passed to every hook, so one subclass instance
     * can tell its callers apart.
     */
    private int requestCode;
    private PopupDialog dialog;

    private void onCancelClick(View view){
        // The hook runs before the dialog is dismissed.
        onCancelled(requestCode);
        if(dialog != null){
            dialog.dismiss();
        }
    }

    private void onConfirmClick(View view){
        onConfirmed(requestCode);
        if(dialog != null){
            dialog.dismiss();
        }
    }

    private void bindContent(String content, String cancelText, String confirmText, View view){
        try {
            // onBind runs first on the inflated view; if it or any lookup throws, the remaining
            // text and listeners are left unset and the failure is only logged.
            onBind(requestCode,view);
            ((TextView)view.findViewById(Id.tv_content)).setText(content);
            TextView cancelView = view.findViewById(Id.tv_cancel);
            cancelView.setText(cancelText);
            cancelView.setOnClickListener(this::onCancelClick);
            TextView confirmView = view.findViewById(Id.tv_confirm);
            confirmView.setText(confirmText);
            confirmView.setOnClickListener(this::onConfirmClick);
        }catch (Exception e){
            logError(requestCode,e);
        }
    }

    /**
     * Target of the dialog's dismiss listener; the result argument is not used.
     */
    private void onDismissed(Object result){
        if(dialog != null){
            dialog.dismiss();
        }
        onDismiss();
    }

    /**
     * 当取消按钮被点击时
     * @param requestCode 请求码
     */
    protected void onCancelled(int requestCode){

    }

    /**
     * 当确认按钮被点击时
     * @param requestCode 请求码
     */
    protected void onConfirmed(int requestCode){

    }

    /**
     * 当对话框消失时
     */
    protected void onDismiss(){

    }

    /**
     * 当发生异常时
     * @param requestCode 请求码
     * @param e 异常
     */
    protected void logError(int requestCode, Exception e){
        // The tag is the runtime subclass name joined to the code, e.g. a subclass named
        // ExitDialog with code 3 reports as ExitDialog=3.
        CrashReporter.reportException(this.getClass().getSimpleName() + "=" + requestCode,e);
    }

    /**
     * 内容绑定
     * @param view 视图
     * @param requestCode 请求码
     */
    protected void onBind(int requestCode,View view){

    }

    public synchronized void show(int requestCode, Context context, boolean useScreenRate, String content, String cancelText, String confirmText){
        if(context == null){
            return;
        }
        try{
            // One instance holds one dialog, so the previous one is closed before the field is
            // replaced.
            if(dialog != null){
                dialog.dismiss();
            }
            this.requestCode = requestCode;
            Reference<Context> contextRef = new WeakReference<>(context);
            // The lambda hands the dialog's view to bindContent, which fills it with these three
            // texts.
            dialog = new OptionDialog(contextRef.get(), LayoutIds.dialog_confirm, true, useScreenRate,(view)->bindContent(content, cancelText, confirmText, view))
                    .setOnDismissListener(this::onDismissed)
                    .setCancelable(true);
            if(dialog!= null){
                dialog.show();
            }
        }catch (Exception e){
            logError(this.requestCode,e);
        }
    }

}
