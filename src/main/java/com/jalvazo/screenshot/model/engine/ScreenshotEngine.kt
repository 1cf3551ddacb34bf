/*
 * Implements capture and save by chaining a BitmapConvert with ImageUtils. Each capture method
 * asks the converter for a bitmap and can stack caller bitmaps above and below it with
 * mergeBitmaps. It then passes the result to ImageUtils.saveBitmap with the caller's callback. A
 * null capture is dropped without notifying anyone. Only captureView and saveBitmap check for a
 * finishing Activity, and the merge methods reach that check only when they fall back to
 * captureView.
 */
package com.jalvazo.screenshot.model.engine

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import messages.ThreadPool
import api.BitmapConvert
import api.CaptureEngine
import api.ResultCallback
import api.ScreenshotCallback
import utils.ImageUtils

class ScreenshotEngine(private var bitmapConvert: BitmapConvert) :
    CaptureEngine {
    override fun captureView(context: Context, view: View, callback: ScreenshotCallback?) {
        // A finishing Activity ends the call silently; the callback is not invoked.
        if (context is Activity && context.isFinishing) {
            return
        }
        bitmapConvert.capture(view, object : ResultCallback {
            override fun onResult(bitmap: Bitmap?) {
                // A null from the converter, such as from an over-tall RecyclerView, stops here
                // and never reaches the callback.
                bitmap?.let {
                    ImageUtils.saveBitmap(context, it, callback)
                }
            }
        })
    }

    override fun captureWithBitmaps(
        context: Context,
        view: View,
        topBitmap: Bitmap?,
        bottomBitmap: Bitmap?,
        callback: ScreenshotCallback?,
    ) {
        // With neither extra bitmap there is nothing to merge, so the plain capture path is used.
        if (topBitmap == null && bottomBitmap == null) {
            captureView(context, view, callback)
            return
        }
        bitmapConvert.capture(view, object : ResultCallback {
            override fun onResult(bitmap: Bitmap?) {
                bitmap?.let {
                    // The stacking order is top, captured view, then bottom. Absent extras are
                    // skipped, so the list holds two or three bitmaps.
                    val bitmaps = ArrayList<Bitmap?>()
                    topBitmap?.let { bitmaps.add(it) }
                    bitmaps.add(bitmap)
                    bottomBitmap?.let { bitmaps.add(it) }
                    // The bitmaps are merged at the screen's pixel width and then saved;
                    // mergeBitmaps receives the shared ThreadPool instance.
                    ImageUtils.saveBitmap(
                        context,
                        ImageUtils.mergeBitmaps(
                            context,
                            bitmaps,
                            context.resources.displayMetrics.widthPixels,
                            ThreadPool.instance
                        ),
                        callback
                    )
                }
            }
        })
    }

    override fun captureWithTop(
        context: Context,
        view: View,
        topBitmap: Bitmap?,
        callback: ScreenshotCallback?,
    ) {
        if (topBitmap == null) {
            captureView(context, view, callback)
            return
        }
        bitmapConvert.capture(view, object : ResultCallback {
            override fun onResult(bitmap: Bitmap?) {
                bitmap?.let {
                    val bitmaps = ArrayList<Bitmap?>()
                    // topBitmap is known to be non-null after the early return, so it always goes
                    // first.
                    topBitmap.let { bitmaps.add(it) }
                    bitmaps.add(bitmap)
                    ImageUtils.saveBitmap(
                        context,
                        ImageUtils.mergeBitmaps(
                            context,
                            bitmaps,
                            context.resources.displayMetrics.widthPixels,
                            ThreadPool.instance
                        ),
                        callback
                    )
                }
            }
        })
    }

    override fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        callback: ScreenshotCallback?,
    ) {
        // Applies the same finishing-Activity guard as captureView before saving a ready bitmap.
        if (context is Activity && context.isFinishing) {
            return
        }
        ImageUtils.saveBitmap(context, bitmap, callback)
    }

    override fun captureWithBitmapsWidth(
        context: Context,
        view: View,
        topBitmap: Bitmap?,
        bottomBitmap: Bitmap?,
        width: Int,
        callback: ScreenshotCallback?,
    ) {
        if (topBitmap == null && bottomBitmap == null) {
            captureView(context, view, callback)
            return
        }
        bitmapConvert.capture(view, object : ResultCallback {
            override fun onResult(bitmap: Bitmap?) {
                bitmap?.let {
                    val bitmaps = ArrayList<Bitmap?>()
                    topBitmap?.let {
                        bitmaps.add(it)
                    }
                    bitmaps.add(bitmap)
                    bottomBitmap?.let {
                        bitmaps.add(it)
                    }
                    // This is the only difference from captureWithBitmaps: the merge width comes
                    // from the caller, not the screen.
                    ImageUtils.saveBitmap(
                        context,
                        ImageUtils.mergeBitmaps(
                            context,
                            bitmaps,
                            width,
                            ThreadPool.instance
                        ),
                        callback
                    )
                }
            }
        })
    }
}
