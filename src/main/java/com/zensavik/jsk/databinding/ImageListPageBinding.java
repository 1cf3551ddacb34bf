/*
 * Holds typed references to the views of layout act_buy_vip_success_pay, including an included
 * NavigationBarWhiteBinding, and provides factories that inflate that layout or bind to it. Every
 * inflate overload ends in inflateInternal with that layout id, and the shorter forms fill in
 * DataBindingUtil's default component. bind works the same way for a view that already exists. The
 * class is abstract, so the object returned is whatever concrete subclass the lookup creates for
 * the layout, cast back to this type.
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

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public abstract class ImageListPageBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBarWhiteBinding includedLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final TextShape firstShape;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextShape secondShape;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextShape footerShape;

  /**
   * Only assigns the fields. Because the constructor is protected and the class abstract, only a
   * subclass calls it, and that subclass decides which view goes into which field.
   */
  protected ImageListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBarWhiteBinding includedLayout, ImageView imageView,
      OrdinaryViewLayout ordinaryLayout, TextShape firstShape, TextView titleText,
      TextShape secondShape, TextView subtitleText, TextView countText, TextShape footerShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.imageView = imageView;
    this.ordinaryLayout = ordinaryLayout;
    this.firstShape = firstShape;
    this.titleText = titleText;
    this.secondShape = secondShape;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.footerShape = footerShape;
  }

  @NonNull
  public static ImageListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the inflated root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params to the inflated root, and attachToRoot
    // decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only while the binding created for this layout id is a subclass of this type.
    return (ImageListPageBinding) inflateInternal(inflater, R.layout.act_buy_vip_success_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageListPageBinding) inflateInternal(inflater, R.layout.act_buy_vip_success_pay, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from act_buy_vip_success_pay, and the resulting
   * binding is cast to this type.
   */
  public static ImageListPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageListPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImageListPageBinding) bind(component, view, R.layout.act_buy_vip_success_pay);
  }
}
