/*
 * Finishes the share capture chain. A successful list capture is appended to the shared bitmaps
 * and merged through the activity. A failure clears the collected bitmaps and reports the
 * exception.
 */
package com.zensavik.jsk.ui.home.combined;

import android.graphics.Bitmap;

import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.util.CrashReporter;

/**
 * 生成组合后图片
 */
class ScreenshotCollectorCallback implements BitmapCallback {
    final ListScreenshotCollector collector;

    ScreenshotCollectorCallback(ListScreenshotCollector collector) {
        this.collector = collector;
    }

    @Override
    public void onError(Exception e) {
        // 生成图片失败
        collector.list.clear();
        // The report is tagged with the context class name so the failing screen can be
        // identified.
        CrashReporter.reportException(collector.activity.getContext().getClass().getSimpleName() + "生成列表图片", e);

    }

    @Override
    public void onResult(Bitmap result) {
        // 添加列表图片
        collector.list.add(result);
        CombinedQueryResultsActivity.appendBitmapAndCombine(collector.activity, collector.list);
    }
}
