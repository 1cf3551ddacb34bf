/*
 * Last listener of the screenshot chain: adds the list bitmap and hands all bitmaps to the
 * activity to merge, or empties the shared list when the capture fails.
 */
package com.zensavik.jsk.ui.home.combined;

import android.graphics.Bitmap;

import com.zensavik.common.screenshot.BitmapCallback;

class TabScreenshotListener implements BitmapCallback {
    final ListScreenshotListener listener;

    TabScreenshotListener(ListScreenshotListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Exception e) {
        listener.bitmaps.clear();
    }

    @Override
    public void onResult(Bitmap bitmap) {
        listener.bitmaps.add(bitmap);
        listener.activity.addDefaultBitmap(listener.bitmaps);
    }
}
