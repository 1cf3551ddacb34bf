/*
 * Provides one shared entry point for saving and capturing screenshots. Every method passes its
 * arguments unchanged to a single ScreenshotEngine that captures with BitmapConvertImpl, and
 * callers reach the class only through instance.
 */
package com.jalvazo.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.jalvazo.screenshot.model.engine.BitmapConvertImpl
import com.jalvazo.screenshot.model.engine.ScreenshotEngine
import api.ScreenshotCallback

/**
 * @description: 截屏帮助类
 */
class ScreenshotHelper private constructor() {

    /**
     * Built on the first method call, then reused by every later call on the singleton.
     */
    private val engine: ScreenshotEngine by lazy { ScreenshotEngine(BitmapConvertImpl()) }

    fun saveBitmap(context: Context, bitmap: Bitmap, callback: ScreenshotCallback?) {
        engine.saveBitmap(context, bitmap, callback)
    }

    /**
     * Unlike saveWithBitmaps, the merged image uses the caller's width instead of the screen
     * width.
     */
    fun saveWithBitmapsWidth(
        context: Context,
        view: View,
        topBitmap: Bitmap?,
        bottomBitmap: Bitmap?,
        width: Int,
        callback: ScreenshotCallback?
    ) {
        engine.captureWithBitmapsWidth(context, view, topBitmap, bottomBitmap, width, callback)
    }

    fun saveWithBitmaps(
        context: Context,
        view: View,
        topBitmap: Bitmap?,
        bottomBitmap: Bitmap?,
        callback: ScreenshotCallback?
    ) {
        engine.captureWithBitmaps(context, view, topBitmap, bottomBitmap, callback)
    }

    fun saveWithTop(context: Context, view: View, topBitmap: Bitmap?, callback: ScreenshotCallback?) {
        engine.captureWithTop(context, view, topBitmap, callback)
    }

    fun saveView(context: Context, view: View, callback: ScreenshotCallback?) {
        engine.captureView(context, view, callback)
    }

    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first reads of instance still create only one helper.
         */
        private val instanceLazy: Lazy<ScreenshotHelper> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ScreenshotHelper()
        }

        val instance: ScreenshotHelper by instanceLazy
    }
}
