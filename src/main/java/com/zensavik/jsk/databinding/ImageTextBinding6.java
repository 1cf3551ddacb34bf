/*
 * Binds the layout with id ResourceIds.Colors.imageTextLayout, holding one ImageView, one
 * LinearLayout and one TextView in final fields. Short factory overloads add DataBindingUtil's
 * default component and delegate to deprecated overloads that inflate or bind via ViewDataBinding
 * and cast the result.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

public abstract class ImageTextBinding6 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textView;

  /**
   * Hands the component, root and field count to ViewDataBinding, then stores the three views by
   * argument position.
   */
  protected ImageTextBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout contentLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.textView = textView;
  }

  @NonNull
  public static ImageTextBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTextBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ((ImageTextBinding6)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.imageTextLayout, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ImageTextBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller must attach the returned root.
    return ((ImageTextBinding6)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.imageTextLayout, null, false, component));
  }

  public static ImageTextBinding6 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding6 bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against imageTextLayout, the same id used for inflation.
    return ((ImageTextBinding6)ViewDataBinding.bind(component, view, ResourceIds.Colors.imageTextLayout));
  }
}
