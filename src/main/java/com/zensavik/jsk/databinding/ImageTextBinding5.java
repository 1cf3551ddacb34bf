/*
 * Binds the IMAGE_TEXT_5 layout, keeping its views as final fields. Its factories either inflate
 * the layout or attach to an existing view through ViewDataBinding, and they use
 * DataBindingUtil.getDefaultComponent() when the caller passes no component.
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

import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

public abstract class ImageTextBinding5 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextShape textShape;

  @NonNull
  public final TextView label2;

  protected ImageTextBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView label1, TextShape textShape, TextView label2) {
    // label1 and label2 are both TextView and are matched only by position, so their order at the
    // call site decides which field gets which view.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label1 = label1;
    this.textShape = textShape;
    this.label2 = label2;
  }

  public static ImageTextBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding5 bind(@NonNull View view, @Nullable Object component) {
    return (ImageTextBinding5)ViewDataBinding.bind(component, view, ResourceIds.Layouts.IMAGE_TEXT_5);
  }

  @NonNull
  public static ImageTextBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded as is. True adds the tree to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImageTextBinding5)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.IMAGE_TEXT_5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attach false returns a detached tree whose root layout
    // attributes are not yet applied; the caller must place it in a container.
    return (ImageTextBinding5)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.IMAGE_TEXT_5, null, false, component);
  }
}
