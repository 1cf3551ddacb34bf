/*
 * Wraps the layout ResourceIds.Colors.nested_scroll_shape, exposing its includeBar binding, a
 * NestedScrollView and two TextShape views as final fields filled by the protected constructor.
 * Callers obtain an instance only through inflate or bindView. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the long ones, which call
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

public abstract class NestedScrollShapeBinding extends ViewDataBinding {
  /**
   * includeBar is a binding for an included layout rather than a view, giving access to that
   * layout's own views through its fields.
   */
  @androidx.annotation.NonNull
  public final ImageRelativeBinding includeBar;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollContent;

  @androidx.annotation.NonNull
  public final TextShape textShapeLeft;

  @androidx.annotation.NonNull
  public final TextShape textShapeRight;

  protected NestedScrollShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding includeBar, NestedScrollView scrollContent, TextShape textShapeLeft,
      TextShape textShapeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.scrollContent = scrollContent;
    this.textShapeLeft = textShapeLeft;
    this.textShapeRight = textShapeRight;
  }

  @androidx.annotation.NonNull
  public static NestedScrollShapeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static NestedScrollShapeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object root) {
    return (NestedScrollShapeBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.nested_scroll_shape, null, false, root);
  }

  @androidx.annotation.NonNull
  public static NestedScrollShapeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), then inflateInternal(inflater, layout id, parent, false,
    // defaultComponent). The parent then only supplies layout parameters, and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static NestedScrollShapeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (NestedScrollShapeBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.nested_scroll_shape, root, attachToRoot, bindingComponent);
  }

  public static NestedScrollShapeBinding bindView(@androidx.annotation.NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NestedScrollShapeBinding bindView(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object root) {
    // The view passed in must already be the root of a nested_scroll_shape inflation; the second
    // argument, named root, is handed to bind as the binding component.
    return (NestedScrollShapeBinding)bind(root, view, ResourceIds.Colors.nested_scroll_shape);
  }
}
