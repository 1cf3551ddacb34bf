/*
 * Declares the view fields of the share_thumbnail_personnel_details_view layout and the static
 * ways to get a binding for it. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one. A concrete subclass supplies the binding logic and calls the
 * constructor with the views already found.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import shape.meng.com.shape.TextShape;

public abstract class ShareFooterBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView actionText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextShape shapeText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView tagText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  /**
   * Parameters come in a fixed order, with shapeText second, which differs from the field order.
   * Callers must pass views in parameter order. The seven references are stored as given.
   */
  protected ShareFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, TextShape shapeText, TextView countText, TextView subtitleText,
      TextView tagText, TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.countText = countText;
    this.shapeText = shapeText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  @Deprecated
  public static ShareFooterBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Finds the binding for an already inflated view by this layout id. The cast assumes that
    // layout's binding class extends this one.
    return (ShareFooterBinding)bind(component, view, com.app.resources.R.layout.share_thumbnail_personnel_details_view);
  }

  public static ShareFooterBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ShareFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root view is returned unattached.
    return (ShareFooterBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.share_thumbnail_personnel_details_view, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ShareFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ShareFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ShareFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; the cast has
    // the same assumption as bind.
    return (ShareFooterBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.share_thumbnail_personnel_details_view, root, attachToRoot, component);
  }
}
