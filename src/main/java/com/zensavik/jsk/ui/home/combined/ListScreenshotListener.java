/*
 * Second step of the list screenshot chain: stores the root-layout bitmap in the shared list, then
 * captures the achievement list and hands that result to TabScreenshotListener.
 */
package com.zensavik.jsk.ui.home.combined;

import android.graphics.Bitmap;

import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.util.ScreenshotUtil;

import java.util.List;

class ListScreenshotListener implements BitmapCallback {
    final DetailedCompanyAchievementActivity activity;
    /**
     * The same list the activity created; every step appends to it.
     */
    final List bitmaps;

    ListScreenshotListener(DetailedCompanyAchievementActivity activity, List bitmaps) {
        this.activity = activity;
        this.bitmaps = bitmaps;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        bitmaps.add(bitmap);
        ScreenshotUtil.captureRecyclerViewWithSpacing(activity.getRecyclerView(),
                activity.getResources().getDisplayMetrics(), 11000, 16, new TabScreenshotListener(this));
    }

    @Override
    public void onError(Exception e) {
    }
}
