/*
 * Exposes a small layout of a grid binding, two TextShape views and one text view as typed final
 * fields. Instances come from the static inflate methods, which end in
 * ViewDataBinding.inflateInternal with R.layout.act_report_submitted_order_success, or from the
 * bind methods, which end in ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Binds R.layout.act_report_submitted_order_success, which holds two TextShape fields, shapeFirst and shapeSecond.
 */
public abstract class TextShapeBinding9 extends ViewDataBinding {
  /**
   * A binding object, not a View; its inner views are reached through its own fields.
   */
  @NonNull
  public final ImageGridBinding2 imageGrid;

  @NonNull
  public final TextShape shapeFirst;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextShape shapeSecond;

  /**
   * The two TextShape arguments are told apart only by position: the first goes to shapeFirst and
   * the last to shapeSecond, so swapping them swaps the fields silently.
   */
  protected TextShapeBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      ImageGridBinding2 imageGrid, TextShape shapeFirst, TextView textView, TextShape shapeSecond) {
    // _localFieldCount sizes ViewDataBinding's array of field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGrid = imageGrid;
    this.shapeFirst = shapeFirst;
    this.textView = textView;
    this.shapeSecond = shapeSecond;
  }

  @NonNull
  public static TextShapeBinding9 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attachment through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextShapeBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout parameters, and attachToRoot true also attaches the views to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_report_submitted_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static TextShapeBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextShapeBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result stays detached until getRoot() is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_report_submitted_order_success, null, false, component);
  }

  public static TextShapeBinding9 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextShapeBinding9 bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view is bound to a binding of another class.
    return (TextShapeBinding9)bind(component, view, R.layout.act_report_submitted_order_success);
  }
}
