package utils;

import android.content.Context;

/**
 * Unit conversion for the screenshot helper.
 */
public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
