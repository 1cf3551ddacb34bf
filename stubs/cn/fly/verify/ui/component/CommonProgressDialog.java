// Stand-in for FlyVerify (cn.fly.verify): the one progress dialog of the login page.
package cn.fly.verify.ui.component;

import android.app.ProgressDialog;
import android.content.Context;

public final class CommonProgressDialog {
    private static ProgressDialog dialog;

    private CommonProgressDialog() {
    }

    public static void showProgressDialog(Context context) {
        dismissProgressDialog();
        if (context == null) return;
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
