/*
 * Exposes the single TextShape of the item_history_record_view layout through a binding built by
 * static factories. These either inflate the layout with ViewDataBinding.inflateInternal or bind
 * an already-inflated view with ViewDataBinding.bind. Overloads lacking a component argument
 * forward DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Typed access to the single TextShape in R.layout.item_history_record_view. The field is final and non-null.
 */
public abstract class TextShapeBinding5 extends ViewDataBinding {
  @NonNull
  public final TextShape shape;

  /**
   * The base constructor must run first; it receives the component, root and local field count
   * unchanged before shape is stored.
   */
  protected TextShapeBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextShape shape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shape = shape;
  }

  /**
   * Inflates with the default component, a null root and attachToRoot false, so the result is
   * detached from any parent.
   */
  @NonNull
  public static TextShapeBinding5 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextShapeBinding5 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextShapeBinding5 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_history_record_view producing a binding of this type.
    return (TextShapeBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_record_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextShapeBinding5 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TextShapeBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_record_view, null, false, component);
  }

  /**
   * The view passed in must come from item_history_record_view; its children are bound rather than
   * inflated again.
   */
  public static TextShapeBinding5 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextShapeBinding5 bindView(@NonNull View view,
      @Nullable Object component) {
    return (TextShapeBinding5)ViewDataBinding.bind(component, view, R.layout.item_history_record_view);
  }
}
