package com.zensavik.common.components;

import android.content.Context;
import android.view.View;

/**
 * The self-closing drop-down prompt of TimedPopupBase shown on the results list; its action opens
 * the user's subscriptions.
 */
public abstract class SubscribePopupController extends TimedPopupBase {

    protected abstract void onViewSubscriptions();

    @Override
    protected void onAction() {
        onViewSubscriptions();
    }

    public void showPopupBox(Context context, View anchor) {
        show(context, anchor);
    }

    public void onDestroy() {
        release();
    }
}
