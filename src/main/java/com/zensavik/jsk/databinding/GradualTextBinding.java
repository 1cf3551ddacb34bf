/*
 * Exposes the four views of the Colors.gradual_text layout, a TextShape, two TextView and a
 * GradualChangeTextShape, as final fields that the protected constructor fills once. Callers get
 * an instance through bindView for an existing root or through the inflate methods for a new tree.
 * Each non-deprecated method adds DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload, which calls ViewDataBinding and casts the result.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.app.resources.R.Colors;

import shape.meng.com.shape.TextShape;

public abstract class GradualTextBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextShape actionShape;

  @androidx.annotation.NonNull
  public final TextView captionText;

  @androidx.annotation.NonNull
  public final GradualChangeTextShape gradientText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  /**
   * captionText and valueText are both TextView, so exchanging those two arguments compiles yet
   * leaves each field pointing at the other view.
   */
  protected GradualTextBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextShape actionShape,
      TextView captionText, GradualChangeTextShape gradientText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionShape = actionShape;
    this.captionText = captionText;
    this.gradientText = gradientText;
    this.valueText = valueText;
  }

  public static GradualTextBinding bindView(@androidx.annotation.NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradualTextBinding bindViewWithComponent(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Only a binding of this class passes the cast, and any other binding returned for the root
    // throws ClassCastException.
    return (GradualTextBinding)ViewDataBinding.bind(_bindingComponent, root, Colors.gradual_text);
  }

  @androidx.annotation.NonNull
  public static GradualTextBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static GradualTextBinding inflateViewAttached(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new view is added to root at once; when
    // it is false, root is used only to build layout parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GradualTextBinding inflateViewAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
    return (GradualTextBinding)ViewDataBinding.inflateInternal(inflater, Colors.gradual_text, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GradualTextBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Passing null and false returns a tree that is not yet in any hierarchy, and the caller must
    // add it.
    return (GradualTextBinding)ViewDataBinding.inflateInternal(inflater, Colors.gradual_text, null, false, _bindingComponent);
  }
}
