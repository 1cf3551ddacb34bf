/*
 * Slides a floating action button out past the bottom edge while content scrolls down and back
 * while it scrolls up, reacting only to vertical nested scrolls.
 */
package com.zensavik.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * fab滚动行为
 */
public class FabScrollBehavior extends FloatingActionButton.Behavior {

    public FabScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开启动画，向上移动并显示
     * @param fab
     */
    private void showFab(FloatingActionButton fab) {
        fab.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * 开启动画，向下移动并隐藏
     * @param fab
     */
    private void hideFab(FloatingActionButton fab) {
        // The offset is height plus bottom margin, so the button clears the edge: a button 168 px
        // tall with a 48 px margin moves 216 px. The layout params must be CoordinatorLayout's.
        int fabBottomMargin = ((CoordinatorLayout.LayoutParams) fab.getLayoutParams()).bottomMargin;
        fab.animate().translationY(fab.getHeight() + fabBottomMargin).setInterpolator(new
                LinearInterpolator()).start();
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // A zero dyConsumed leaves the button where it is; every nonzero event starts a new
        // animation.
        if (dyConsumed > 0) {
            // 用户向下滑动,需要隐藏
            hideFab(child);
        } else if (dyConsumed < 0) {
            // 用户向上滑动,需要显示
            showFab(child);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes) {
        // Equality means a scroll that reports both axes is refused, along with horizontal-only
        // ones.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
