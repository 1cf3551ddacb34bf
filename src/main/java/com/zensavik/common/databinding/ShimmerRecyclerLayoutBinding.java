/*
 * Typed holder for layout R.layout.U5 that exposes a LinearLayout, a RecyclerView and a
 * ShimmerFrameLayout. Its inflate overloads create a new U5 tree and its bind overloads wrap an
 * existing one. Each overload ends in ViewDataBinding.inflateInternal or bind with U5, and the
 * component defaults to DataBindingUtil's when none is given.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * Stores the three views; the subclass must pass them in this parameter order, since each
   * argument is assigned to the field of the same name.
   */
  protected ShimmerRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer, RecyclerView recyclerList, ShimmerFrameLayout shimmerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.recyclerList = recyclerList;
    this.shimmerContainer = shimmerContainer;
  }

  @NonNull
  public static ShimmerRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component through the component overload, which inflates with a null
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument types the binding created for U5.
    return ViewDataBinding.<ShimmerRecyclerLayoutBinding>inflateInternal(inflater, R.layout.U5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShimmerRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created unattached, because root is null and attachToRoot is false.
    return ViewDataBinding.<ShimmerRecyclerLayoutBinding>inflateInternal(inflater, R.layout.U5, null, false, component);
  }

  public static ShimmerRecyclerLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from U5 instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerRecyclerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for U5.
    return (ShimmerRecyclerLayoutBinding)bind(component, view, R.layout.U5);
  }
}
