/*
 * Supplies view animations for a sliding panel, a fading overlay and a height change, from one
 * lazily created shared instance. The slide animations move a view by its own height, and every
 * slide and fade lasts the same 300 ms. The many extra methods are aliases that call showView,
 * hideView, getShowAnimation, getHideAnimation or animateHeight. The fade-out and the height
 * animator change the view only when their animation ends or on each animation frame.
 */
package com.zensavik.common.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 筛选面板的动画：面板自上滑入/滑出，遮罩淡入/淡出，区块高度展开/收起。
 */
public class AnimationHelper {

    /**
     * Shared by every slide and fade; animateHeight takes its own duration instead.
     */
    private static final long DURATION = 300L;

    private static AnimationHelper instance;

    /**
     * Synchronized, so two threads calling this at once still share one instance; create returns
     * the same object.
     */
    public static synchronized AnimationHelper getInstance() {
        if (instance == null) {
            instance = new AnimationHelper();
        }
        return instance;
    }

    public static AnimationHelper create() {
        return getInstance();
    }

    /**
     * Y offsets are fractions of the view's own height: -1 starts a 400 px tall panel 400 px above
     * its place, and 0 is its laid-out position; X stays at 0.
     */
    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    /** A panel sliding down into place from above its own top. */
    public Animation getShowAnimation() {
        return slide(-1f, 0f);
    }

    /** A panel sliding up out of place; it stays hidden afterwards. */
    public Animation getHideAnimation() {
        Animation animation = slide(0f, -1f);
        // Fill-after keeps the view drawn at its moved-up position once the slide ends; its
        // visibility and layout space stay as they were.
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Each alias below returns a fresh animation, because slide builds a new instance on every
     * call.
     */
    public Animation getExpandAnimation() {
        return getShowAnimation();
    }

    public Animation getPanelInAnimation() {
        return getShowAnimation();
    }

    public Animation getEnterAnimation() {
        return getShowAnimation();
    }

    public Animation createEnterAnimation() {
        return getShowAnimation();
    }

    public Animation expandAnimation() {
        return getShowAnimation();
    }

    public Animation getCollapseAnimation() {
        return getHideAnimation();
    }

    public Animation getPanelOutAnimation() {
        return getHideAnimation();
    }

    public Animation getExitAnimation() {
        return getHideAnimation();
    }

    public Animation createExitAnimation() {
        return getHideAnimation();
    }

    public Animation collapseAnimation() {
        return getHideAnimation();
    }

    /** Makes the view (a mask or a bar) visible and fades it in. */
    public void showView(View view) {
        if (view == null) {
            return;
        }
        // Visibility is set before the fade starts, because a GONE or INVISIBLE view would not
        // draw the fade at all.
        view.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    /** Fades the view out, then removes it from the layout. */
    public void hideView(final View view) {
        if (view == null) {
            return;
        }
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is set to GONE only when the fade finishes, so it stays visible while
                // it fades and then stops taking layout space.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    public void showMask(View view) {
        showView(view);
    }

    public void showBackground(View view) {
        showView(view);
    }

    public void fadeIn(View view) {
        showView(view);
    }

    public void showWithFade(View view) {
        showView(view);
    }

    public void attachView(View view) {
        showView(view);
    }

    public void showPanel(View view) {
        showView(view);
    }

    /**
     * expand and prepareExpand fade the view in like showView; they do not change its height,
     * which is animateHeight's job.
     */
    public void expand(View view) {
        showView(view);
    }

    public void prepareExpand(View view) {
        showView(view);
    }

    public void hideMask(View view) {
        hideView(view);
    }

    public void hideBackground(View view) {
        hideView(view);
    }

    public void fadeOut(View view) {
        hideView(view);
    }

    public void hideWithFade(View view) {
        hideView(view);
    }

    public void detachView(View view) {
        hideView(view);
    }

    public void hidePanel(View view) {
        hideView(view);
    }

    /**
     * collapse and prepareCollapse fade the view out and set it to GONE, without animating its
     * height.
     */
    public void collapse(View view) {
        hideView(view);
    }

    public void prepareCollapse(View view) {
        hideView(view);
    }

    /**
     * Grows the view's height from 0 to fullHeight (expand) or shrinks it to 0, over duration ms;
     * a duration of 0 sets the end height at once.
     */
    public void animateHeight(final View view, long duration, boolean expand, int fullHeight) {
        if (view == null) {
            return;
        }
        // Expanding with fullHeight 600 runs 0 to 600; collapsing runs 600 to 0, and visibility is
        // left as it is either way.
        int from = expand ? 0 : fullHeight;
        int to = expand ? fullHeight : 0;
        // A zero or negative duration sets the final height at once and starts no animator.
        if (duration <= 0) {
            setHeight(view, to);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        // ofInt yields an Integer on each frame, which is applied through setLayoutParams so the
        // parent lays the view out again at that height.
        animator.addUpdateListener(a -> setHeight(view, (Integer) a.getAnimatedValue()));
        animator.start();
    }

    public void animate(View view, long duration, boolean expand, int fullHeight) {
        animateHeight(view, duration, expand, fullHeight);
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params, for example one not yet added to a parent, is left
        // unchanged instead of throwing.
        if (params == null) {
            return;
        }
        params.height = height;
        view.setLayoutParams(params);
    }
}
