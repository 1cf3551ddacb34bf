/*
 * Copies and clears plain text on the system clipboard through one ClipboardManager, created
 * lazily on first use. The success toast text lives in a static field shared by all copies.
 * copyTextWithMessage overwrites it, and later copies keep showing the new text.
 */
package com.zensavik.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.zensavik.common.BaseApplication;

import toast.ToastUtils;

public class ClipboardUtils {

   /**
    * Default message; any non-empty custom message replaces it for all later copies.
    */
   private static String copySuccessText = "复制成功";


   public static void clearClipboard() {
       try {
           // A null text leaves the first item's text empty, which the change listener treats as a
           // clear and shows no toast.
           ClipData clipData = ClipData.newPlainText(null, null);
           //清空剪切板内容
           if (null != clipData) {
               getClipboardManager().setPrimaryClip(clipData);
           }

       } catch (Exception e) {
           e.printStackTrace();
           CrashReporter.reportException("clearClipboard", e);
       }

   }

    private static ClipboardManager clipboardManager;

    private static ClipboardManager getClipboardManager() {
        if (clipboardManager == null) {
            Context context = BaseApplication.getInstance().getApplicationContext();
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The success toast comes from this listener, not from copyText. It shows for any
            // primary-clip change it receives, except one that leaves empty text (clearClipboard).
            clipboardManager.addPrimaryClipChangedListener(ClipboardUtils::onClipboardChanged);
        }
        return clipboardManager;
    }

    private String getClipboardText() {
        String clipcontent = "";
        try {
            ClipboardManager clipboard = getClipboardManager();
            ClipData primaryClip = clipboard.getPrimaryClip();
            // Yields an empty string when there is no clip, no item, a null item or empty text.
            if (null != primaryClip && primaryClip.getItemCount() > 0) {
                ClipData.Item item = primaryClip.getItemAt(0);
                if (null != item) {
                    CharSequence text = item.getText();
                    if (!TextUtils.isEmpty(text)) {
                        clipcontent = text.toString();
                    }

                    return clipcontent;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }

        return clipcontent;
    }

    private static void onClipboardChanged() {
        ClipData clip = getClipboardManager().getPrimaryClip();
        // Only a first item with empty text is silenced; a null clip or a clip with no items still
        // shows the toast.
        if (null != clip && clip.getItemCount() > 0 && TextUtils.isEmpty(clip.getItemAt(0).getText())) {
            return;
        }

        ToastUtils.showText(copySuccessText);

    }


    public static void copyText(String text) {
        copyTextWithMessage(text, null);
    }

    public static void copyTextWithMessage(String text, String copySuccessText) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // An empty custom message keeps whatever message was set last, not the default.
        if (!TextUtils.isEmpty(copySuccessText)) {
            ClipboardUtils.copySuccessText = copySuccessText;
        }

        try {
            // The clip label is fixed; only the text varies.
            ClipData clipData = ClipData.newPlainText("企业名称", text);
            getClipboardManager().setPrimaryClip(clipData);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("setCopyData", e);
        }
    }


}
