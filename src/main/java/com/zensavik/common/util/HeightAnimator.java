/*
 * Animates a view's height open or closed over a given duration with a fast-out-slow-in curve. An
 * Animation's per-frame callback rewrites the layout height and requests layout, and on the last
 * frame it calls onCollapseFinished or onExpandFinished in the subclass. The view is held through
 * a WeakReference and read once per call. Failures before the animation starts are only printed,
 * and failures inside a frame are also reported through CrashReporter.
 */
package com.zensavik.common.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;

public abstract class HeightAnimator {
    public HeightAnimator() {
    }

    /**
     * Called on the final frame after the view is set to GONE, so progress is 1.0.
     */
    public abstract void onCollapseFinished(float progress);

    /**
     * Called on the final frame once the height is back to WRAP_CONTENT, so progress is 1.0.
     */
    public abstract void onExpandFinished(float progress);

    public void toggle(WeakReference<View> reference, boolean expand, long duration) {
        if (expand) {
            expand(reference, duration);
        } else {
            collapse(reference, duration);
        }
    }

    public void collapse(WeakReference<View> reference, long duration) {
        if(reference == null) {
            return;
        }

        try {
            // A cleared reference yields null, and the measure call below then throws a
            // NullPointerException that the outer catch prints.
            final View view = reference.get();
            view.measure(-1, -2);
            // The height measured now is the starting point for every frame of the collapse.
            final int initialHeight = view.getMeasuredHeight();
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                    try {
                        // The view is hidden and the callback fires only on a
                        // frame whose interpolated time is exactly 1.0. The height is left at its
                        // last value, and a later expand resets it.
                        if(interpolatedTime == 1.0F) {
                            view.setVisibility(View.GONE);
                            HeightAnimator.this.onCollapseFinished(interpolatedTime);
                            return;
                        }

                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Height shrinks linearly with interpolated time: from 200 pixels, a time
                        // of 0.25 gives 200 - 50 = 150.
                        layoutParams.height = initialHeight - (int)(initialHeight * interpolatedTime);
                        view.requestLayout();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException("=收起视图动画=", e);
                    }

                }
            };
            animation.setDuration(duration);
            animation.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
            view.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void expand(WeakReference<View> reference, long duration) {
        if(reference == null) {
            return;
        }

        try {
            final View view = reference.get();
            view.measure(-1, -2);
            final int targetHeight = view.getMeasuredHeight();
            // Setting zero height and making the view visible before the animation starts lets it
            // grow from nothing as frames advance.
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                    try {
                        if(interpolatedTime == 1.0F) {
                            // Returning to WRAP_CONTENT at the end, instead of keeping the
                            // measured pixel value, lets the view follow later changes to its
                            // content.
                            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            HeightAnimator.this.onExpandFinished(interpolatedTime);
                        } else {
                            // For a target of 300 pixels, a time of 0.5 sets the height to 150.
                            view.getLayoutParams().height = (int)(targetHeight * interpolatedTime);
                        }

                        view.requestLayout();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException("=展开视图动画=", e);
                    }

                }
            };
            animation.setDuration(duration);
            animation.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
            view.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
