/*
 * Banner loader that creates a HomeBannerImageView for each slide and loads the slide's path, as a
 * string, with 3 dp rounded corners and the fallback image.
 */
package com.zensavik.common.util.glide;

import android.content.Context;

import com.youth.banner.loader.ImageLoaderInterface;

/**
 * 首页banner
 */
public class HomeBannerLoader implements ImageLoaderInterface<HomeBannerImageView> {
    @Override
    public void displayImage(Context context, Object path, HomeBannerImageView imageView) {
        // A null path starts no request, so the view keeps whatever it showed before.
        if(path != null){
            ImageLoader.loadRoundedWithFallback(3,path.toString(),imageView);
        }
    }

    @Override
    public HomeBannerImageView createImageView(Context context) {
        return new HomeBannerImageView(context);
    }

}
