/*
 * Applies the same four dp margins to every item, converted by px, except that the item at
 * skipPosition gets none.
 */
package com.zensavik.common.adapter.base;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距（dp）：每一项四边的外边距，负数按 0 计；skipPosition 处的一项（如通栏标题）不留间距。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final float left;
    private final float right;
    private final float top;
    private final float bottom;
    private final int skipPosition;

    /** Space to the right of and below every item. */
    public SpaceItemDecoration(float space) {
        // Left and top are passed as -1, which px turns into 0, so only right and bottom get
        // space.
        this(-1, space, -1, space, -1);
    }

    /** Horizontal space to the right of, and vertical space below, every item. */
    public SpaceItemDecoration(float horizontal, float vertical) {
        this(-1, horizontal, -1, vertical, -1);
    }

    /**
     * Arguments come as left, right, top, bottom, unlike the left, top, right, bottom order of
     * outRect.set below.
     */
    public SpaceItemDecoration(float left, float right, float top, float bottom) {
        this(left, right, top, bottom, -1);
    }

    public SpaceItemDecoration(float left, float right, float top, float bottom, int skipPosition) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.skipPosition = skipPosition;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // With the default skipPosition of -1, this also matches views whose adapter position is
        // NO_POSITION, and they get no margins.
        if (parent.getChildAdapterPosition(view) == skipPosition) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        float density = parent.getResources().getDisplayMetrics().density;
        outRect.set(px(left, density), px(top, density), px(right, density), px(bottom, density));
    }

    static int px(float dp, float density) {
        // Rounds to the nearest pixel with halves going up: 3dp at density 1.5 is 4.5 + 0.5,
        // giving 5px.
        return dp <= 0 ? 0 : (int) (dp * density + 0.5f);
    }
}
