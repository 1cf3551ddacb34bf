// Stand-in for PhotoView (com.github.chrisbanes.photoview): told where the photo was tapped,
// as fractions of its width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
