/*
 * Gives typed access to the layout passed as ResourceIds.Colors.list_linear: a nested
 * ImageRelativeBinding for the header, a LinearLayout, a RecyclerViewLayout and two TextViews. The
 * static bind methods wrap an existing root view, and the inflate methods create one. Both paths
 * end in ViewDataBinding.bind or inflateInternal with that id, followed by a cast, and a missing
 * component is filled from DataBindingUtil.getDefaultComponent().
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.ResourceIds;

public abstract class ListLinearBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, so its views are reached through that object's fields instead
   * of through lookups on this root.
   */
  @NonNull
  public final ImageRelativeBinding headerView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerViewLayout recyclerLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  protected ListLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding headerView, LinearLayout listLayout, RecyclerViewLayout recyclerLayout,
      TextView leftText, TextView rightText) {
    // Runs before the field assignments so that ViewDataBinding registers the root view and the
    // observed-field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.listLayout = listLayout;
    this.recyclerLayout = recyclerLayout;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  public static ListLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // Marked deprecated, yet the one-argument bind still delegates here, so it stays in use as
    // long as that overload does.
    return (ListLinearBinding)bind(component, view, ResourceIds.Colors.list_linear);
  }

  @NonNull
  public static ListLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; in both cases a non-null root
    // supplies the layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ListLinearBinding)inflateInternal(inflater, ResourceIds.Colors.list_linear, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListLinearBinding)inflateInternal(inflater, ResourceIds.Colors.list_linear, null, false, component);
  }
}
