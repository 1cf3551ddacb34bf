/*
 * Holds typed references to the title bar, containers, list view, a TextShape and two text views
 * of one layout, and offers static factories to create or attach it. Inflation runs through
 * ViewDataBinding.inflateInternal and attachment through ViewDataBinding.bind, both with
 * R.layout.act_monitor_edit_group. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the shortest inflate also uses a null root and no
 * attachment, so the result starts detached. The abstract class and protected constructor leave
 * those factories as the only way to get an instance.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Binds the views of R.layout.act_monitor_edit_group. Every public field is set once in the constructor
 * and never reassigned.
 */
public abstract class RecyclerShapeBinding2 extends ViewDataBinding {
  /**
   * A binding object, not a View; its inner views are reached through its own fields.
   */
  @NonNull
  public final ImageTextBinding8 titleBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerView;

  @NonNull
  public final TextShape shape;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Only copies the seven references into the fields by position; the TextShape argument goes to
   * shape, and textOne and textTwo follow in that order.
   */
  protected RecyclerShapeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 titleBar, LinearLayout container, RelativeLayout relativeLayout,
      RecyclerViewLayoutV2 recyclerView, TextShape shape, TextView textOne, TextView textTwo) {
    // ViewDataBinding keeps the component and root, and sizes its array of field listeners from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.container = container;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.shape = shape;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @NonNull
  public static RecyclerShapeBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the component overload with a null root and false, so
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerShapeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the new views their layout parameters, and attachToRoot true also adds
    // them to that root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_monitor_edit_group, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerShapeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null until DataBindingUtil.setDefaultComponent is
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerShapeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add getRoot() to a parent before the views can be shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_monitor_edit_group, null, false, component);
  }

  public static RecyclerShapeBinding2 bind(@NonNull View view) {
    // The argument should be the root view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerShapeBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Casts from the ViewDataBinding that bind returns; a view bound to another class makes this
    // throw ClassCastException.
    return (RecyclerShapeBinding2)bind(component, view, R.layout.act_monitor_edit_group);
  }
}
