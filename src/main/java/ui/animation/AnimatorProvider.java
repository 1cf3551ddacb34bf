/*
 * Supplies the animators to run on a given view, returned as an array so that several can be
 * produced for one view.
 */
package ui.animation;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {

  Animator[] getAnimators(View view);
}
