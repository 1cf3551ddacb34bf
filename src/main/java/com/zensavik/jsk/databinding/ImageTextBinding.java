/*
 * Gives typed access to three image views and one caption text view of a single layout. Callers
 * either bind an existing view or inflate the layout; each path supplies a binding component and
 * reaches ViewDataBinding using the id ResourceIds.Colors.image_text, then casts the result to
 * ImageTextBinding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatTextView captionText;

  /**
   * The three image arguments share a type, so their order decides which view each of iconOne,
   * iconTwo and iconThree refers to; the compiler will not catch a swap.
   */
  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.captionText = captionText;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to bindComponent.
   */
  public static ImageTextBinding bind(@NonNull View root) {
    return bindComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding bindComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes the library maps this id to an ImageTextBinding; any other class raises
    // ClassCastException.
    return (ImageTextBinding)ViewDataBinding.bind(component, root, com.app.resources.ResourceIds.Colors.image_text);
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: inflateDetached passes no parent and attachToRoot false.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged, adding only the default component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImageTextBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.image_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting root has no parent, so it must be added to a view group before it is shown.
    return (ImageTextBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.image_text, null, false, component);
  }
}
