/*
 * Middle step of the share capture: it appends the header bitmap to the list it shares with the
 * activity, then captures the activity's recycler view. That result goes to CaptureDoneCallback,
 * which finishes the chain.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.graphics.Bitmap;

import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.util.ScreenshotUtil;

import java.util.List;

class ListCaptureCallback implements BitmapCallback {

    final CompanyBidWinningAchievementActivity activity;
    final List bitmaps;

    ListCaptureCallback(CompanyBidWinningAchievementActivity activity, List bitmaps) {
        this.activity = activity;
        this.bitmaps = bitmaps;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        bitmaps.add(bitmap);
        // The same bitmaps list reaches CaptureDoneCallback through this callback, so the list
        // bitmap lands after the header.
        ScreenshotUtil.captureRecyclerViewWithSpacing(activity.getListRecyclerView(), activity.getResources().getDisplayMetrics(), 11000, 16, new CaptureDoneCallback(this));
    }

    @Override
    public void onError(Exception e) {

    }

}
