/*
 * Decodes a bitmap from a source of type T that subclasses read in decodeWithOptions. When both
 * size arguments are positive, it first reads only the bounds and then decodes with a computed
 * sample size; otherwise it decodes once at full size.
 */
package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.jetbrains.annotations.Nullable;

public abstract class SampledBitmapDecoder<T> {
    
    @Nullable
    public final Bitmap decode(T info, int sliced, int sliceQuantity) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With a target size the first pass only reads the bounds; the second decodes with the computed sample size
        options.inJustDecodeBounds = sliced > 0 && sliceQuantity > 0;
        // RGB_565 stores two bytes per pixel and keeps no alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = decodeWithOptions(info, options);
        if(options.inJustDecodeBounds) {
            options.inSampleSize = ShapeRes.SampleSizeCalculator.calculateSampleSize(options, sliced, sliceQuantity);
            options.inJustDecodeBounds = false;
            // The same info is read a second time, so a source that can only be read once will
            // fail here.
            bitmap = decodeWithOptions(info, options);
        }
        return bitmap;
    }
    
    @Nullable
    public abstract Bitmap decodeWithOptions(T info, @org.jetbrains.annotations.NotNull BitmapFactory.Options options);
    
}
