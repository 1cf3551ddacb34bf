/*
 * Wraps R.layout.dialog_experience_card_consumed in a binding that holds one ImageView and one
 * TextView. Each inflate or bind overload either fetches DataBindingUtil.getDefaultComponent() and
 * delegates, or calls ViewDataBinding with the fixed layout id and casts the result to this type.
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

/**
 * Holder for R.layout.dialog_experience_card_consumed with only an icon and its label. The class is abstract, so
 * instances come only through the static factories.
 */
public abstract class ImageTextItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  protected ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText) {
    // Only subclass constructors reach this, since it is protected and the class is abstract. The
    // two views are stored exactly as received.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @NonNull
  public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached and without its
    // layout_* attributes applied, so the caller must add it to a container.
    return (ImageTextItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_experience_card_consumed, null, false, _bindingComponent);
  }

  @NonNull
  public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // A non-null root with attachToRoot false keeps the root's layout_* attributes, because root
    // supplies the LayoutParams, but leaves the view unattached.
    return (ImageTextItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_experience_card_consumed, root, attachToRoot, _bindingComponent);
  }

  public static ImageTextItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextItemBinding2 bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // A ClassCastException here means the layout is mapped to a different binding class.
    return (ImageTextItemBinding2)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_experience_card_consumed);
  }
}
