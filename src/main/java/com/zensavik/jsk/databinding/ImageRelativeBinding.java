/*
 * Exposes two icons, a container and a text view from the navigation_bar_bg_white_view layout, and
 * static factories that produce the binding either by inflating that layout or by binding an
 * existing view of it. Each overload without a component argument forwards to a deprecated
 * overload, passing DataBindingUtil.getDefaultComponent(). That overload then calls
 * ViewDataBinding with the fixed layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Typed access to the views of R.layout.navigation_bar_bg_white_view: two icons, a RelativeLayout container and
 * a text view, all final and non-null.
 */
public abstract class ImageRelativeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconA;

  @NonNull
  public final AppCompatImageView iconB;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView text;

  /**
   * iconA and iconB share a type, so their position in the argument list is the only thing tying
   * each field to its view.
   */
  protected ImageRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconA, AppCompatImageView iconB, RelativeLayout container,
      TextView text) {
    // The base constructor runs first and receives the component, root and local field count
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconA = iconA;
    this.iconB = iconB;
    this.container = container;
    this.text = text;
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the root view comes back
   * unattached.
   */
  @NonNull
  public static ImageRelativeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageRelativeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageRelativeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the binding created for navigation_bar_bg_white_view is of this
    // type.
    return (ImageRelativeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.navigation_bar_bg_white_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageRelativeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageRelativeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.navigation_bar_bg_white_view, null, false, component);
  }

  /**
   * The view must have been inflated from navigation_bar_bg_white_view; its child views are bound
   * rather than created.
   */
  public static ImageRelativeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageRelativeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ImageRelativeBinding)ViewDataBinding.bind(component, view, R.layout.navigation_bar_bg_white_view);
  }
}
