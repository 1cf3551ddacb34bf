/*
 * Callback pair that receives the guide Controller when the guide is shown and when it is
 * dismissed.
 */
package overlay;

import com.app.hubert.guide.core.Controller;

public interface GuideListener {
    void onShow(Controller controller);

    void onDismiss(Controller controller);
}
