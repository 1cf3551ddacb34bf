/*
 * Static helpers that start Glide requests into an ImageView from the application context. They
 * differ only in the options applied: placeholder and error images, disabled animation, and
 * optional corner-rounding transformations whose radius is given in dp. Because of the application
 * context, requests follow the application lifecycle rather than the screen that owns the view.
 */
package com.zensavik.common.util.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zensavik.common.BaseApplication;
import com.zensavik.common.ResourceIds;

import java.lang.ref.WeakReference;

public class ImageLoader {
    /**
     * Private constructor, because the class holds only static methods.
     */
    private ImageLoader(){}

    /**
     * 加载图片
     * @param model 需要加载的图片
     * @param imageView 展示图片的容器
     */
    public static void loadWithPlaceholder(Object model, ImageView imageView){
        try{
            // dontAnimate skips the transition when the result arrives; any exception thrown while
            // building the request is printed, and the view is left as it was.
            Glide.with(BaseApplication.getInstance().getApplicationContext()).load(model)
                    .placeholder(ResourceIds.IdGroupN.placeholderRes)
                    .error(ResourceIds.IdGroupN.placeholderRes).dontAnimate().into(new WeakReference<>(imageView).get());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void loadImage(Object model, ImageView imageView){
        // Sets no placeholder or error image and catches nothing, so exceptions thrown while
        // starting the request reach the caller.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(model).into(new WeakReference<>(imageView).get());
    }

    public static void loadWithPlaceholderAndError(Object model, ImageView imageView){
        try{
            Glide.with(BaseApplication.getInstance().getApplicationContext()).load(model)
                    .placeholder(ResourceIds.IdGroupN.placeholderRes)
                    .error(ResourceIds.IdGroupN.placeholderRes).into(new WeakReference<>(imageView).get());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void loadRounded(int radius,Object object,ImageView imageView){
        // RoundCornerTransformation converts the dp radius with the system density, e.g. 3 dp at
        // density 2.0 gives 6 px corners.
        RequestOptions options = new RequestOptions().placeholder(ResourceIds.IdGroupN.placeholderRes)
                .error(ResourceIds.IdGroupN.placeholderRes).transform(new RoundCornerTransformation(radius));
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(object)
                .apply(options)
                .into(new WeakReference<>(imageView).get());
    }
    public static void loadRoundedWithFallback(int radius,Object object,ImageView imageView){
        // The fallback resource serves as placeholder, error and null-model image alike, so a null
        // object still shows that image instead of an empty view.
        RequestOptions options = new RequestOptions().placeholder(ResourceIds.IdGroupN.fallbackRes)
                .error(ResourceIds.IdGroupN.fallbackRes)
                .fallback(ResourceIds.IdGroupN.fallbackRes)
                .transform(new RoundCornerTransformation(radius));
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(object)
                .apply(options)
                .into(new WeakReference<>(imageView).get());
    }

    public static void loadHalfRounded(int radius,Object object,ImageView imageView){
        // Uses the same options as the fallback variant, but with the regular placeholder and a
        // HalfRoundCornerTransformation, which also rounds all four corners by one radius.
        RequestOptions options = new RequestOptions().placeholder(ResourceIds.IdGroupN.placeholderRes)
                .error(ResourceIds.IdGroupN.placeholderRes)
                .fallback(ResourceIds.IdGroupN.placeholderRes)
                .transform(new HalfRoundCornerTransformation(radius));
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(object)
                .apply(options)
                .into(new WeakReference<>(imageView).get());
    }
}
