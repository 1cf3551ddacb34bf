/*
 * Middle step of the screenshot chain. It adds the first captured bitmap to the list it shares
 * with the combine step, then captures the activity's RecyclerView with spacing and passes a
 * ListCombineCallback to finish the combined image.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.graphics.Bitmap;

import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.util.ScreenshotUtil;

import java.util.List;

class ListScreenshotCallback implements BitmapCallback {
    final CompanyProvincialIntegrationActivity activity;
    final List bitmaps;

    ListScreenshotCallback(CompanyProvincialIntegrationActivity activity, List bitmaps) {
        this.activity = activity;
        this.bitmaps = bitmaps;
    }

    @Override
    public void onResult(Bitmap result) {
        bitmaps.add(result);
        ListCombineCallback combineCallback = new ListCombineCallback(this);
        ScreenshotUtil.captureRecyclerViewWithSpacing(activity.getRecyclerView(), activity.getResources().getDisplayMetrics(), 11000, 16, combineCallback);
    }

    @Override
    public void onError(Exception e) {
    }
}
