/*
 * Draws onto the given Canvas, using the highlight rectangle passed with each call.
 */
package overlay;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface HighlightDrawer {

    void draw(Canvas canvas, RectF highLightRect);

}
