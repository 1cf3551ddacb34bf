/*
 * Collects the views of layout act_register: a nested binding for the title bar, two images, a
 * LinerLayoutShape, a progress bar, a TextShape and four labels. Callers inflate the layout or
 * bind an existing view through the static factories. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those hand R.layout.act_register to ViewDataBinding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class ProgressInfoBinding extends ViewDataBinding {
  /**
   * A binding of its own rather than a view, so the title bar's inner views are reached through
   * titleBar's fields, not directly from this class.
   */
  @NonNull
  public final ImageTextBinding8 titleBar;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinerLayoutShape shapeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextShape shapeText;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Each argument is assigned to the field of the same name; because every field is final, the set
   * of views is fixed for the life of the binding.
   */
  protected ProgressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 titleBar, ImageView imageFirst, ImageView imageSecond,
      LinerLayoutShape shapeLayout, ProgressBar progressBar, TextShape shapeText,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.shapeLayout = shapeLayout;
    this.progressBar = progressBar;
    this.shapeText = shapeText;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @NonNull
  public static ProgressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument overload, so the result has no parent until the caller
    // attaches getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true together with a null root still yields a detached view, since
    // there is no parent to attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_register, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but always with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_register, null, false, component);
  }

  public static ProgressInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_register for the cast to hold.
    return (ProgressInfoBinding)ViewDataBinding.bind(component, view, R.layout.act_register);
  }
}
