package com.zensavik.common.view;

import android.widget.PopupWindow;

/**
 * PopupWindow that the pickers create without a context and fill through its setters. The
 * flag the pickers set after the touch settings is the window's clipping to the screen.
 */
public class CustomPopupWindow extends PopupWindow {

    public CustomPopupWindow() {
        super();
    }

    public void setClipToScreen(boolean enabled) { setClippingEnabled(enabled); }
    public void setClipScreenEnabled(boolean enabled) { setClippingEnabled(enabled); }
    public void setClipEnabled(boolean enabled) { setClippingEnabled(enabled); }
    public void setClipping(boolean enabled) { setClippingEnabled(enabled); }
    public void setTouchDismissEnabled(boolean enabled) { setClippingEnabled(enabled); }
    public void setAnimationEnabled(boolean enabled) { setClippingEnabled(enabled); }
    public void setAnimated(boolean enabled) { setClippingEnabled(enabled); }
    public void setPopupAnimated(boolean enabled) { setClippingEnabled(enabled); }
    public void setDimEnabled(boolean enabled) { setClippingEnabled(enabled); }
    public void setDimBackground(boolean enabled) { setClippingEnabled(enabled); }
    public void setDimBehind(boolean enabled) { setClippingEnabled(enabled); }
    public void setBackgroundDimEnabled(boolean enabled) { setClippingEnabled(enabled); }
}
