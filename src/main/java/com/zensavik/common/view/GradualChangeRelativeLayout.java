package com.zensavik.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import shape.meng.com.shape.RelativeLayoutShape;

/**
 * RelativeLayoutShape whose background can be turned into a two-colour gradient. The colours are given as
 * colour resources.
 */
public class GradualChangeRelativeLayout extends RelativeLayoutShape {

    public GradualChangeRelativeLayout(Context context) {
        super(context);
    }

    public GradualChangeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the shape, corners and stroke of the background and fills it from start to end along
     * the orientation.
     */
    public void setGradient(GradientDrawable.Orientation orientation, @ColorRes int startColor, @ColorRes int endColor) {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            drawable.setOrientation(orientation);
            drawable.setColors(new int[]{ContextCompat.getColor(getContext(), startColor), ContextCompat.getColor(getContext(), endColor)});
        }
    }

    /**
     * Top to bottom, GradientDrawable's default orientation.
     */
    public void setGradientColors(@ColorRes int startColor, @ColorRes int endColor) {
        setGradient(GradientDrawable.Orientation.TOP_BOTTOM, startColor, endColor);
    }

    public void a(@ColorRes int startColor, @ColorRes int endColor) {
        setGradientColors(startColor, endColor);
    }
}
