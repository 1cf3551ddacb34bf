/*
 * Implements the picture selector's crop hook by launching uCrop from a fragment. Each call builds
 * fresh options: free-style cropping, full output quality, a circular dimmed layer, no grid, no
 * skipping when several images are cropped, and zoom up to 100 times. It also picks the status
 * bar, toolbar and toolbar widget colors. It gives uCrop a Glide-backed image engine that loads
 * both the fixed-size thumbnails and the bounded bitmaps uCrop asks for.
 */
package com.zensavik.common.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zensavik.common.ResourceIds;
import com.zensavik.common.util.ActivityUtil;
import com.zensavik.common.util.ResourceUtils;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.StyleUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

public class CropEngine implements CropFileEngine {

    private UCrop.Options buildCropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        options.setCompressionQuality(100);//裁剪后的图片质量（0-100）
        options.setCircleDimmedLayer(true);
        options.setShowCropGrid(false);//隐藏裁剪网格
        options.isCropDragSmoothToCenter(false);
        //禁止跳过多图裁剪
        options.isForbidSkipMultipleCrop(true);
        //最大缩放倍数
        options.setMaxScaleMultiplier(100);
        // A new default style is built here rather than passed in, so the branch depends only on
        // that style's default status bar color. When that color is 0, all three colors come from
        // resources.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        if (selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            // The status bar and toolbar share one color, taken either from the style or from
            // crop_toolbar_color.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ResourceUtils.getColor(ResourceIds.ColorIds.crop_toolbar_color));
                options.setToolbarColor(ResourceUtils.getColor(ResourceIds.ColorIds.crop_toolbar_color));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ResourceUtils.getColor(ResourceIds.ColorIds.crop_toolbar_widget_color));
            }
        } else {
            options.setStatusBarColor(ResourceUtils.getColor(ResourceIds.ColorIds.crop_toolbar_color));
            options.setToolbarColor(ResourceUtils.getColor(ResourceIds.ColorIds.crop_toolbar_color));
            options.setToolbarWidgetColor(ResourceUtils.getColor(ResourceIds.ColorIds.crop_toolbar_widget_color));
        }
        return options;
    }

    /**
     * 开始裁切
     *
     * @param fragment                 来源
     * @param srcUri                   被裁剪的uri
     * @param destinationUri           裁剪后数据存放目标uri
     * @param dataSource               被处理列表数据
     * @param requestCode              requestCode
     */
    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        //配置自定义options
        UCrop.Options options = buildCropOptions();
        //初始化uCrop
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                if (!ActivityUtil.isContextActive(context)){
                    return;
                }
                Glide.with(context)
                        .load(url)
                        .override(180, 180)
                        .into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .override(maxWidth, maxHeight)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (call != null) {
                                    call.onCall(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }
                        });
            }
        });
        // requireActivity throws if the fragment is not attached. The crop result comes back to
        // this fragment under requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
}
