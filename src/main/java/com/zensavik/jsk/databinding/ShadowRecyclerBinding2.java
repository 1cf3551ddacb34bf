/*
 * Binds the layout popup_search_matching_list_view, exposing its MaxHeightRecyclerView and
 * ShadowLayout as final fields. Static factories inflate the layout or bind an existing root, and
 * the short ones fill in DataBindingUtil.getDefaultComponent() before delegating to the deprecated
 * overloads.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.lihang.ShadowLayout;

public abstract class ShadowRecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView maxHeightList;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * The two views are assigned once, in parameter order.
   */
  protected ShadowRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView maxHeightList, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxHeightList = maxHeightList;
    this.shadowLayout = shadowLayout;
  }

  @NonNull
  public static ShadowRecyclerBinding2 inflateView(@NonNull LayoutInflater inflater) {
    // Returns a detached root: the layout is inflated with a null parent and attachToParent false.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShadowRecyclerBinding2 inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ShadowRecyclerBinding2 bindView(@NonNull View view) {
    // The view must be the root of popup_search_matching_list_view.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShadowRecyclerBinding2 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShadowRecyclerBinding2)inflateInternal(inflater, com.app.resources.R.layout.popup_search_matching_list_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ShadowRecyclerBinding2 inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ShadowRecyclerBinding2)inflateInternal(inflater, com.app.resources.R.layout.popup_search_matching_list_view, parent, attachToParent, component);
  }

  @Deprecated
  public static ShadowRecyclerBinding2 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if this layout id maps to a different binding type.
    return (ShadowRecyclerBinding2)bind(component, view, com.app.resources.R.layout.popup_search_matching_list_view);
  }
}
