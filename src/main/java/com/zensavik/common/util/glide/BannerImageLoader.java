/*
 * Supplies banner slides: each gets a new HomeBannerImageView, and its data is loaded through
 * ImageLoader, with the shared placeholder shown while loading and on error.
 */
package com.zensavik.common.util.glide;

import android.content.Context;

import com.youth.banner.loader.ImageLoaderInterface;

public class BannerImageLoader implements ImageLoaderInterface<HomeBannerImageView> {

    @Override
    public HomeBannerImageView createImageView(Context context) {
        return new HomeBannerImageView(context);
    }

    @Override
    public void displayImage(Context context, Object data, HomeBannerImageView imageView) {
        ImageLoader.loadWithPlaceholderAndError(data,imageView);
    }
}
