/*
 * Second step of the credit-list share capture. When the page container bitmap arrives, it is
 * appended to the shared list, and the activity's RecyclerView is captured next through
 * ScreenshotCombineCallback. The list already holds the header bitmap, so the order of appends
 * sets the image order.
 */
package com.zensavik.jsk.ui.home.combined;

import android.graphics.Bitmap;

import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.util.ScreenshotUtil;

import java.util.List;

/**
 * 信用评价，页面内容截图监听器
 * <p>
 * 在捕获到页面内容截图后，将截图添加到图片列表中，并继续对Recycler列表截图。
 */
class CreditListScreenshotCallback implements BitmapCallback {
    final List screenshots;
    final DetailedCreditEvaluationActivity activity;

    CreditListScreenshotCallback(DetailedCreditEvaluationActivity activity, List screenshots) {
        this.activity = activity;
        this.screenshots = screenshots;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        this.screenshots.add(bitmap);

        ScreenshotUtil.captureRecyclerViewWithSpacing(this.activity.getRecyclerView(),
                this.activity.getResources().getDisplayMetrics(),
                11000,
                16, new ScreenshotCombineCallback(this));
    }

    @Override
    public void onError(Exception e) {

    }
}
