/*
 * Static helpers that read a color state list through ContextCompat and a drawable through
 * AppCompatDrawableManager. AppCompatDrawableManager is a restricted AppCompat API, which is why
 * the lint warning is suppressed.
 */
package widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.ContextCompat;

/**
 * 统一提供颜色与 Drawable 资源读取。
 */
@SuppressLint("RestrictedAPI")
public final class ThemedResources {
    /**
     * The private constructor keeps this holder of static helpers from being instantiated.
     */
    private ThemedResources() {
    }
    
    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int colorResId) {
        return ContextCompat.getColorStateList(context, colorResId);
    }
    
    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int drawableResId) {
        // Fetches the shared manager through get() on every call instead of keeping a reference.
        return AppCompatDrawableManager.get().getDrawable(context, drawableResId);
    }
}
