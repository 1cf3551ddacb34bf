// Stand-in for AndroidAutoSize (me.jessyan.autosize): scales the display density so that the
// design width fills the screen.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int designWidth = config.getDesignWidthInDp();
        if (designWidth <= 0) return;
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = (float) dm.widthPixels / designWidth;
        float fontScale = config.isExcludeFontScale() ? 1f : dm.scaledDensity / dm.density;
        dm.density = density;
        dm.densityDpi = (int) (density * 160);
        dm.scaledDensity = density * fontScale;
    }
}
