package widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.n_2;
import androidx.annotation.p0_2;
import androidx.annotation.r0_2;
import androidx.annotation.v_2;
import androidx.appcompat.widget.h0_2;
import androidx.core.content.d_2;

/**
 * 统一提供颜色与 Drawable 资源读取。
 */
@SuppressLint("RestrictedAPI")
public final class ThemedResources {
    /**
     * Private constructor keeps this a holder of static helpers only.
     */
    private ThemedResources() {
    }
    
    /**
     * Both helpers take a resource id whose kind is marked on the parameter; lookup is handed to
     * the imported helpers.
     */
    public static ColorStateList getColorStateList(@p0_2 Context context, @n_2 int colorResId) {
        return d_2.g(context, colorResId);
    }
    
    @r0_2
    public static Drawable getDrawable(@p0_2 Context context, @v_2 int drawableResId) {
        return h0_2.h().j(context, drawableResId);
    }
}
