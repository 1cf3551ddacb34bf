package bitmap;

import android.graphics.BitmapFactory;

/**
 * Helpers for decoding images at a reduced size.
 */
public final class ShapeRes {

    public static final class SampleSizeCalculator {

        /**
         * The largest power of two that keeps the decoded image at least reqWidth × reqHeight, from
         * the bounds in options: 4000×3000 for 1000×1000 gives 2.
         */
        public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            int sampleSize = 1;
            int halfWidth = options.outWidth / 2;
            int halfHeight = options.outHeight / 2;
            while (halfWidth / sampleSize >= reqWidth && halfHeight / sampleSize >= reqHeight) {
                sampleSize *= 2;
            }
            return sampleSize;
        }
    }
}
