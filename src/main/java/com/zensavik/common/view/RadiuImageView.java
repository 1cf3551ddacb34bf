/*
 * Image view that clips its drawing to a rectangle with individually rounded corners. Corner radii
 * come from styled attributes, and each unset corner falls back to the shared radius. onLayout
 * records the size and discards the cached clip path when that size changes. onDraw clips with the
 * path before the image is drawn, but only once the size can hold the radii.
 */
package com.zensavik.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zensavik.common.ResourceIds;

public class RadiuImageView extends AppCompatImageView {

    /**
     * Zero until the first layout; with height 0 the needsClip test fails, so nothing is clipped
     * before then.
     */
    private float viewWidth;
    private float viewHeight;
    private int  topLeftRadius;
    private int  topRightRadius;
    private int  bottomRightRadius;
    private int  bottomLeftRadius;
    private Path clipPath;

    public RadiuImageView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public RadiuImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public RadiuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.IntConstants.styleableAttrs093);
        // Example: radius 8 with only topLeft set to 16 gives corners 16, 8, 8, 8; a corner
        // explicitly set to 0 also takes the shared radius.
        int        radius     = typedArray.getDimensionPixelOffset(ResourceIds.IntConstants.radius, 0);
        topLeftRadius     = typedArray.getDimensionPixelOffset(ResourceIds.IntConstants.topLeftRadiusAttr, 0);
        topRightRadius    = typedArray.getDimensionPixelOffset(ResourceIds.IntConstants.topRightRadiusAttr, 0);
        bottomRightRadius = typedArray.getDimensionPixelOffset(ResourceIds.IntConstants.bottomRightRadiusAttr, 0);
        bottomLeftRadius  = typedArray.getDimensionPixelOffset(ResourceIds.IntConstants.bottomLeftRadiusAttr, 0);
        if (topLeftRadius == 0) {
            topLeftRadius = radius;
        }
        if (topRightRadius == 0) {
            topRightRadius = radius;
        }
        if (bottomRightRadius == 0) {
            bottomRightRadius = radius;
        }
        if (bottomLeftRadius == 0) {
            bottomLeftRadius = radius;
        }
        typedArray.recycle();
    }

    /**
     * Once a path is cached it keeps clipping. Otherwise the width must be at least the larger
     * left plus the larger right radius, and the height strictly greater than the larger top plus
     * bottom. Example: 100x40 with corners 16, 8, 8, 8 needs 24 in both directions and fits.
     */
    private boolean needsClip() {
        if (clipPath != null) {
            return true;
        }
        int leftRadius   = Math.max(topLeftRadius, bottomLeftRadius);
        int rightRadius  = Math.max(topRightRadius, bottomRightRadius);
        int topRadius    = Math.max(topLeftRadius, topRightRadius);
        int bottomRadius = Math.max(bottomLeftRadius, bottomRightRadius);
        if (viewWidth >= (leftRadius + rightRadius) && viewHeight > (topRadius + bottomRadius)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Built from the size at first use and reused until the size changes. Each corner is a quadratic
     * curve controlled by the corner point, spanning its radius along both edges.
     */
    private Path getPath() {
        if (clipPath == null) {
            clipPath = new Path();
            clipPath.moveTo(topLeftRadius, 0);
            clipPath.lineTo(viewWidth - topRightRadius, 0);
            clipPath.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            clipPath.lineTo(viewWidth, viewHeight - bottomRightRadius);
            clipPath.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            clipPath.lineTo(bottomLeftRadius, viewHeight);
            clipPath.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            clipPath.lineTo(0, topLeftRadius);
            clipPath.quadTo(0, 0, topLeftRadius, 0);
        }
        return clipPath;
    }

    @Override protected void onDraw(Canvas canvas) {
        // Clipping must precede super.onDraw so the image is drawn inside the path.
        if (needsClip()) {
            canvas.clipPath(getPath());
        }
        super.onDraw(canvas);
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Comparing before storing lets a size change drop the cached path, so getPath rebuilds it
        // from the new size.
        if (getWidth() != viewWidth || getHeight() != viewHeight) {
            clipPath = null;
        }
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
