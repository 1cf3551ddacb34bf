/*
 * Static helpers that convert between dp, sp and pixels and read screen metrics. dp2px and
 * dpToPxByApp read the application's resources through BaseApplication, while the other methods
 * use the Context passed in. The dp converters round differently: dp2px rounds to the nearest
 * pixel, while dpToPxByApp and dpToPxByContext truncate.
 */
package ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.zensavik.common.BaseApplication;

public class DisplayUtils {
    private DisplayUtils() {
        // Throwing here also stops instantiation through reflection, not just through normal code.
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    public static int dp2px(float dpValue) {
        float density = BaseApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result: at density 1.5, 3dp gives 4.5 + 0.5 = 5.
        // For negative input the cast truncates toward zero, so -2dp at density 1 gives -1.5, then
        // -1.
        return (int)(dpValue * density + 0.5F);
    }

    public static float pxToSp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale, so the result follows the system text
        // size. The result stays a float with no rounding.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / scaledDensity);
    }

    public static float pxToDp(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (pxValue / density);
    }

    public static int spToPx(Context context, float spValue) {
        // The cast truncates the scaled value, unlike dp2px, which rounds.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    public static int dpToPxByApp(float dps) {
        Resources r = BaseApplication.getInstance().getApplicationContext().getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        // Truncates: at density 1.5, 3dp gives 4.5 and returns 4, where dp2px returns 5.
        return (int) px;
    }
    public static int dpToPxByContext(Context context, float dps) {
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return (int) px;
    }

    public static int getScreenWidth(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a null context or a null window service, is caught and returned
            // as 0, the same value a zero-width display would give.
            return 0;
        }
    }

    public static int getScreenHeight(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
            // Same fallback as getScreenWidth: 0 on any exception.
            return 0;
        }
    }
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        if (context != null) {
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (windowManager != null) {
                    Display display = windowManager.getDefaultDisplay();
                    if (display != null) {
                        // A new DisplayMetrics is built on each call, so callers may change it
                        // without affecting others.
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        display.getMetrics(displayMetrics);
                        return displayMetrics;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unlike the screen size methods, this reports failure as null. That covers a null
        // context, a missing window service or display, and any exception.
        return null;
    }
}
