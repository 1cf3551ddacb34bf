/*
 * Sets each grid cell's four margins from its column and row. The edge values go to the outermost
 * columns and rows and the inner values to all others, and each dp value is converted to pixels by
 * SpaceItemDecoration.px.
 */
package com.zensavik.common.adapter.base;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距（dp）：首列左边与其余列左边、末列右边与其余列右边、首行上边与其余行上边、
 * 末行下边与其余行下边，各自取值。Items are taken to span one column each.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final float edgeLeft;
    private final float innerLeft;
    private final float edgeRight;
    private final float innerRight;
    private final float firstRowTop;
    private final float rowTop;
    private final float lastRowBottom;
    private final float rowBottom;

    public GridSpacingDecoration(int spanCount, float edgeLeft, float innerLeft, float edgeRight, float innerRight,
                                 float firstRowTop, float rowTop, float lastRowBottom, float rowBottom) {
        // Clamped to 1 so the modulo and division below never divide by zero.
        this.spanCount = Math.max(1, spanCount);
        this.edgeLeft = edgeLeft;
        this.innerLeft = innerLeft;
        this.edgeRight = edgeRight;
        this.innerRight = innerRight;
        this.firstRowTop = firstRowTop;
        this.rowTop = rowTop;
        this.lastRowBottom = lastRowBottom;
        this.rowBottom = rowBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, keeps the offsets it was
        // given.
        if (position < 0) {
            return;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int column = position % spanCount;
        int row = position / spanCount;
        // Worked case: spanCount 3 and 7 items give lastRow 6/3 = 2. Position 5 sits in column 2
        // (edgeRight) of row 1 (rowBottom), and position 6 alone in row 2 gets lastRowBottom. A
        // single row is both first and last.
        int lastRow = count == 0 ? 0 : (count - 1) / spanCount;
        float density = parent.getResources().getDisplayMetrics().density;
        outRect.set(
                SpaceItemDecoration.px(column == 0 ? edgeLeft : innerLeft, density),
                SpaceItemDecoration.px(row == 0 ? firstRowTop : rowTop, density),
                SpaceItemDecoration.px(column == spanCount - 1 ? edgeRight : innerRight, density),
                SpaceItemDecoration.px(row == lastRow ? lastRowBottom : rowBottom, density));
    }
}
