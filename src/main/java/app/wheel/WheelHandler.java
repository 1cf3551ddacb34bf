/*
 * Routes messages to a WheelView by their what code: a redraw, a fling-style smooth scroll, or the
 * item-selected callback; any other code is ignored.
 */
package app.wheel;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {
    public static final int MESSAGE_INVALIDATE = 1000;
    public static final int MESSAGE_FLING = 2000;
    public static final int MESSAGE_SMOOTH_SCROLL = 3000;

    private final WheelView wheelView;

    /**
     * The implicit Handler() constructor binds to the calling thread's Looper and throws if that
     * thread has none, so build this on a thread with a Looper.
     */
    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_INVALIDATE:
                //重绘WheelView
                this.wheelView.invalidate();
                break;
            case MESSAGE_FLING:
                this.wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case MESSAGE_SMOOTH_SCROLL:
                this.wheelView.onItemSelected();
                break;
        }
    }
}
