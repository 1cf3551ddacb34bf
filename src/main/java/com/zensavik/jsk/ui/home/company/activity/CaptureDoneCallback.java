/*
 * Final step of the share capture: on success it appends the list bitmap to the list shared with
 * ListCaptureCallback and has the activity merge the images. On error it empties that list.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.graphics.Bitmap;

import com.zensavik.common.screenshot.BitmapCallback;

class CaptureDoneCallback implements BitmapCallback {
    final ListCaptureCallback captureCallback;

    CaptureDoneCallback(ListCaptureCallback captureCallback) {
        this.captureCallback = captureCallback;
    }

    @Override
    public void onError(Exception e) {
        captureCallback.bitmaps.clear();
    }

    @Override
    public void onResult(Bitmap bitmap) {
        captureCallback.bitmaps.add(bitmap);
        captureCallback.activity.addHeaderAndCombine(captureCallback.bitmaps);
    }
}
