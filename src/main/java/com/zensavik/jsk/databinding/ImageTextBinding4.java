/*
 * Gives typed handles to an image, two text views and a TextShape from the dialog_clear_data_view
 * layout. Static factories build the binding by inflating that layout or by binding an existing
 * view of it. Calls without a component argument are routed to deprecated overloads that take one,
 * using DataBindingUtil.getDefaultComponent(), so each route has a single place that names the
 * layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Typed access to the views of R.layout.dialog_clear_data_view. Every field is final, non-null and set once
 * in the constructor.
 */
public abstract class ImageTextBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextShape shape;

  @NonNull
  public final TextView subtitle;

  /**
   * title and subtitle are both TextViews and are separated by shape in the parameter list;
   * passing them in another order compiles but points each field at the wrong view.
   */
  protected ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title, TextShape shape, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.shape = shape;
    this.subtitle = subtitle;
  }

  /**
   * Delegates to the two-argument overload, which inflates with a null root and attachToRoot
   * false.
   */
  @NonNull
  public static ImageTextBinding4 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextBinding4 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding4 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views are added to root; the cast
    // assumes the binding for dialog_clear_data_view is of this type.
    return (ImageTextBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_clear_data_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding4 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot keep the inflated tree detached, and layout parameters on
    // its root are not applied against a parent.
    return (ImageTextBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_clear_data_view, null, false, component);
  }

  public static ImageTextBinding4 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding4 bindView(@NonNull View view,
      @Nullable Object component) {
    return (ImageTextBinding4)ViewDataBinding.bind(component, view, R.layout.dialog_clear_data_view);
  }
}
