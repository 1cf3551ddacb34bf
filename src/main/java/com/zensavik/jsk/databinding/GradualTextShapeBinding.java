/*
 * Wraps the one-view layout of a copy-succeeded dialog, so the binding exposes a single custom
 * shape view. inflate creates that view, and bind wraps one made earlier. Both routes pass through
 * ViewDataBinding, which builds the concrete subclass and sets the field once.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.app.resources.R;

/**
 * Holds the single view of R.layout.dialog_copy_succeeded_view.
 */
public abstract class GradualTextShapeBinding extends ViewDataBinding {
  /**
   * The layout's only bound view. Dialog code styles or animates it through this field.
   */
  @NonNull
  public final GradualChangeTextShape gradualShape;

  /**
   * Passes the base arguments up first, as Java requires, then stores the single view.
   */
  protected GradualTextShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradualChangeTextShape gradualShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradualShape = gradualShape;
  }

  @NonNull
  public static GradualTextShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradualTextShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached, which suits code that hands getRoot() to a dialog as
    // its content.
    return ViewDataBinding.<GradualTextShapeBinding>inflateInternal(inflater, R.layout.dialog_copy_succeeded_view, null, false, component);
  }

  @NonNull
  public static GradualTextShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradualTextShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Use this form when the dialog content should take its layout params from a known container.
    return ViewDataBinding.<GradualTextShapeBinding>inflateInternal(inflater, R.layout.dialog_copy_succeeded_view, root, attachToRoot, component);
  }

  public static GradualTextShapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradualTextShapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout is dialog_copy_succeeded_view.
    return (GradualTextShapeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_copy_succeeded_view);
  }
}
