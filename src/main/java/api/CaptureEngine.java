package api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Captures views, optionally stacked with bitmaps above and below them, and saves the result.
 */
public interface CaptureEngine {
    void captureView(Context context, View view, ScreenshotCallback callback);

    void captureWithBitmaps(Context context, View view, Bitmap topBitmap, Bitmap bottomBitmap, ScreenshotCallback callback);

    void captureWithTop(Context context, View view, Bitmap topBitmap, ScreenshotCallback callback);

    void saveBitmap(Context context, Bitmap bitmap, ScreenshotCallback callback);

    void captureWithBitmapsWidth(Context context, View view, Bitmap topBitmap, Bitmap bottomBitmap, int width, ScreenshotCallback callback);
}
