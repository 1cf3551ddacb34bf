/*
 * Holds references to a recycler widget and to the binding object of a nested layout, for the
 * layout identified by ResourceIds.Colors.empty_list. bind wraps an already inflated root, and the
 * inflate overloads create a new one. Every path passes through a ViewDataBinding helper with that
 * layout id and casts the result to this type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

public abstract class EmptyListBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the nested layout rather than a plain view, so its own views are
   * reached through it, for example includedFooter.getRoot().
   */
  @androidx.annotation.NonNull

  public final ImageGridBinding2 includedFooter;

  @androidx.annotation.NonNull

  public final RecyclerViewLayout recyclerView;

  protected EmptyListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageGridBinding2 includedFooter,
      final RecyclerViewLayout recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.includedFooter = includedFooter;
    this.recyclerView = recyclerView;
    }

  /**
   * Delegates with the process-wide default component, which is null unless one has been set with
   * DataBindingUtil.setDefaultComponent.
   */
  public static EmptyListBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static EmptyListBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    return (EmptyListBinding) ViewDataBinding.bind(component, view, com.app.resources.ResourceIds.Colors.empty_list);
  }

  @androidx.annotation.NonNull

  public static EmptyListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static EmptyListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    // Inflates with no parent and without attaching, the same as calling the four-argument
    // overload with null and false.
    return (EmptyListBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.empty_list, null, false, component);
  }

  @androidx.annotation.NonNull

  public static EmptyListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static EmptyListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent,
      @androidx.annotation.Nullable final Object component) {
    return (EmptyListBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.empty_list, parent, attachToParent, component);
  }
}
