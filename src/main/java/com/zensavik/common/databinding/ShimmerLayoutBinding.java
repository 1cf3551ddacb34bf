/*
 * Typed holder for layout R.layout.V5 that exposes a LinearLayout and a ShimmerFrameLayout. Its
 * inflate overloads build a new V5 tree and its bind overloads wrap an existing one. All of them
 * finish in ViewDataBinding.inflateInternal or bind with V5, defaulting to DataBindingUtil's
 * component.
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

import com.zensavik.common.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * Only stores the two views, passed in the order of their fields.
   */
  protected ShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer, ShimmerFrameLayout shimmerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.shimmerContainer = shimmerContainer;
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, so the view is inflated with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the result is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument types the binding created for V5.
    return ViewDataBinding.<ShimmerLayoutBinding>inflateInternal(inflater, R.layout.V5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the tree detached, without parent layout parameters.
    return ViewDataBinding.<ShimmerLayoutBinding>inflateInternal(inflater, R.layout.V5, null, false, component);
  }

  public static ShimmerLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from V5.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for V5.
    return (ShimmerLayoutBinding)bind(component, view, R.layout.V5);
  }
}
