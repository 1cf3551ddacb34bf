/*
 * Binds a layout of four ImageViews, a LinearLayout, a RelativeLayout and a TextView, found
 * through ResourceIds.Colors.iconGridLayout, and keeps each view in a final field. The convenience
 * factories add DataBindingUtil's default component and delegate to deprecated overloads that
 * inflate or bind through ViewDataBinding and cast the result to this abstract type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

public abstract class IconGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  /**
   * Stores each argument in its field after the base class has taken the component, root and field
   * count. imageOne to imageFour are all ImageView, so their order is checked only by position and
   * a swapped pair would still compile.
   */
  protected IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      LinearLayout contentLayout, RelativeLayout relativeLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.contentLayout = contentLayout;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @NonNull
  public static IconGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates iconGridLayout, adds the view to root only when attachToRoot is true, and casts the
    // binding to this type.
    return ((IconGridBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.iconGridLayout, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static IconGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root view is detached.
    return ((IconGridBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.iconGridLayout, null, false, component));
  }

  public static IconGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate methods. The return value carries no @NonNull
    // annotation.
    return ((IconGridBinding)ViewDataBinding.bind(component, view, ResourceIds.Colors.iconGridLayout));
  }
}
