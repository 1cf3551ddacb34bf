/*
 * Typed binding for the layout whose id is ResourceIds.Colors.text_shape_layout, holding a nested
 * ImageGridBinding2 for an included layout, two TextShape views and two TextViews as final fields.
 * The constructor stores them once after passing the component, root and _localFieldCount to
 * ViewDataBinding. Instances come from the static inflate and bind methods, where the overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to deprecated
 * variants that call the runtime and cast the result.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

public abstract class TextShapeLayoutBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; its views are reached through this object's own fields.
   */
  @NonNull
  public final ImageGridBinding2 includedLayout;

  @NonNull
  public final TextShape primaryShape;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextShape secondaryShape;

  protected TextShapeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageGridBinding2 includedLayout, TextShape primaryShape, TextView startText,
      TextView endText, TextShape secondaryShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.primaryShape = primaryShape;
    this.startText = startText;
    this.endText = endText;
    this.secondaryShape = secondaryShape;
  }

  @NonNull
  public static TextShapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default binding component and delegates to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextShapeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // A null parent and attachToRoot false leave the inflated root detached for the caller to add.
    return (TextShapeLayoutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.text_shape_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static TextShapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextShapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true and root is non-null, the new views are added to root during
    // inflation.
    return (TextShapeLayoutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.text_shape_layout, root, attachToRoot, _bindingComponent);
  }

  public static TextShapeLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextShapeLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (TextShapeLayoutBinding)ViewDataBinding.bind(_bindingComponent, view, ResourceIds.Colors.text_shape_layout);
  }
}
