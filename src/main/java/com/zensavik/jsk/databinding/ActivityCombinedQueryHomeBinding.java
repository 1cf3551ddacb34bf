/*
 * Abstract data binding for R.layout.activity_combined_query_home. It exposes the included title
 * binding, the RecyclerView rvCombinedQuery, and the reset and search TextViews as public final
 * fields. ActivityCombinedQueryHomeBindingImpl fills these fields by passing the views into the
 * protected constructor. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with that layout id. Overloads without
 * a component supply DataBindingUtil.getDefaultComponent().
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

/**
 * Combined query screen: title bar, the list of condition sections, reset and search buttons.
 */
public abstract class ActivityCombinedQueryHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.zensavik.jsk.databinding.IncludeCombinedQueryTitleBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCombinedQuery;

  @NonNull
  public final android.widget.TextView tvReset;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * The field count is forwarded unchanged; the Impl passes 1 so that the included title binding
   * can be watched as local field 0.
   */
  protected ActivityCombinedQueryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zensavik.jsk.databinding.IncludeCombinedQueryTitleBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView rvCombinedQuery,
      android.widget.TextView tvReset,
      android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvCombinedQuery = rvCombinedQuery;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityCombinedQueryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so callers never pass a
    // component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCombinedQueryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as
    // ActivityCombinedQueryHomeBinding.
    return ViewDataBinding.<ActivityCombinedQueryHomeBinding>inflateInternal(inflater, R.layout.activity_combined_query_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCombinedQueryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCombinedQueryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() to its window or container.
    return ViewDataBinding.<ActivityCombinedQueryHomeBinding>inflateInternal(inflater, R.layout.activity_combined_query_home, null, false, component);
  }

  public static ActivityCombinedQueryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCombinedQueryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_combined_query_home, since the generic bind result is
    // cast to this type.
    return (ActivityCombinedQueryHomeBinding)bind(component, view, R.layout.activity_combined_query_home);
  }
}
