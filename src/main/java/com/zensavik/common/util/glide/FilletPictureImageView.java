/*
 * Image view that clips its picture to the shape of an optional mask drawable read from its XML
 * attributes. When a mask is present, onDraw draws it into one offscreen layer and the picture
 * into a second layer whose paint uses SRC_IN. Restoring the layers keeps only the picture pixels
 * that lie over opaque mask pixels. Without a mask it draws like a normal image view.
 */
package com.zensavik.common.util.glide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zensavik.common.ResourceIds;

/**
 * 圆角图片
 */
public class FilletPictureImageView extends AppCompatImageView {
    /**
     * Shared by every instance and only read while drawing; SRC_IN keeps source pixels only where
     * the layer below already has alpha.
     */
    private static final Paint maskPaint = createMaskPaint() ;
    private Drawable maskDrawable;

    public FilletPictureImageView(Context context) {
        this(context, null);
    }

    private static Paint createMaskPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);//设置抗锯齿，绘制时才会是平滑的 不会有很明显的锯齿
        paint.setFilterBitmap(true);//开启位图过滤
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        return paint;
    }

    public FilletPictureImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FilletPictureImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs,defStyleAttr);
    }

    /**
     * Leaves maskDrawable null when there are no attributes or reading them throws, so onDraw
     * falls back to plain drawing.
     */
    private void initAttributes(AttributeSet attrs, int defStyleAttr){
        if(attrs != null){
            try{
                TypedArray typedArray = getContext().obtainStyledAttributes(attrs,ResourceIds.IntConstants.styleableAttrs005,defStyleAttr,0);
                this.maskDrawable = typedArray.getDrawable(ResourceIds.IntConstants.styleableAttrDrawable);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(maskDrawable != null){
            int width = getWidth();
            int height = getHeight();
            //新建一个图层，并将遮罩画在该图层中
            canvas.saveLayer(0.0F, 0.0F, width, height, null, 31);
            if (this.maskDrawable != null) {
                this.maskDrawable.setBounds(0, 0, width, height);
                this.maskDrawable.draw(canvas);
            }
            //将图片的Xfermode设置为SRC_IN模式，画在当前Canvas中
            canvas.saveLayer(0.0F, 0.0F, width, height, maskPaint, 31);
            super.onDraw(canvas);
            //撤销掉最近的两次图层操作
            canvas.restore();
            canvas.restore();
        }else {
            super.onDraw(canvas);
        }
    }

    /**
     * False tells the view system that this view does not cover its bounds, so whatever is behind
     * it shows through the corners the mask removes.
     */
    @Override
    public boolean isOpaque() {
        return false;
    }

}
