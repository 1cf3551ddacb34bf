/*
 * Banner image view that masks its picture with a fixed drawable loaded from resources for each
 * instance. It uses two SRC_IN layers: the mask goes in the first, the picture in the second, and
 * the inner layer is restored first. loadImage fetches a center-cropped bitmap through Glide
 * straight into the view.
 */
package com.zensavik.common.util.glide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensavik.common.ResourceIds;
import com.zensavik.common.util.ResourceUtils;

/**
 * 首页banner
 */
public class HomeBannerImageView extends AppCompatImageView {
    private static final Paint maskPaint = createMaskPaint() ;
    private final  Drawable bannerDrawable ;

    {
        // An instance initializer runs in every constructor right after the superclass
        // constructor, so all three constructors get the drawable; if the drawable is null, onDraw
        // draws the picture unmasked.
        bannerDrawable= ResourceUtils.getDrawable(ResourceIds.IdResources.idResLowerE2);
    }

    public HomeBannerImageView(Context context) {
        super(context);
    }

    public HomeBannerImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HomeBannerImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
    private static Paint createMaskPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);//设置抗锯齿，绘制时才会是平滑的 不会有很明显的锯齿
        paint.setFilterBitmap(true);//开启位图过滤
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        return paint;
    }

    public void loadImage(Object model,int placeholderRes){
        // RESOURCE caching stores the cropped result on disk, and the placeholder resource also
        // serves as the error image.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeholderRes).error(placeholderRes);
        // Loading through the application context ties the request to the application's lifecycle
        // rather than to the hosting screen.
        Glide.with(getContext().getApplicationContext()).asBitmap()
                .load(model)
                .apply(requestOptions)
                .into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(bannerDrawable != null){
            int width = getWidth();
            int height = getHeight();
            //新建一个图层，并将遮罩画在该图层中
            canvas.saveLayer(0.0F, 0.0F, width, height, null, 31);
            // Bounds are reset on every draw so the mask always matches the current view size.
            this.bannerDrawable.setBounds(0, 0, width, height);
            this.bannerDrawable.draw(canvas);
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
     * False keeps views behind this one visible where the mask leaves transparent pixels.
     */
    @Override
    public boolean isOpaque() {
        return false;
    }
}
