/*
 * Builds two ObjectAnimators that scale a view's scaleX and scaleY from startScale up to 1;
 * starting, timing and combining them is left to the caller. With the default 0.5, the view starts
 * at half size on both axes.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleAnimatorProvider implements AnimatorProvider {

  private static final float DEFAULT_START_SCALE = 0.5f;

  private final float startScale;

  public ScaleAnimatorProvider() {
    this(DEFAULT_START_SCALE);
  }


  /**
   * No range check: 0 grows the view from nothing, and values above 1 shrink it down to full size.
   */
  public ScaleAnimatorProvider(float startScale) {
    this.startScale = startScale;
  }


  @Override
  public Animator[] getAnimators(View view) {
    // ObjectAnimator finds setScaleX and setScaleY from these property names; the int end value 1
    // widens to 1f.
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1);
    return new ObjectAnimator[]{scaleX, scaleY};
  }
}
