/*
 * Adds horizontal spacing before the items of a list, optionally skipping the first item, and adds
 * a trailing gap after one chosen position.
 */
package com.zensavik.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    /**
     * The default of -1 matches no item with a valid adapter position, so no right gap is added.
     */
    private int  trailingPosition =-1;
    private boolean skipFirstEdge = false;

    public HorizontalSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public HorizontalSpacingItemDecoration(int spacing, boolean skipFirstEdge) {
        this.spacing = spacing;
        this.skipFirstEdge = skipFirstEdge;
    }
    public HorizontalSpacingItemDecoration(int spacing, int trailingPosition, boolean skipFirstEdge) {
        this.spacing = spacing;
        this.trailingPosition = trailingPosition;
        this.skipFirstEdge = skipFirstEdge;
    }

    public void setTrailingPosition(int trailingPosition) {
        this.trailingPosition = trailingPosition;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Example with spacing 8, skipFirstEdge on and trailing position 2 over three items: item
        // 0 gets no left offset, items 1 and 2 get 8 on the left, and item 2 also gets 8 on the
        // right.
        if (skipFirstEdge ){
            int position = parent.getChildAdapterPosition(view);
            if (position > 0){
                outRect.left = spacing;
            }
        }else {
            outRect.left = spacing;
        }
        if (trailingPosition == parent.getChildAdapterPosition(view)){
            outRect.right = spacing;
        }

    }
}
