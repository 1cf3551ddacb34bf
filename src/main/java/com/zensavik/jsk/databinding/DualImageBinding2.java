/*
 * Gives typed access to the two image views of the dialog_double_eleven_activities layout. The
 * static factories inflate that layout or bind an existing root, and all of them route through the
 * superclass helpers bind and inflateInternal with that fixed layout id.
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

import com.app.resources.R;

/**
 * Typed handle to the two image views of R.layout.dialog_double_eleven_activities. Both fields are set once in the
 * constructor.
 */
public abstract class DualImageBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewOne;

  @NonNull
  public final AppCompatImageView imageViewTwo;

  /**
   * Only subclasses call this. imageViewOne and imageViewTwo share a type, so passing them in
   * swapped order compiles but reverses which field holds which image.
   */
  protected DualImageBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewOne, AppCompatImageView imageViewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
  }

  /**
   * The view must already be the root of dialog_double_eleven_activities. The default component,
   * possibly null, is forwarded.
   */
  public static DualImageBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DualImageBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The superclass result is cast to this class. The layout id cannot be chosen by callers.
    return (DualImageBinding2)bind(_bindingComponent, view, R.layout.dialog_double_eleven_activities);
  }

  @NonNull
  public static DualImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout parameters applied.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DualImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are also added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DualImageBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (DualImageBinding2)inflateInternal(inflater, R.layout.dialog_double_eleven_activities, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DualImageBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DualImageBinding2)inflateInternal(inflater, R.layout.dialog_double_eleven_activities, root, attachToRoot, _bindingComponent);
  }
}
