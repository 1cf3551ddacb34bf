/*
 * Saves a screenshot bitmap as a PNG file off the main thread, and builds one tall image from
 * several bitmaps. saveBitmap does its file work on the shared ThreadPool.instance and reports
 * back through a main-looper Handler, passing a Screenshot for the file's absolute path, or null
 * when anything throws. mergeBitmaps hands scaling to the given pool, then blocks the calling
 * thread on each result in input order and paints the parts down a white canvas.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import api.Screenshot;
import api.ScreenshotCallback;
import messages.ThreadPool;

/**
 * Saving and stacking of screenshots.
 */
public class ImageUtils {

    /**
     * Writes the bitmap as a PNG into the app's pictures folder on a worker thread and reports the
     * saved file, or null on failure, on the main thread.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, ScreenshotCallback callback) {
        // The worker lambda captures the application context, not the caller's context, since it
        // outlives this call.
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        ThreadPool.instance.execute(() -> {
            try {
                File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // getExternalFilesDir returns null when shared storage is unavailable, so the
                // app's internal files folder is used instead.
                if (dir == null) {
                    dir = appContext.getFilesDir();
                }
                // A folder that can't be created becomes an IOException, which lands in the catch
                // below and reports null.
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new java.io.IOException("cannot create " + dir);
                }
                File file = new File(dir, "screenshot_" + System.currentTimeMillis() + ".png");
                try (OutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                if (callback != null) {
                    main.post(() -> callback.onScreenshot(new Screenshot(file.getAbsolutePath())));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    main.post(() -> callback.onScreenshot(null));
                }
            }
        });
    }

    /**
     * Scales every bitmap to the width on the pool, then stacks them top to bottom on a white
     * background. Null entries are skipped.
     */
    public static Bitmap mergeBitmaps(Context context, List<Bitmap> bitmaps, int width, ThreadPool pool) {
        List<Future<Bitmap>> scaled = new ArrayList<>();
        for (Bitmap bitmap : bitmaps) {
            if (bitmap == null) {
                continue;
            }
            // Height keeps the aspect ratio. For example, 1080x1920 scaled to width 540 gives
            // 1920*540/1080 = 960. Math.max keeps very flat images at least 1 pixel tall.
            scaled.add(pool.submit(() -> bitmap.getWidth() == width ? bitmap
                    : Bitmap.createScaledBitmap(bitmap, width, Math.max(1, bitmap.getHeight() * width / bitmap.getWidth()), true)));
        }
        List<Bitmap> parts = new ArrayList<>();
        int height = 0;
        // Futures are read in submission order, so parts stack in input order. A part whose
        // scaling threw is left out and adds nothing to the height.
        for (Future<Bitmap> future : scaled) {
            try {
                Bitmap part = future.get();
                parts.add(part);
                height += part.getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // createBitmap rejects a zero height, so an empty or all-null list yields a white strip 1
        // pixel tall at the given width.
        Bitmap result = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap part : parts) {
            canvas.drawBitmap(part, 0, top, null);
            top += part.getHeight();
        }
        return result;
    }
}
