/*
 * Last step of the screenshot chain. It adds the captured list bitmap to the list held by its
 * ListScreenshotCallback, then has the activity append the closing bitmap and combine them. On
 * error it empties that list and reports the exception.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.graphics.Bitmap;

import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.util.CrashReporter;

class ListCombineCallback implements BitmapCallback {
    final ListScreenshotCallback screenshotCallback;

    ListCombineCallback(ListScreenshotCallback screenshotCallback) {
        this.screenshotCallback = screenshotCallback;
    }

    @Override
    public void onError(Exception e) {
        screenshotCallback.bitmaps.clear();
        CrashReporter.reportException(screenshotCallback.activity.getContext().getClass().getSimpleName() + "生成列表图片", e);
    }

    @Override
    public void onResult(Bitmap result) {
        screenshotCallback.bitmaps.add(result);
        screenshotCallback.activity.appendCaptureAndCombine(screenshotCallback.bitmaps);
    }
}
