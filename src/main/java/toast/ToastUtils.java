/*
 * Wraps Toaster.show for a string resource, text or any object. Each call catches any Exception,
 * prints its stack trace and reports it to CrashReporter with a label naming the overload, so a
 * failed toast never propagates to the caller.
 */
package toast;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.zensavik.common.util.CrashReporter;
import com.hjq.toast.Toaster;

public class ToastUtils {
    public static void showById(@StringRes int resId) {
        try {
            Toaster.show(resId);
        }catch (Exception e){
            e.printStackTrace();
            CrashReporter.reportException("show(@IdRes int id)",e);
        }
    }

    public static void showText(CharSequence text) {
        try {
            // Null or empty text shows nothing.
            if(!TextUtils.isEmpty(text)) {
                Toaster.show(text);
            }
        }catch (Exception e){
            e.printStackTrace();
            CrashReporter.reportException("show(CharSequence text)",e);
        }
    }

    public static void showObject(Object object) {
        try {
            Toaster.show(object);
        }catch (Exception e){
            e.printStackTrace();
            CrashReporter.reportException("show(Object object)",e);
        }
    }
}
