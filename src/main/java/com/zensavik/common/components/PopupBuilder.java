package com.zensavik.common.components;

import android.content.Context;
import android.view.View;

import callback.ShapeRes;

/**
 * OptionDialog under the name that the pickers use; its reader receives the inflated content.
 */
public class PopupBuilder extends OptionDialog {

    public interface OnReaderListener extends ShapeRes {
        void onReader(View view);

        @Override
        default void onInflated(View view) {
            onReader(view);
        }
    }

    public PopupBuilder(Context context, int layoutId, OnReaderListener listener) {
        super(context, layoutId, listener);
    }

    /**
     * isBottom pins the dialog to the bottom; touchOutSide lets a touch outside close it.
     */
    public PopupBuilder(Context context, int layoutId, boolean isBottom, boolean touchOutSide, OnReaderListener listener) {
        super(context, layoutId, listener, touchOutSide, isBottom, -1, true);
    }
}
