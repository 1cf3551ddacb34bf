/*
 * Gives grid items equal gaps by splitting the spacing between each item's left and right offsets
 * according to its column. It only acts with a GridLayoutManager; other layout managers get no
 * offsets. The column is taken as position modulo span count, so it assumes each item fills one
 * span.
 */
package com.zensavik.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The Include edge.
     */
    private boolean includeEdge = true;
    /**
     * The Spacing.
     */
    protected int   spacing;

    /**
     * Instantiates a new Grid spacing item decoration.
     *
     * @param spacing the spacing
     */
    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Instantiates a new Grid spacing item decoration.
     *
     * @param spacing     the spacing
     * @param includeEdge the include edge
     */
    public GridSpacingItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                if (layoutManager != null) {
                    int spanCount = layoutManager.getSpanCount();
                    int position = parent.getChildLayoutPosition(view);

                    int column = position % spanCount;
                    if (includeEdge) {
                        // With includeEdge, spacing 30 and 3 spans, the columns get left/right
                        // offsets of 30/10, 20/20 and 10/30, so every gap between items and both
                        // outer edges are 30.
                        outRect.left = spacing - column * spacing / spanCount;
                        outRect.right = (column + 1) * spacing / spanCount;
                        if (position < spanCount) {
                            // top edge
                            outRect.top = spacing;
                        }
                        // Every row gets a bottom gap and only the first row a top gap, so rows
                        // are 30 apart, with 30 at the top and bottom.
                        outRect.bottom = spacing;
                    } else {
                        // Without edges the same example gives 0/20, 10/10 and 20/0: inner gaps
                        // stay 30 and the outer edges get none. Only rows after the first get a
                        // top gap.
                        outRect.left = column * spacing / spanCount;
                        outRect.right = spacing - (column + 1) * spacing / spanCount;
                        if (position >= spanCount) {outRect.top = spacing;}
                    }
                }
            }
    }
}
