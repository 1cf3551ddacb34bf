/*
 * Abstract binding type for the honour layout: it exposes eight views as public final fields and
 * offers static inflate and bind factories that all pass R.layout.item_combined_query_honor to
 * ViewDataBinding. ItemCombinedQueryHonorBindingImpl locates the views and passes them into the
 * protected constructor. The overloads without a component argument only add DataBindingUtil's
 * default component before delegating.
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
 * Company honour section of the combined query.
 */
public abstract class ItemCombinedQueryHonorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHonorAnd;

  @NonNull
  public final android.widget.ImageView ivHonorOr;

  @NonNull
  public final android.widget.LinearLayout llHonorAnd;

  @NonNull
  public final android.widget.LinearLayout llHonorOr;

  @NonNull
  public final android.widget.LinearLayout llHonorType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHonor;

  @NonNull
  public final android.widget.TextView tvAddCompanyHonor;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the Impl passes 0. Views
   * arrive sorted by field name, the same order as the Impl's slots 1 to 8.
   */
  protected ItemCombinedQueryHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHonorAnd,
      android.widget.ImageView ivHonorOr,
      android.widget.LinearLayout llHonorAnd,
      android.widget.LinearLayout llHonorOr,
      android.widget.LinearLayout llHonorType,
      androidx.recyclerview.widget.RecyclerView rvHonor,
      android.widget.TextView tvAddCompanyHonor,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHonorAnd = ivHonorAnd;
    this.ivHonorOr = ivHonorOr;
    this.llHonorAnd = llHonorAnd;
    this.llHonorOr = llHonorOr;
    this.llHonorType = llHonorType;
    this.rvHonor = rvHonor;
    this.tvAddCompanyHonor = tvAddCompanyHonor;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCombinedQueryHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the honour layout and returns its binding cast to this type.
    return ViewDataBinding.<ItemCombinedQueryHonorBinding>inflateInternal(inflater, R.layout.item_combined_query_honor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCombinedQueryHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root receives no layout params from a container and stays
    // detached.
    return ViewDataBinding.<ItemCombinedQueryHonorBinding>inflateInternal(inflater, R.layout.item_combined_query_honor, null, false, component);
  }

  public static ItemCombinedQueryHonorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the honour layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCombinedQueryHonorBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves the binding for the given layout id; the cast holds only when view
    // comes from the honour layout.
    return (ItemCombinedQueryHonorBinding)bind(component, view, R.layout.item_combined_query_honor);
  }
}
