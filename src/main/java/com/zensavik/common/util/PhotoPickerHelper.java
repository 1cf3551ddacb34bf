package com.zensavik.common.util;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zensavik.common.pictureselector.CropEngine;
import com.zensavik.common.pictureselector.PictureSelectorEngineImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择：头像（相册或拍照，单张并裁剪）与多张选择（反馈图片）。
 * Subclasses take the results they need: onImagesSelected for the avatar picks, onResult for the
 * multiple pick, onCancel when the user backs out.
 */
public abstract class PhotoPickerHelper {

    private final OnResultCallbackListener<LocalMedia> singleListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            onImagesSelected(result);
        }

        @Override
        public void onCancel() {
            PhotoPickerHelper.this.onCancel();
        }
    };

    /** One image from the gallery, cropped. */
    public void openGallery(Context context) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new PictureSelectorEngineImpl().createImageLoaderEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .setCropEngine(new CropEngine())
                .forResult(singleListener);
    }

    /** One photo from the camera, cropped. */
    public void openCamera(Context context) {
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new CropEngine())
                .forResult(singleListener);
    }

    /**
     * Up to maxCount images from the gallery, the earlier choice preselected; the camera entry
     * shows only when the camera permission is granted.
     */
    public void open(Context context, boolean cameraGranted, int maxCount) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new PictureSelectorEngineImpl().createImageLoaderEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxCount)
                .isDisplayCamera(cameraGranted)
                .setSelectedData(getSelectedMedia())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        PhotoPickerHelper.this.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                        PhotoPickerHelper.this.onCancel();
                    }
                });
    }

    /** The images already chosen, or null. */
    protected List<LocalMedia> getSelectedMedia() {
        return null;
    }

    public void onImagesSelected(ArrayList<LocalMedia> images) {
    }

    public void onResult(ArrayList<LocalMedia> result) {
    }

    public void onCancel() {
    }
}
