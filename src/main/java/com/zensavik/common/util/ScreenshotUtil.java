/*
 * Renders views to bitmaps in three ways. A single view goes through its drawing cache, and a
 * scroll view is drawn whole. List contents are built by creating, binding and measuring a view
 * holder for each adapter position off screen, caching each item's drawing cache by position, then
 * stacking them top to bottom on one RGB_565 canvas. Some methods return the bitmap and others
 * hand it to a BitmapCallback, with failure going to onError. Helpers pad a bitmap to a 5:4 frame,
 * put a color behind one, merge a list vertically and lazily decode two shared default images, all
 * on the calling thread.
 */
package com.zensavik.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.collection.LruCache;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.BaseApplication;
import com.zensavik.common.R;
import com.zensavik.common.screenshot.BitmapCallback;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.Iterator;
import java.util.List;

import callback.ResultCallback;
import ui.DisplayUtils;

public class ScreenshotUtil {
    /**
     * Height limit passed by captureFullRecyclerView; the limited capture stops adding items once
     * its running total reaches this value.
     */
    public static final int MAX_HEIGHT = 10000;
    /**
     * Decoded on first use by the getters below and then shared by every caller.
     */
    private static Bitmap defaultBitmapOne;
    private static Bitmap defaultBitmapTwo;

    public static Bitmap captureLayoutView(Context context, View view) {
        if (context == null) {
            return null;
        } else if (view == null) {
            return null;
        } else {
            DisplayMetrics metrics = DisplayUtils.getDisplayMetrics2(context);
            if (metrics == null) {
                return null;
            } else {
                Bitmap result = null;
                try {
                    int widthPixels = metrics.widthPixels;
                    int heightPixels = metrics.heightPixels;
                    // The width is forced to the screen width and the height may not exceed the
                    // screen height, so the bitmap is at most one screen tall.
                    view.measure(View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(heightPixels, View.MeasureSpec.AT_MOST));
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    // RGB_565 has no alpha, so the white fill below shows through any transparent
                    // parts of the view. A zero measured size makes createBitmap throw, and the
                    // catch turns that into a null result.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    if (bitmap != null) {
                        Canvas canvas = new Canvas(bitmap);
                        // -1 is 0xFFFFFFFF, opaque white.
                        canvas.drawColor(-1);
                        view.draw(canvas);
                        // padBitmapToRatio recycles this intermediate bitmap, so only the padded
                        // bitmap survives.
                        result = padBitmapToRatio(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }
    }

    public static void captureRecyclerView(SwipeRecyclerView recyclerView, ResultCallback callback) {
        // Reads the adapter that SwipeRecyclerView wraps rather than the one set on the view. A
        // null adapter sends a null bitmap to onResult, not an error.
        RecyclerView.Adapter adapter = recyclerView.getOriginAdapter();
        if (adapter == null) {
            callback.onResult(null);
            return;
        }

        int itemCount = adapter.getItemCount();
        // This is maxMemory in kilobytes divided by 8. With LruCache's default size of 1 per entry
        // it caps the number of entries: a 256 MB heap gives 262144 / 8 = 32768.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
        LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
        int totalHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            // Each position gets a fresh holder bound off screen, so the capture does not depend
            // on which rows are currently visible.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            // An exact width and an unspecified height give each item its full content height at
            // the list's width.
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int itemWidth = holder.itemView.getMeasuredWidth();
            int itemHeight = holder.itemView.getMeasuredHeight();
            holder.itemView.layout(0, 0, itemWidth, itemHeight);
            holder.itemView.setDrawingCacheEnabled(true);
            holder.itemView.buildDrawingCache();
            Bitmap drawingCache = holder.itemView.getDrawingCache();
            if (drawingCache != null) {
                bitmapCache.put(String.valueOf(i), drawingCache);
            }
            totalHeight += holder.itemView.getMeasuredHeight();
        }

        // Zero items give a zero height, which createBitmap cannot take, so the callback gets null.
        if (totalHeight <= 0) {
            callback.onResult(null);
            return;
        }
        // Passing the display metrics gives the merged bitmap the screen density.
        Bitmap mergedBitmap = Bitmap.createBitmap(recyclerView.getContext().getResources().getDisplayMetrics(),
                recyclerView.getMeasuredWidth(), totalHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(mergedBitmap);
        Drawable background = recyclerView.getBackground();
        // Only a plain color background is painted; any other background leaves the bitmap as
        // created.
        if (background instanceof ColorDrawable) {
            canvas.drawColor(((ColorDrawable) background).getColor());
        }

        Paint paint = new Paint();
        int currentHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            Bitmap bitmap = bitmapCache.get(String.valueOf(i));
            if (bitmap != null) {
                // Items are stacked in position order, each starting where the previous one ended.
                canvas.drawBitmap(bitmap, 0.0F, currentHeight, paint);
                currentHeight += bitmap.getHeight();
            }
        }
        callback.onResult(mergedBitmap);
    }

    public static Bitmap captureRecyclerViewBitmap(RecyclerView recyclerView) {
        // Unlike captureRecyclerView, this reads getAdapter and returns the result directly. It
        // returns null for a missing adapter or a zero total height.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Bitmap mergedBitmap;
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            Paint paint = new Paint();
            int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
            LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
            int totalHeight = 0;
            for (int i = 0; i < itemCount; i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                View itemView = holder.itemView;
                itemView.layout(0, 0, itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    bitmapCache.put(String.valueOf(i), drawingCache);
                }
                totalHeight += holder.itemView.getMeasuredHeight();
            }

            if (totalHeight <= 0) {
                return null;
            }
            // No display metrics are passed here, so the bitmap keeps the default density.
            mergedBitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), totalHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(mergedBitmap);
            Drawable background = recyclerView.getBackground();
            if (background instanceof ColorDrawable) {
                canvas.drawColor(((ColorDrawable) background).getColor());
            }

            int currentHeight = 0;
            for (int i = 0; i < itemCount; i++) {
                Bitmap bitmap = bitmapCache.get(String.valueOf(i));
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, 0.0F, currentHeight, paint);
                    currentHeight += bitmap.getHeight();
                    // Each item bitmap is recycled right after it is drawn, so none of them can be
                    // drawn again afterwards.
                    bitmap.recycle();
                }
            }
        } else {
            mergedBitmap = null;
        }
        return mergedBitmap;
    }

    public static void captureRecyclerViewWithSpacing(SwipeRecyclerView recyclerView, DisplayMetrics metrics, int maxHeight, int spacing, BitmapCallback callback) {
        try {
            // A missing list or adapter goes to onError with a null throwable.
            if (recyclerView == null) {
                if (callback != null) {
                    callback.onError(null);
                }
                return;
            }

            RecyclerView.Adapter adapter = recyclerView.getOriginAdapter();
            if (adapter == null) {
                if (callback != null) {
                    callback.onError(null);
                }
                return;
            }

            int itemCount = adapter.getItemCount();

            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            int cacheSize = maxMemory / 8;
            // 分段拍摄
            LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
            int totalHeight = 0;
            for (int i = 0; i < itemCount; i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                final int itemWidth = holder.itemView.getMeasuredWidth();
                final int itemHeight = holder.itemView.getMeasuredHeight();
                holder.itemView.layout(0, 0, itemWidth, itemHeight);
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    bitmapCache.put(String.valueOf(i), drawingCache);
                }

                // Spacing is counted after every item, and the trailing one is taken off after the
                // loop: three items of 100 with spacing 10 give 330 - 10 = 320.
                totalHeight += itemHeight + spacing;

                // 如果总高度超过最大高度，退出循环
                if (totalHeight >= maxHeight) {
                    // The item that reaches the limit is still included, so the result can be
                    // taller than maxHeight. Items of 3000 against a limit of 10000 stop after
                    // four, at 12000.
                    break;
                }

            }

            // 最后一个分隔线不计入
            if (spacing > 0) {
                // With no items this leaves the height at -spacing, or 0 when spacing is 0. Either
                // way createBitmap throws, and the catch passes the exception to onError.
                totalHeight -= spacing;
            }

            // 绘制到同一张Bitmap
            Bitmap mergedBitmap = Bitmap.createBitmap(metrics,
                    recyclerView.getWidth(), totalHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(mergedBitmap);
            // 设置透明
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            Drawable background = recyclerView.getBackground();
            if (background instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) background;
                canvas.drawColor(colorDrawable.getColor());
            }

            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            int currentHeight = 0;
            // Keys are read from 0 up to the item count minus one, and no spacing
            // follows the last of them.
            int count = itemCount;
            for (int i = 0; i < count; i++) {
                Bitmap bitmap = bitmapCache.get(String.valueOf(i));
                // Positions past the point where the first loop stopped have no cache entry and
                // are skipped here.
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, 0, currentHeight, paint);
                    currentHeight += bitmap.getHeight();

                    if (i != count - 1 && spacing > 0) {
                        currentHeight += spacing;
                    }
                }
            }

            if (callback != null) {
                callback.onResult(mergedBitmap);
            }

        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    /**
     * Same capture with no spacing between items.
     */
    public static void captureRecyclerViewLimited(SwipeRecyclerView recyclerView, DisplayMetrics metrics, int maxHeight, BitmapCallback callback) {
        captureRecyclerViewWithSpacing(recyclerView, metrics, maxHeight, 0, callback);
    }

    public static void captureFullRecyclerView(SwipeRecyclerView recyclerView, DisplayMetrics metrics, BitmapCallback callback) {
        // Uses MAX_HEIGHT as the limit.
        captureRecyclerViewLimited(recyclerView, metrics, MAX_HEIGHT, callback);
    }

    public static void mergeBitmapsVertical(List<Bitmap> bitmaps, DisplayMetrics metrics, int width, BitmapCallback callback) {
        // Without a callback the list is left untouched and nothing is merged.
        if (callback == null) {
            return;
        }

        try {
            int totalHeight = 0;

            Bitmap bitmap;
            // The update clause adds each bitmap's height after it is fetched, so the loop body
            // only advances the iterator.
            for (Iterator<Bitmap> iterator = bitmaps.iterator(); iterator.hasNext(); totalHeight += bitmap.getHeight()) {
                bitmap = iterator.next();
            }

            // An empty list gives a height of 0, which makes createBitmap throw. A null list fails
            // in the iterator. Both end in onError.
            Bitmap mergedBitmap = Bitmap.createBitmap(metrics, width, totalHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(mergedBitmap);
            canvas.drawColor(Color.WHITE);

            int currentHeight = 0;

            for (Bitmap item : bitmaps) {
                // Every bitmap is drawn at the left edge; any part wider than width is cut off.
                canvas.drawBitmap(item, 0.0F, currentHeight, null);
                currentHeight += item.getHeight();
            }

            callback.onResult(mergedBitmap);
            // Clearing drops the list's references to the inputs without recycling them. It also
            // happens on failure when the list is non-null.
            bitmaps.clear();
        } catch (Exception e) {
            if (bitmaps != null) {
                bitmaps.clear();
            }

            callback.onError(e);
        }

    }

    public static Bitmap padBitmapToRatio(Bitmap sourceBitmap) {
        try {
            int targetWidth, targetHeight;
            // Frames the source at 5:4, with width 1.25 times height, keeping whichever side
            // already fits: 1500x1000 becomes 1500x1200.
            if (sourceBitmap.getWidth() > sourceBitmap.getHeight() * 1.25) {
                targetWidth = sourceBitmap.getWidth();
                // A landscape source close to square takes the else branch. For example,
                // 1000x900 becomes 1125x900.
                targetHeight = (int) (targetWidth / 1.25);
            } else {
                targetHeight = sourceBitmap.getHeight();
                targetWidth = (int) (targetHeight * 1.25);
            }
            // 创建新的Bitmap
            Bitmap newBitmap = Bitmap.createScaledBitmap(sourceBitmap, targetWidth, targetHeight, true);

            // 在新的Bitmap上绘制内容
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawColor(Color.WHITE); // 设置背景颜色为白色
            Paint paint = new Paint();
            canvas.drawBitmap(newBitmap, 0, 0, paint);
            // The source is centred: a 400x1000 source in a 1250x1000 frame sits 425 pixels from
            // the left and 0 from the top.
            canvas.drawBitmap(sourceBitmap, (targetWidth - sourceBitmap.getWidth()) / 2f, (targetHeight - sourceBitmap.getHeight()) / 2f, paint);
            canvas.save();
            canvas.restore();
            return newBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (sourceBitmap != null) {
                // The source is recycled whether or not the padding succeeds, so callers must not
                // use it after this call. A null source fails before this point and gives null.
                sourceBitmap.recycle();
            }
        }
        return null;
    }

    public static Bitmap withBackgroundColor(int color, Bitmap source) {
        Bitmap result;
        try {
            Paint paint = new Paint();
            paint.setColor(color);
            // The result has the source's size and config. On any failure the source itself is
            // returned unchanged, and a null source gives null.
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
            Canvas canvas = new Canvas(result);
            canvas.drawRect(0.0F, 0.0F, source.getWidth(), source.getHeight(), paint);
            canvas.drawBitmap(source, 0.0F, 0.0F, paint);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("setDrawBgBitmap", e);
            result = source;
        }

        return result;
    }

    public static void captureScrollView(NestedScrollView scrollView, final BitmapCallback callback) {
        try {
            if (scrollView == null) {
                if (callback != null) {
                    callback.onError(null);
                }
                return;
            }

            // Children's current laid-out heights are summed, so the scroll view must already be
            // laid out. An unlaid view gives a height of 0, createBitmap throws, and the exception
            // goes to onError.
            int totalHeight = 0;

            for (int i = 0; i < scrollView.getChildCount(); ++i) {
                totalHeight += scrollView.getChildAt(i).getHeight();
            }

            Bitmap bitmap = Bitmap.createBitmap(scrollView.getContext().getResources().getDisplayMetrics(), scrollView.getWidth(), totalHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            Drawable background = scrollView.getBackground();
            if (background instanceof ColorDrawable) {
                canvas.drawColor(((ColorDrawable) background).getColor());
            }

            scrollView.draw(canvas);
            if (callback != null) {
                callback.onResult(bitmap);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    public static void captureViewAsyncSafe(View view, BitmapCallback callback) {
        try {
            if (view == null) {
                if (callback != null) {
                    callback.onError(null);
                }
                return;
            }

            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            // The crop uses the measured size. If no drawing cache was built, createBitmap fails
            // and the exception goes to onError.
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // The cache is released once the crop has been taken.
            view.setDrawingCacheEnabled(false);
            view.destroyDrawingCache();
            if (callback != null) {
                callback.onResult(bitmap);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    public static void captureViewAsync(View view, int type, BitmapCallback callback)
    {
        try {
            // Same steps as captureViewAsyncSafe; a null view with no callback simply returns.
            if (view == null) {
                if (callback != null) {
                    callback.onError(null);
                    return;
                }
            } else {
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap;
                bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.setDrawingCacheEnabled(false);
                view.destroyDrawingCache();
                if (callback != null) {
                    callback.onResult(bitmap);
                    return;
                }
            }
        }
        catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
                return;
            }
        }

    }

    public static Bitmap captureViewBitmap(View view)
    {
        Bitmap result;
        if (view == null) {
            result = null;
        } else {
            // Failures are printed and reported under the label shotView, then null is returned.
            try {
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.setDrawingCacheEnabled(false);
                view.destroyDrawingCache();
                return bitmap;
            }
            catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException("shotView", e);
            }

            return null;
        }

        return result;
    }

    /**
     * 默认图one
     */
    public static Bitmap getDefaultBitmapOne()
    {
        // Decoded once from the application's resources and kept statically, so every caller gets
        // the same instance and recycling it affects all of them. A failed decode leaves the field
        // null, and the next call tries again.
        if(defaultBitmapOne == null){
            defaultBitmapOne = BitmapFactory.decodeResource(BaseApplication.getInstance().getApplicationContext().getResources(), R.IdGroupN.defaultImageOne);
        }
        return defaultBitmapOne;
    }

    /**
     * 默认图two
     */
    public static Bitmap getDefaultBitmapTwo()
    {
        // Same lazy decode and sharing as getDefaultBitmapOne, for the second image.
        if (defaultBitmapTwo == null) {
            defaultBitmapTwo = BitmapFactory.decodeResource(BaseApplication.getInstance().getApplicationContext()
                    .getResources(), R.IdGroupN.defaultImageTwo);
        }
        return defaultBitmapTwo;
    }
}
