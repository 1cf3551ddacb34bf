/*
 * Glide bitmap transformation that center-crops the decoded image to the requested size, then
 * redraws it with all four corners rounded by one radius. The radius is given in dp and converted
 * to pixels once, using the system density. equals, hashCode and updateDiskCacheKey all derive
 * from that radius, which Glide uses to tell transformations apart in its memory and disk caches.
 */
package com.zensavik.common.util.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide图片圆角
 */
public class HalfRoundCornerTransformation extends BitmapTransformation {
    private final String transformationId ;
    private final byte[] idBytes;
    private float radius ;

    public HalfRoundCornerTransformation(int dpRadius){
        transformationId = "com.zensavik.common.util.glide.HalfRoundCornerTransformation";
        idBytes =  transformationId.getBytes(CHARSET);
        this.radius = 0f;
        // Converts dp to pixels, e.g. 4 dp at density 2.75 gives 11.0 px.
        setRadius(dpRadius * Resources.getSystem().getDisplayMetrics().density);
    }

    private Bitmap roundBitmap(@NonNull BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // The output bitmap comes from Glide's pool at the source size, and the source is painted
        // through a clamped BitmapShader, so image pixels are painted only inside the rounded
        // rectangle.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint  paint = new Paint();
        paint.setShader(new BitmapShader(source,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // Both corner radii are radius: a zero radius either way draws a plain rectangle.
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), this.getRadius(), this.getRadius(),paint);
        return bitmap;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }


    @Override
    public boolean equals(Object o) {
        if ((o instanceof HalfRoundCornerTransformation)) {
            HalfRoundCornerTransformation other = (HalfRoundCornerTransformation) o;
            // Radii are compared as exact floats, so two instances built from the same dp value on
            // the same device are equal.
            return this.getRadius() == other.getRadius();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(722809441, Util.hashCode(this.getRadius()));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the source exactly outWidth by outHeight, so the corner radius
        // applies to the displayed bitmap rather than to the original.
        return roundBitmap(pool,TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(this.idBytes);
        // The radius is truncated to an int for the key, e.g. 7.875 px is written as 7.
        messageDigest.update(ByteBuffer.allocate(4).putInt((int)this.getRadius()).array());
    }
}
