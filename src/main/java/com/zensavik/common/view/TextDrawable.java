/*
 * Text view that shows optional left, right and top images at explicit pixel sizes. Images come
 * from styled attributes or the setters, and updateDrawableBounds stores each side's size.
 * onMeasure applies the sizes as drawable bounds. onDraw hands the images to the compound-drawable
 * slots and leaves the bottom slot empty.
 */
package com.zensavik.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zensavik.common.BaseApplication;
import com.zensavik.common.ResourceIds;
import com.zensavik.common.util.ResourceUtils;

public class TextDrawable extends AppCompatTextView {
    private Drawable      drawableLeft;
    private Drawable      drawableRight;
    private Drawable      drawableTop;
    private int           rightWidth;
    private int           rightHeight;
    private int           leftWidth;
    private int           leftHeight;
    private int           topWidth;
    private int           topHeight;
    /**
     * Kept after construction so setters can read size attributes later; null with the
     * one-argument constructor.
     */
    private TypedArray    typedArray;

    public TextDrawable(@NonNull Context context) {
        // No attributes are read here, so drawables start null. Without typedArray, the setters
        // use the 20dp default size.
        super(context);
    }

    public TextDrawable(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public TextDrawable(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        typedArray = context.obtainStyledAttributes(attrs, ResourceIds.IntConstants.styleableAttrs121);
        drawableLeft = typedArray.getDrawable(ResourceIds.IntConstants.drawableLeftAttr);
        drawableRight = typedArray.getDrawable(ResourceIds.IntConstants.drawableRightAttr);
        drawableTop = typedArray.getDrawable(ResourceIds.IntConstants.drawableTopAttr);
        // Sizes are read only for images that are present; absent sides keep size zero.
        if (drawableLeft != null) updateDrawableBounds(1);
        if (drawableRight != null) updateDrawableBounds(2);
        if (drawableTop != null) updateDrawableBounds(3);
    }

    /**
     * 1, 2 and 3 set the left, right and top size from the attribute or a 20dp default; -1, -2 and
     * -3 zero the same side. Any other value changes nothing.
     */
    private void updateDrawableBounds(int method) {
        if (method == -1) {
            leftWidth = 0;
            leftHeight = 0;
            return;
        }

        if (method == -2) {
            rightWidth = 0;
            rightHeight = 0;
            return;
        }

        if (method == -3) {
            topWidth = 0;
            topHeight = 0;
            return;
        }

        if (method == 1) {
            leftWidth = typedArray != null ? typedArray.getDimensionPixelOffset(ResourceIds.IntConstants.leftWidth, dpToPx(20)) : dpToPx(20);
            leftHeight = typedArray != null ? typedArray.getDimensionPixelOffset(ResourceIds.IntConstants.leftHeight, dpToPx(20)) : dpToPx(20);
        }
        if (method == 2) {

            rightWidth = typedArray != null ? typedArray.getDimensionPixelOffset(ResourceIds.IntConstants.rightWidth, dpToPx(20)) : dpToPx(20);
            rightHeight = typedArray != null ? typedArray.getDimensionPixelOffset(ResourceIds.IntConstants.rightHeight, dpToPx(20)) : dpToPx(20);

        }

        if (method == 3) {

            topWidth = typedArray != null ? typedArray.getDimensionPixelOffset(ResourceIds.IntConstants.topWidth, dpToPx(20)) : dpToPx(20);
            topHeight = typedArray != null ? typedArray.getDimensionPixelOffset(ResourceIds.IntConstants.topHeight, dpToPx(20)) : dpToPx(20);


        }
    }

    /**
     * Rounds to the nearest pixel with the application's display density. Example: 20dp at density
     * 2.625 gives 52.5 + 0.5 = 53.
     */
    public int dpToPx(float dpValue) {
        float scale = BaseApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setCompoundDrawables keeps each drawable's existing bounds rather than its intrinsic
        // size, so the images appear at the sizes onMeasure assigned.
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, null);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (drawableLeft != null) drawableLeft.setBounds(0, 0, leftWidth, leftHeight);
        if (drawableRight != null) drawableRight.setBounds(0, 0, rightWidth, rightHeight);
        if (drawableTop != null) drawableTop.setBounds(0, 0, topWidth, topHeight);
    }


    public void setDrawableLeft(int drawableId) {
        // An id of -1 clears the image and zeroes its size; other ids are resolved through
        // ResourceUtils.
        drawableLeft = drawableId == -1 ? (Drawable) null : ResourceUtils.getDrawable(drawableId);
        updateDrawableBounds(drawableLeft == null ? -1 : 1);
        invalidate();
    }

    /**
     * A null drawable clears the side like an id of -1.
     */
    public void setDrawableLeft(Drawable drawable) {
        drawableLeft = drawable;
        updateDrawableBounds(drawableLeft == null ? -1 : 1);
        invalidate();
    }

    public void setDrawableRight(int drawableId) {
        drawableRight = drawableId == -1 ? (Drawable) null : ResourceUtils.getDrawable(drawableId);
        updateDrawableBounds(drawableRight == null ? -2 : 2);
        invalidate();
    }

    public void setDrawableRight(Drawable drawable) {
        drawableRight = drawable;
        updateDrawableBounds(drawableRight == null ? -2 : 2);
        invalidate();
    }

    public void setDrawableTop(int drawableId) {
        drawableTop = drawableId == -1 ? (Drawable) null : ResourceUtils.getDrawable(drawableId);
        updateDrawableBounds(drawableTop == null ? -3 : 3);
        invalidate();
    }

    /**
     * Sets the top image, like setDrawableTop but taking a Drawable.
     */
    public void setDrawable(Drawable drawable) {
        drawableTop = drawable;
        updateDrawableBounds(drawableTop == null ? -3 : 3);
        invalidate();
    }
}
