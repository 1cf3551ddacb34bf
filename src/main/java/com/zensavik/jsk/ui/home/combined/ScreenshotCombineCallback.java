/*
 * Final capture step. The RecyclerView bitmap is appended to the parent callback's shared list,
 * and the activity then appends its footer and merges all bitmaps; a capture error empties that
 * list instead.
 */
package com.zensavik.jsk.ui.home.combined;

import android.graphics.Bitmap;

import com.zensavik.common.screenshot.BitmapCallback;

/**
 * 信用评价，列表截图监听器
 *
 * 列表截图完成后，将截图添加到图片列表中并合成一张图片；失败时清空列表。
 */
class ScreenshotCombineCallback implements BitmapCallback {
    final CreditListScreenshotCallback parent;

    ScreenshotCombineCallback(CreditListScreenshotCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Exception e) {
        parent.screenshots.clear();
    }

    @Override
    public void onResult(Bitmap bitmap) {
        parent.screenshots.add(bitmap);
        DetailedCreditEvaluationActivity.combineScreenshots(parent.activity, parent.screenshots);
    }
}
