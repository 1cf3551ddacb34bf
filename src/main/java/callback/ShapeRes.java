package callback;

import android.view.View;

/**
 * Receives the content view once a dialog has inflated its layout.
 */
public interface ShapeRes {
    void onInflated(View view);
}
