/*
 * Gives every item of a linear list the same dp margins. The six-value constructor also replaces
 * the leading margin of the first item and the trailing margin of the last one along the scroll
 * direction. All values go through SpaceItemDecoration.px, so zero or negative dp gives no margin.
 */
package com.zensavik.common.adapter.base;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表项的外边距（dp，依次为左、上、右、下）。
 * With the six-value form the first item's leading edge and the last item's trailing edge (left
 * and right in a horizontal list, top and bottom in a vertical one) take the two extra values
 * instead.
 */
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

    private final float left;
    private final float top;
    private final float right;
    private final float bottom;
    private final float firstLeading;
    private final float lastTrailing;
    /**
     * True only for the six-value form; when false, the adapter position, item count and
     * orientation are never read.
     */
    private final boolean edges;

    public PaddingItemDecoration(float left, float top, float right, float bottom) {
        this(left, top, right, bottom, 0, 0, false);
    }

    public PaddingItemDecoration(float left, float top, float right, float bottom, float firstLeading, float lastTrailing) {
        this(left, top, right, bottom, firstLeading, lastTrailing, true);
    }

    private PaddingItemDecoration(float left, float top, float right, float bottom, float firstLeading,
                                  float lastTrailing, boolean edges) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.firstLeading = firstLeading;
        this.lastTrailing = lastTrailing;
        this.edges = edges;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        float l = left, t = top, r = right, b = bottom;
        if (edges) {
            int position = parent.getChildAdapterPosition(view);
            int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            // Any layout manager that is not a horizontal LinearLayoutManager, including none, is
            // treated as vertical.
            boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                    && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
            if (position == 0) {
                if (horizontal) {
                    l = firstLeading;
                } else {
                    t = firstLeading;
                }
            }
            // The first-item and last-item checks are independent, so in a one-item list that item
            // takes both firstLeading and lastTrailing. For example, a vertical list of 1 item
            // built with 8, 0, 8, 4, 12, 16 gets top 12, bottom 16, and left and right 8.
            if (position == count - 1) {
                if (horizontal) {
                    r = lastTrailing;
                } else {
                    b = lastTrailing;
                }
            }
        }
        outRect.set(SpaceItemDecoration.px(l, density), SpaceItemDecoration.px(t, density),
                SpaceItemDecoration.px(r, density), SpaceItemDecoration.px(b, density));
    }
}
