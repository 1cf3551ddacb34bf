/*
 * Loads remote images into ImageViews through Glide, with placeholder and error drawables and
 * automatic disk caching. Each method returns early on a null view and binds the request to the
 * application context rather than the view's host. Exceptions are reported to CrashReporter
 * instead of being thrown.
 */
package com.zensavik.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensavik.common.BaseApplication;
import com.zensavik.common.ResourceIds;

import java.lang.ref.WeakReference;

public class GlideUtil {

    /**
     * 加载公司Logo
     *
     * @param imageView imageView
     * @param imageUrl  imageUrl
     */
    public static void loadCompanyLogo(ImageView imageView, String imageUrl) {
        if (imageView == null) {
            return;
        }

        try {
            // A null or empty URL skips Glide and sets the default logo directly on the view.
            if (!TextUtils.isEmpty(imageUrl)) {
                // 虚弱引用，防止视图泄露
                WeakReference<ImageView> weakReference = new WeakReference<>(imageView);
                // The application context ties the request to the app's lifetime rather than an
                // Activity's. get() still returns the view, since the imageView parameter holds a
                // strong reference for the whole call.
                Glide.with(BaseApplication.getInstance().getApplicationContext())
                        .load(imageUrl)
                        .apply(new RequestOptions().placeholder(ResourceIds.IdResources.defaultCompanyLogo))
                        .error(ResourceIds.IdResources.defaultCompanyLogo)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(weakReference.get());
            } else {
                imageView.setImageResource(ResourceIds.IdResources.defaultCompanyLogo);
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("=setCompanyLogo=", e);
        }

    }

    /**
     * 使用Glide加载SVG图片
     *
     * @param imageView           imageView
     * @param iconUrl             iconUrl
     * @param placeholderResId    placeholderResId
     * @param errorholderResId    errorholderResId
     */
    public static void loadSvgIcon(@androidx.annotation.Nullable AppCompatImageView imageView, String iconUrl,
                                   @androidx.annotation.DrawableRes int placeholderResId,
                                   @androidx.annotation.DrawableRes int errorholderResId) {
        if (imageView == null) {
            return;
        }

        try {
            //虚弱引用，防止视图泄露
            WeakReference<ImageView> weakReference = new WeakReference<>(imageView);
            // The URL is not checked for emptiness here, so it is passed to Glide as is; the
            // WeakReference is read in the same statement that builds it.
            Glide.with(BaseApplication.getInstance().getApplicationContext())
                    .load(iconUrl)
                    .apply(new RequestOptions().placeholder(placeholderResId))
                    .error(errorholderResId)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(weakReference.get());
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("=设置图标Glide加载SVG图标=", e);

        }

    }

    /**
     * 加载用户头像（默认避免视图泄露）
     *
     * @param imageView 头像视图
     * @param imageUrl  头像url地址
     */
    public static void loadUserCircleImage(ImageView imageView, String imageUrl) {
        if (imageView == null) {
            return;
        }

        try {
            //虚弱引用，防止视图泄露
            WeakReference<ImageView> weakReference = new WeakReference<>(imageView);

            // centerCrop scales the image to fill the view, dontAnimate turns off the transition,
            // and the same avatar drawable serves as both placeholder and error image.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(ResourceIds.ImageResources.defaultUserAvatar)
                    .error(ResourceIds.ImageResources.defaultUserAvatar)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);


            // As in the other loaders, the application context is used instead of the view's own
            // context.
            Context context = BaseApplication.getInstance().getApplicationContext();
            Glide.with(context)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(weakReference.get());

        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("=setUserCircleImageView=", e);
        }
    }

}
