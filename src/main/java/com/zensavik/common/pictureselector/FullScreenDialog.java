/*
 * Dialog with the picture_selector_dialog_theme style. The back key cancels it, but touching
 * outside does not. onCreate sets the picture_selector_dialog layout and then sizes the window to
 * wrap its content, centers it and applies the dialog animation style.
 */
package com.zensavik.common.pictureselector;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zensavik.common.ResourceIds;

public class FullScreenDialog extends Dialog {

    public FullScreenDialog(Context context) {
        super(context, ResourceIds.StyleIds.picture_selector_dialog_theme);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Called from onCreate after the content view is set. It changes the window's current
     * attributes and writes them back.
     */
    private void configureWindow() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        //内容宽度
        attrs.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //位于父窗口的中央
        attrs.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(ResourceIds.StyleIds.picture_selector_dialog_animation);
        getWindow().setAttributes(attrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.picture_selector_dialog);
        configureWindow();
    }
}
