/*
 * Exposes an image view and a TextShape from layout act_launch_advertising_page, and builds this
 * binding either by inflating that layout or by binding a view that already holds it. Each
 * overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(), so every path reaches the same layout id.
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

import shape.meng.com.shape.TextShape;

public abstract class ImageShapeBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextShape shapeText;

  /**
   * Both references are final, so a binding always points at the views found when it was created.
   */
  protected ImageShapeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextShape shapeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.shapeText = shapeText;
  }

  @NonNull
  public static ImageShapeBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added to a view hierarchy
    // before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageShapeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one used in bind, or a view inflated by one path could not
    // be bound by the other.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_launch_advertising_page, root, attachToRoot, component);
  }

  @NonNull
  public static ImageShapeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageShapeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_launch_advertising_page, null, false, component);
  }

  public static ImageShapeBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageShapeBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of act_launch_advertising_page; the returned object is cast to this
    // class without any further check.
    return (ImageShapeBinding2)ViewDataBinding.bind(component, view, R.layout.act_launch_advertising_page);
  }
}
