/*
 * Adds a fixed top gap above list items, either to all of them or only to positions after
 * fromPosition.
 */
package com.zensavik.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TopSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private boolean fromPositionEnabled = false;
    /**
     * Defaults to 0, so the two-argument constructor with fromPositionEnabled skips only the first
     * item.
     */
    private int  fromPosition;

    public TopSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public TopSpacingItemDecoration(int spacing, boolean fromPositionEnabled) {
        this.spacing = spacing;
        this.fromPositionEnabled = fromPositionEnabled;
    }
    public TopSpacingItemDecoration(int spacing, boolean fromPositionEnabled,int fromPosition) {
        this.spacing = spacing;
        this.fromPosition = fromPosition;
        this.fromPositionEnabled = fromPositionEnabled;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (fromPositionEnabled){
            int position = parent.getChildAdapterPosition(view);
            // The test is strictly greater: with fromPosition 1, items 0 and 1 get no gap and
            // items from 2 onward get spacing.
            if (position > fromPosition){
                outRect.top = spacing;
            }
        }else {
            outRect.top = spacing;
        }
    }
}
