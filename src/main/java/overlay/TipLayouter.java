/*
 * Positions a tip View, with the guide Controller passed in on each layout call.
 */
package overlay;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface TipLayouter {
    void layout(View tipView, Controller controller);
}
