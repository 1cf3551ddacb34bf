/*
 * Abstract binding type for the qualification layout: sixteen views become public final fields,
 * and static factories inflate R.layout.item_combined_query_qualification or bind an existing view
 * of it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * the static ViewDataBinding.bind, with the shorter forms adding DataBindingUtil's default
 * component. ItemCombinedQueryQualificationBindingImpl supplies the views to the protected
 * constructor, which only stores them.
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
 * Qualification and certification system section of the combined query.
 */
public abstract class ItemCombinedQueryQualificationBinding extends ViewDataBinding {
  /**
   * Two groups share one shape, qualification and system. Each has And and Or ImageViews, And, Or
   * and Type LinearLayouts, a RecyclerView and an add TextView; the system group adds
   * llSystemSelected, and tvTitle stands alone.
   */
  @NonNull
  public final android.widget.ImageView ivQualificationAnd;

  @NonNull
  public final android.widget.ImageView ivQualificationOr;

  @NonNull
  public final android.widget.ImageView ivSystemAnd;

  @NonNull
  public final android.widget.ImageView ivSystemOr;

  @NonNull
  public final android.widget.LinearLayout llQualificationAnd;

  @NonNull
  public final android.widget.LinearLayout llQualificationOr;

  @NonNull
  public final android.widget.LinearLayout llQualificationType;

  @NonNull
  public final android.widget.LinearLayout llSystemAnd;

  @NonNull
  public final android.widget.LinearLayout llSystemOr;

  @NonNull
  public final android.widget.LinearLayout llSystemSelected;

  @NonNull
  public final android.widget.LinearLayout llSystemType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQualification;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSystem;

  @NonNull
  public final android.widget.TextView tvAddQualification;

  @NonNull
  public final android.widget.TextView tvAddSystem;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow field-name order, matching the Impl's slots 1 to 16; both lists must change
   * together whenever a view is added or removed.
   */
  protected ItemCombinedQueryQualificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivQualificationAnd,
      android.widget.ImageView ivQualificationOr,
      android.widget.ImageView ivSystemAnd,
      android.widget.ImageView ivSystemOr,
      android.widget.LinearLayout llQualificationAnd,
      android.widget.LinearLayout llQualificationOr,
      android.widget.LinearLayout llQualificationType,
      android.widget.LinearLayout llSystemAnd,
      android.widget.LinearLayout llSystemOr,
      android.widget.LinearLayout llSystemSelected,
      android.widget.LinearLayout llSystemType,
      androidx.recyclerview.widget.RecyclerView rvQualification,
      androidx.recyclerview.widget.RecyclerView rvSystem,
      android.widget.TextView tvAddQualification,
      android.widget.TextView tvAddSystem,
      android.widget.TextView tvTitle) {
    // _localFieldCount reserves observer slots in the base class; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQualificationAnd = ivQualificationAnd;
    this.ivQualificationOr = ivQualificationOr;
    this.ivSystemAnd = ivSystemAnd;
    this.ivSystemOr = ivSystemOr;
    this.llQualificationAnd = llQualificationAnd;
    this.llQualificationOr = llQualificationOr;
    this.llQualificationType = llQualificationType;
    this.llSystemAnd = llSystemAnd;
    this.llSystemOr = llSystemOr;
    this.llSystemSelected = llSystemSelected;
    this.llSystemType = llSystemType;
    this.rvQualification = rvQualification;
    this.rvSystem = rvSystem;
    this.tvAddQualification = tvAddQualification;
    this.tvAddSystem = tvAddSystem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCombinedQueryQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the qualification layout with the given component and casts the
    // binding it returns.
    return ViewDataBinding.<ItemCombinedQueryQualificationBinding>inflateInternal(inflater, R.layout.item_combined_query_qualification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCombinedQueryQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the root is inflated detached and without parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to passing a null root and attachToRoot false to the four-argument form.
    return ViewDataBinding.<ItemCombinedQueryQualificationBinding>inflateInternal(inflater, R.layout.item_combined_query_qualification, null, false, component);
  }

  public static ItemCombinedQueryQualificationBinding bind(@NonNull View view) {
    // Binds a view already inflated from the qualification layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCombinedQueryQualificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when view was inflated from the
    // qualification layout.
    return (ItemCombinedQueryQualificationBinding)bind(component, view, R.layout.item_combined_query_qualification);
  }
}
