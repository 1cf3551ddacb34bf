/*
 * Provides the six view references of one icon-and-text dialog layout, creating the binding either
 * from an existing view or by inflating the layout. Calls without a component pick up
 * DataBindingUtil.getDefaultComponent() and pass through to the overloads that take one. Only
 * those overloads hold the layout id and the cast to this type.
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
 * Holds final references to one ImageView and five TextViews of R.layout.dialog_comb_achievement_change2.
 */
public abstract class ImageTextRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  /**
   * Stores the icon and five TextViews after ViewDataBinding has received the component, root and
   * local field count. All five text parameters share a type, so their order is the only thing
   * tying each one to its field.
   */
  protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView subtitleText, TextView valueText,
      TextView labelText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
  }

  public static ImageTextRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_comb_achievement_change2.
    return (ImageTextRowBinding)ViewDataBinding.bind(component, view, R.layout.dialog_comb_achievement_change2);
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated views are added to root; when false, root is used only
   * to produce layout params for the inflated root.
   */
  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImageTextRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comb_achievement_change2, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageTextRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comb_achievement_change2, null, false, component);
  }
}
