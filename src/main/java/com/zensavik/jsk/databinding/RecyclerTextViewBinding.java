/*
 * Gives typed access to a layout holding a title bar binding, a container, a list view, a text
 * view and a divider. Callers obtain instances only from the static inflate and bind methods,
 * which route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.act_provincial_integration_monomer_info_list. Overloads missing a root, an attach flag
 * or a component fall back to null, false and DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

/**
 * Binds R.layout.act_provincial_integration_monomer_info_list. Its fields match RecyclerBottomBinding by name and type, but
 * the layout id differs, so one class cannot bind the other's view.
 */
public abstract class RecyclerTextViewBinding extends ViewDataBinding {
  /**
   * A binding object rather than a View; the title bar's inner views are reached through its
   * fields.
   */
  @NonNull
  public final ImageTextBinding8 titleBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  /**
   * Assigns each argument to the field of the same position; no view lookup happens here.
   */
  protected RecyclerTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 titleBar, LinearLayout container, RecyclerViewLayoutV2 recyclerView,
      TextView textView, View divider) {
    // _localFieldCount tells ViewDataBinding how many field listeners to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.container = container;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.divider = divider;
  }

  @NonNull
  public static RecyclerTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload below, so the views start without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters, and attachToRoot true also adds the views to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_provincial_integration_monomer_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() before the views can be shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_provincial_integration_monomer_info_list, null, false, component);
  }

  public static RecyclerTextViewBinding bind(@NonNull View view) {
    // Expects the root view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from the base ViewDataBinding; a mismatched binding class raises ClassCastException.
    return (RecyclerTextViewBinding)bind(component, view, R.layout.act_provincial_integration_monomer_info_list);
  }
}
