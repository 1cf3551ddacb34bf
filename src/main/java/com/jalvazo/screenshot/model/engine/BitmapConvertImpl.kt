/*
 * Turns a View into a Bitmap and reports it through ResultCallback, choosing a method by the
 * view's type. A RecyclerView is measured item by item and scrolled to the top. It is then drawn
 * one viewport at a time from posted Runnables into one tall bitmap, so its result arrives later
 * and leaves the list scrolled. A NestedScrollView is drawn once, and other views are copied from
 * the drawing cache. The result can be null.
 */
package com.jalvazo.screenshot.model.engine

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.View.MeasureSpec
import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import api.BitmapConvert
import api.ResultCallback
import utils.DisplayUtils

/**
 * @description: 默认的快照实现类
 */
class BitmapConvertImpl : BitmapConvert {

    companion object {
        const val TAG = "BitmapConvertImpl"
    }

    /**
     * The bitmap height is the sum of each item's measured height, plus 42dp. Each item gets a
     * freshly created and bound ViewHolder, measured at the list's exact width with unspecified
     * height, so off-screen rows count too.
     */
    private fun captureRecyclerView(view: RecyclerView, callback: ResultCallback?) {
        val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?

        if ((view.adapter?.itemCount ?: 0) <= 0) {
            // 防止与该RecyclerView绑定的Adapter为空
            callback?.onResult(null)
        }

        adapter = view.adapter
        val paint = Paint()
        // 视图的尺寸
        val visibleHeight = view.measuredHeight

        // This sends no second callback, because the null result for a missing or empty adapter
        // was already sent above.
        if (adapter == null || adapter.itemCount <= 0) {
            return
        }

        // 要画的Bitmap的高度
        var totalHeight = 0
        val count = adapter.itemCount
        for (idx in 0 until count) {
            val viewHolder = adapter.createViewHolder(view, adapter.getItemViewType(idx))
            adapter.onBindViewHolder(viewHolder, idx)
            viewHolder.itemView.measure(
                MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            totalHeight += viewHolder.itemView.measuredHeight

            // The check runs after each item, so the capture ends with null as soon as the running
            // sum passes 15000 px. For example, 80 px rows fail on the 188th row, at 15040.
            if (totalHeight > 15000) {
                Log.e(TAG, "截图超过了最大高度！！")
                callback?.onResult(null)
                return
            }
        }
        // 增加42个dp的空余
        val extraHeight = DisplayUtils.dpToPx(view.context, 42f)
        // extraHeight is subtracted again when the last slice is sized, so this bottom strip stays
        // background.
        totalHeight += extraHeight

        // 回到顶部
        while (view.canScrollVertically(-1)) {
            // Scrolls up one viewport at a time until the list cannot scroll further, so slicing
            // starts at offset 0.
            view.scrollBy(0, -visibleHeight)
        }

        view.scrollBy(0, -visibleHeight)

        // 生成最终的Bitmap
        val bitmap = Bitmap.createBitmap(view.measuredWidth, totalHeight, Bitmap.Config.ARGB_8888)
        // 把一个Bitmap绑定到Canvas
        val canvas = Canvas(bitmap)

        // 设置画布背景与原RecyclerView的背景色一致
        view.background?.run {
            // Only a solid colour background is copied; any other drawable leaves the bitmap
            // transparent beneath the slices.
            if (this is ColorDrawable) {
                canvas.drawColor(this.color)
            }
        }
        // Holds the offset in the tall bitmap where the next slice goes, shared by every run of
        // the Runnable below.
        val scrollHeight = intArrayOf(0)
        val cacheCanvas = Canvas()
        // Short content skips the tall bitmap and returns a viewport-sized snapshot. For example,
        // a totalHeight of 600 in a 1000 px list gives a 1000 px image.
        if (totalHeight <= visibleHeight) {
            // 内容高度不足一屏时，直接绘制当前视图
            val tempBitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            )
            cacheCanvas.setBitmap(tempBitmap)
            view.draw(cacheCanvas)
            callback?.onResult(tempBitmap)
        } else {
            // The first pass runs 1000 ms after posting. Each pass draws the viewport, pastes it
            // at the offset, advances the offset, scrolls one viewport and reposts itself after 30
            // ms.
            view.postDelayed(object : Runnable {
                override fun run() {
                    val top = scrollHeight[0]
                    val nextTop = top + visibleHeight
                    // A full viewport is pasted only while its bottom edge stays below
                    // totalHeight; the remainder becomes one cropped slice.
                    if (nextTop < totalHeight) {
                        // 当一个屏幕高度不够时的滚屏处理
                        val tempBitmap = Bitmap.createBitmap(
                            view.width,
                            view.height,
                            Bitmap.Config.ARGB_8888
                        )
                        // 将当前控件绘制到之前创建的空白画布上
                        cacheCanvas.setBitmap(tempBitmap)
                        view.draw(cacheCanvas)
                        // 在主画布上绘制刚绘制到画布上的Bitmap
                        canvas.drawBitmap(tempBitmap, 0f, scrollHeight[0].toFloat(), paint)
                        // 滚动RecyclerView的高度
                        scrollHeight[0] += visibleHeight
                        view.scrollBy(0, visibleHeight)
                        // 注意，每次滚动完成后，需要回收掉绘制在缓存画布上的Bitmap
                        try {
                            tempBitmap.recycle()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        view.postDelayed(this, 30)
                    } else {
                        // Example: visibleHeight 1000, totalHeight 2500 with extraHeight 100.
                        // Frames go at 0 and 1000, then scrollHeight is 2000, so tempHeight = 2500
                        // - 2000 - 100 = 400 and frameY = 1000 - 400 = 600. Rows 600 to 1000 of the
                        // viewport are drawn at y 2000, and the last 100 px keep the background.
                        val tempHeight = totalHeight - scrollHeight[0] - extraHeight
                        // Scrolling by the remaining content height brings the last rows to the
                        // bottom of the viewport, which is why the slice is cut from frameY
                        // downward.
                        view.scrollBy(
                            0,
                            tempHeight
                        )
                        // 绘制最后不足一屏的部分
                        val frameY: Int = visibleHeight - tempHeight
                        // The slice is skipped when nothing is left beyond extraHeight, or when
                        // tempHeight reaches a full viewport. For example, totalHeight 2100,
                        // extraHeight 100 and offset 2000 give a tempHeight of 0.
                        if (frameY > 0 && tempHeight > 0) {
                            val tempBitmap = Bitmap.createBitmap(
                                view.width, view.height,
                                Bitmap.Config.ARGB_8888
                            )
                            cacheCanvas.setBitmap(tempBitmap)
                            view.draw(cacheCanvas)
                            val lastSliceBitmap =
                                Bitmap.createBitmap(
                                    tempBitmap, 0, frameY, tempBitmap.width,
                                    tempHeight, null, false
                                )
                            canvas.drawBitmap(lastSliceBitmap, 0f, scrollHeight[0].toFloat(), paint)
                            try {
                                lastSliceBitmap.recycle()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        // This is delivered from the posted Runnable, so the callback runs on the
                        // UI thread after all scrolling is done.
                        callback?.onResult(bitmap)
                    }
                }
            }, 1000)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun captureNestedScrollView(view: NestedScrollView, callback: ResultCallback?) {
        var height = 0
        val childCount = view.childCount
        for (i in 0 until childCount) {
            height += view.getChildAt(i).height
        }
        var bitmap: Bitmap? = null
        try {
            val tempBitmap = Bitmap.createBitmap(
                view.context.resources.displayMetrics,
                view.width, height, Bitmap.Config.RGB_565
            )
            Canvas(tempBitmap).let {
                view.draw(it)
            }
            bitmap = tempBitmap
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            bitmap = null
        }
        callback?.onResult(bitmap)
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun captureDrawingCache(view: View, callback: ResultCallback?) {
        // Builds the cache, then measures and lays out the view again at its current size and
        // position before reading it. The cache is copied into a new bitmap because it is
        // destroyed right after.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(
            view.x.toInt(),
            view.y.toInt(),
            view.x.toInt() + view.measuredWidth,
            view.y.toInt() + view.measuredHeight
        )
        val bitmap = Bitmap.createBitmap(
            view.drawingCache, 0, 0, view.measuredWidth,
            view.measuredHeight
        )
        view.isDrawingCacheEnabled = false
        view.destroyDrawingCache()
        callback?.onResult(bitmap)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun capture(view: View, callback: ResultCallback?) {
        // RecyclerView and NestedScrollView have dedicated paths; every other view type falls back
        // to the drawing cache.
        when (view) {
            is RecyclerView -> captureRecyclerView(view, callback)
            is NestedScrollView -> captureNestedScrollView(view, callback)
            else -> captureDrawingCache(view, callback)
        }
    }
}
