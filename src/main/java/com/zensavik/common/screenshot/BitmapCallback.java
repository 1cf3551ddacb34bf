/*
 * Receives either a finished Bitmap through onResult or a failure through onError.
 */
package com.zensavik.common.screenshot;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onResult(Bitmap bitmap);

    void onError(Exception e);
}
