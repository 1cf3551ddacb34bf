/*
 * Holds typed references to the two image views of one layout and gives static entry points that
 * either wrap an existing view tree or inflate a new one. Every entry point ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the id
 * ResourceIds.Colors.dual_image and casts the result to this type, so instances come only from
 * those library calls.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  /**
   * Hands the component, root view and local field count to ViewDataBinding; both image fields are
   * final, so the references set here stay fixed for the binding's life.
   */
  protected DualImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconLeft, AppCompatImageView iconRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
  }

  /**
   * Equivalent to bindComponent(root, DataBindingUtil.getDefaultComponent()).
   */
  public static DualImageBinding bind(@NonNull View root) {
    return bindComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DualImageBinding bindComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding the library returns for this id is not a
    // DualImageBinding.
    return (DualImageBinding)ViewDataBinding.bind(component, root, com.app.resources.ResourceIds.Colors.dual_image);
  }

  @NonNull
  public static DualImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflateDetached, so the new root is not attached to any parent.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DualImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DualImageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DualImageBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.dual_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DualImageBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a view group
    // itself.
    return (DualImageBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.dual_image, null, false, component);
  }
}
