/*
 * Glide bitmap transformation that scales the image with one of three modes, then redraws it as a
 * rounded rectangle inset by a margin. Corners not chosen in a bit mask are squared off by
 * painting square patches over them with the same shader paint. Radius and margin are given in dp
 * and stored in pixels. equals, hashCode and updateDiskCacheKey are built from the stored fields
 * so Glide can match cached results.
 */
package com.zensavik.common.util.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 图片圆角
 */
public class RoundedTransformation extends BitmapTransformation {
    private static final int VERSION = 1;
    private static final String ID = "jp.wasabeef.glide.transformations.RoundedCornersTransformation." + VERSION;

    /**
     * Corner flags are single bits that can be OR-ed together: ALL is 15, TOP is 3, BOTTOM is 12,
     * LEFT is 5 and RIGHT is 10.
     */
    public static final int NONE = 0;
    public static final int TOP_LEFT = 1;
    public static final int TOP_RIGHT = 1 << 1;
    public static final int BOTTOM_LEFT = 1 << 2;
    public static final int BOTTOM_RIGHT = 1 << 3;
    public static final int ALL = TOP_LEFT | TOP_RIGHT | BOTTOM_LEFT | BOTTOM_RIGHT;
    public static final int TOP = TOP_LEFT | TOP_RIGHT;
    public static final int BOTTOM = BOTTOM_LEFT | BOTTOM_RIGHT;
    public static final int LEFT = TOP_LEFT | BOTTOM_LEFT;
    public static final int RIGHT = TOP_RIGHT | BOTTOM_RIGHT;

    /**
     * Restricts the annotated int to the three scale-type constants below; it is applied to
     * scaleType.
     */
    @IntDef({FIT_CENTER, CENTER_CROP, CENTER_INSIDE})
    public @interface CornerType {
    }

    public static final int FIT_CENTER = 1;
    public static final int CENTER_CROP = 2;
    public static final int CENTER_INSIDE = 3;

    private float radius;
    /**
     * Twice the pixel radius; it feeds equals, hashCode, toString and the cache key but not the
     * drawing.
     */
    private float diameter;
    private float margin;
    private int cornerType;
    @CornerType
    private int scaleType;

    public RoundedTransformation(int radius, int margin) {
        this(radius, margin, ALL, CENTER_CROP);
    }

    public RoundedTransformation(int radius, int margin, int cornerType, @CornerType int scaleType) {
        // For example, radius 4 dp and margin 2 dp at density 2.0 give 8 px and 4 px, with a
        // diameter of 16 px.
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
        this.diameter = this.radius * 2;
        this.margin = margin * Resources.getSystem().getDisplayMetrics().density;
        this.cornerType = cornerType;
        this.scaleType = scaleType;
    }

    private void drawBottomLeftCorner(Canvas canvas, Paint paint, float radius, float h) {
        RectF rectF = new RectF(margin, h - radius, margin + radius, h);
        canvas.drawRect(rectF, paint);
    }

    private static void drawBottomRightCorner(Canvas canvas, Paint paint, float radius, float w, float h) {
        RectF rectF = new RectF(w - radius, h - radius, w, h);
        canvas.drawRect(rectF, paint);
    }

    /**
     * Each corner helper draws a radius-sized square flush with one corner of the inset rectangle,
     * filling the rounded cutout so that corner looks square; callers pass the inset right and
     * bottom edges as w and h.
     */
    private void drawTopLeftCorner(Canvas canvas, Paint paint, float radius) {
        RectF rectF = new RectF(margin, margin, margin + radius, margin + radius);
        canvas.drawRect(rectF, paint);
    }

    private void drawTopRightCorner(Canvas canvas, Paint paint, float radius, float w) {
        RectF rectF = new RectF(w - radius, margin, w, margin + radius);
        canvas.drawRect(rectF, paint);
    }

    private void drawRoundedRect(Canvas canvas, Paint paint, float w, float h) {
        // right and bottom are the inset edges, e.g. a 100x60 bitmap with a 4 px margin gives the
        // rectangle from 4,4 to 96,56.
        float right = w - margin;
        float bottom = h - margin;
        RectF rect = new RectF(margin, margin, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // 未选中的角用直角矩形覆盖
        int cornerType = (this.cornerType ^ ALL);
        // XOR with ALL flips the mask to the corners that were not selected, e.g. TOP (3) ^ 15 =
        // 12, so only the two bottom corners get square patches; ALL patches none, and NONE
        // patches all four.
        if ((cornerType & TOP_LEFT) != 0) {
            drawTopLeftCorner(canvas, paint, radius);
        }
        if ((cornerType & TOP_RIGHT) != 0) {
            drawTopRightCorner(canvas, paint, radius, right);
        }
        if ((cornerType & BOTTOM_LEFT) != 0) {
            drawBottomLeftCorner(canvas, paint, radius, bottom);
        }
        if ((cornerType & BOTTOM_RIGHT) != 0) {
            drawBottomRightCorner(canvas, paint, radius, right, bottom);
        }
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int destWidth = bitmap.getWidth();
        int destHeight = bitmap.getHeight();
        Bitmap outBitmap = pool.get(destWidth, destHeight, Bitmap.Config.ARGB_8888);
        // Marks the pooled bitmap as having alpha, so the areas outside the corners and the margin
        // are composited as transparent.
        outBitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(outBitmap);
        // 抗锯齿
        PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
        // The draw filter turns on anti-aliasing and bitmap filtering for everything drawn on this
        // canvas, including the square corner patches.
        canvas.setDrawFilter(paintFlagsDrawFilter);
        Paint paint = new Paint();
        //设置画笔抗锯齿
        paint.setAntiAlias(true);
        //构建位图着色器
        BitmapShader bitmapShader = new BitmapShader(bitmap,  Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);
        // 绘制圆角
        drawRoundedRect(canvas, paint, destWidth, destHeight);
        return outBitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedTransformation) {
            RoundedTransformation other = (RoundedTransformation) o;
            // All five fields must match, and the pixel values are compared as exact floats.
            return other.radius == radius && other.diameter == diameter && other.margin == margin && other.cornerType == cornerType && other.scaleType == scaleType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds the weighted fields in float arithmetic and truncates the sum to int; scaleType is
        // left out, and equal objects still get equal hashes.
        return (int) (425235636 + radius * 10000.0F + diameter * 1000.0F + margin * 100.0F + cornerType * 10);
    }

    @Override
    @NonNull
    public String toString() {
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", diameter=" + diameter + ", cornerType=" + cornerType + ")";
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap;
        // Any scale type other than CENTER_CROP or CENTER_INSIDE, FIT_CENTER included, uses
        // fitCenter.
        switch (scaleType) {
            case CENTER_CROP:
                bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
                break;
            case CENTER_INSIDE:
                bitmap = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
                break;
            default:
                bitmap = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
        }
        return roundBitmap(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Appends every field's string form to the identifier, e.g. radius 8.0, diameter 16.0,
        // margin 4.0, corner type 15 and scale type 2 append "8.016.04.0152".
        String input = ID + radius + diameter + margin + cornerType + scaleType;
        byte[] data = input.getBytes(CHARSET);
        messageDigest.update(data);
    }

}
