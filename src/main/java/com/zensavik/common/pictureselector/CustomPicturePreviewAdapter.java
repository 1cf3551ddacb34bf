package com.zensavik.common.pictureselector;

import com.luck.picture.lib.adapter.PicturePreviewAdapter;

/**
 * The preview adapter that PicturePreviewFragment hands to the picker; it previews as the
 * library's adapter does.
 */
public class CustomPicturePreviewAdapter extends PicturePreviewAdapter {
}
