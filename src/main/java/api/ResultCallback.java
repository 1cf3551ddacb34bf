package api;

import android.graphics.Bitmap;

/**
 * Receives the bitmap that a BitmapConvert captured, or null when nothing could be captured.
 */
public interface ResultCallback {
    void onResult(Bitmap bitmap);
}
