/*
 * Binds the options results layout to final fields: a nested toolbar binding above a
 * RecyclerViewLayout, and a hint text. The usual entry points are the two inflate overloads and
 * the one bind overload that take no component. Each forwards to a deprecated overload that passes
 * DataBindingUtil's default component and ends in ViewDataBinding.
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Binding for R.layout.act_projects_under_construction_option_results with three final fields. toolbar is typed
 * ImageRelativeBinding, not a View.
 */
public abstract class RecyclerViewLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageRelativeBinding toolbar;

  @NonNull
  public final RecyclerViewLayout recycler;

  @NonNull
  public final TextView hint;

  /**
   * Six parameters: the three ViewDataBinding needs, plus toolbar, recycler and hint, stored in
   * that order.
   */
  protected RecyclerViewLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding toolbar, RecyclerViewLayout recycler, TextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recycler = recycler;
    this.hint = hint;
  }

  @NonNull
  public static RecyclerViewLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerViewLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is also added to root. With
    // false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerViewLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewLayoutBinding2>inflateInternal(inflater, R.layout.act_projects_under_construction_option_results, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerViewLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the single-argument inflate; the null root leaves the view detached.
    return ViewDataBinding.<RecyclerViewLayoutBinding2>inflateInternal(inflater, R.layout.act_projects_under_construction_option_results, null, false, component);
  }

  public static RecyclerViewLayoutBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewLayoutBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view through the superclass and this layout id, then narrows
    // it to this class.
    return (RecyclerViewLayoutBinding2)bind(component, view, R.layout.act_projects_under_construction_option_results);
  }
}
