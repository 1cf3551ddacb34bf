/*
 * Exposes the NoScrollSwipeRecyclerView and ShadowLayout of layout
 * popup_water_search_drop_down_box_view. Callers either inflate the layout with an inflate
 * overload or wrap an existing view with bind. Overloads without a component pass the default
 * component, and every path ends in ViewDataBinding, which selects the concrete subclass by this
 * layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.app.resources.R;
import com.lihang.ShadowLayout;

public abstract class ShadowRecyclerBinding4 extends ViewDataBinding {

  @NonNull
  public final NoScrollSwipeRecyclerView recyclerView;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Only subclasses construct this; both views are stored unchanged in the fields of the same
   * name.
   */
  protected ShadowRecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollSwipeRecyclerView recyclerView, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.shadowLayout = shadowLayout;
  }

  @NonNull
  public static ShadowRecyclerBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the view is added to
   * root at once.
   */
  @NonNull
  public static ShadowRecyclerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShadowRecyclerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_water_search_drop_down_box_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShadowRecyclerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_water_search_drop_down_box_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast below holds because the lookup uses
   * that layout id.
   */
  public static ShadowRecyclerBinding4 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShadowRecyclerBinding4 bind(@NonNull View view, @Nullable Object component) {
    return (ShadowRecyclerBinding4)ViewDataBinding.bind(component, view, R.layout.popup_water_search_drop_down_box_view);
  }
}
