package api;

import android.view.View;

/**
 * Turns a view into a bitmap and hands it to the callback.
 */
public interface BitmapConvert {
    void capture(View view, ResultCallback callback);
}
