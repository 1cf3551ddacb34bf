/*
 * Continues the share capture chain. It adds the captured header view to the shared bitmap list,
 * then captures the result list and hands the outcome to ScreenshotCollectorCallback.
 */
package com.zensavik.jsk.ui.home.combined;

import android.graphics.Bitmap;

import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.util.ScreenshotUtil;

import java.util.List;

/**
 * 截取视图图片后继续生成列表图片
 */
class ListScreenshotCollector implements BitmapCallback {
    final CombinedQueryResultsActivity activity;
    final List list;

    ListScreenshotCollector(CombinedQueryResultsActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onResult(Bitmap result) {
        // 添加视图截图
        list.add(result);
        // The list capture runs asynchronously and is passed this collector, so the next callback
        // can reach the same activity and list.
        ScreenshotUtil.captureRecyclerViewWithSpacing(activity.getResultRecyclerView(), activity.getResources().getDisplayMetrics(), 11000, 16, new ScreenshotCollectorCallback(this));
    }

    @Override
    public void onError(Exception e) {

    }
}
