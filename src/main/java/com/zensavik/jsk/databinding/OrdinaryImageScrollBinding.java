/*
 * Exposes the views of one layout as typed final fields, with static factories that either inflate
 * that layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_bid_winning_details, and every bind overload
 * ends in ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come only from those
 * factories, and the constructor only stores the views it is handed.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

/**
 * Binds R.layout.act_bid_winning_details. Here titleBar is an ImageTextBinding, not the
 * ImageTextBinding8 used in OrdinaryScrollBinding, so code written against one title bar type does
 * not carry over.
 */
public abstract class OrdinaryImageScrollBinding extends ViewDataBinding {
  /**
   * Held as a binding object rather than a View, so its inner views are reached through that
   * object's own fields.
   */
  @NonNull
  public final ImageTextBinding titleBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout subContainer;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final View divider;

  /**
   * Fields are filled purely by argument position: text1 through text12 take the twelve TextView
   * arguments in order, so swapping two arguments swaps which view each field names, with no error
   * raised.
   */
  protected OrdinaryImageScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding titleBar, ImageView image, LinearLayout container, LinearLayout subContainer,
      OrdinaryViewLayout ordinaryLayout, NestedScrollView scrollView, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
      TextView text9, TextView text10, TextView text11, TextView text12, View divider) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its array of listeners for
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.image = image;
    this.container = container;
    this.subContainer = subContainer;
    this.ordinaryLayout = ordinaryLayout;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.divider = divider;
  }

  @NonNull
  public static OrdinaryImageScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: it goes through the component overload below, so the views are inflated with
    // no parent and are left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryImageScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the new views, and with attachToRoot true the
    // views are also added to it; inflateInternal returns the binding already typed, so no cast is
    // needed here, unlike in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_bid_winning_details, root, attachToRoot, component);
  }

  @NonNull
  public static OrdinaryImageScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component, which is null unless one was
    // set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryImageScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the views without parent layout parameters until the caller
    // adds getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_bid_winning_details, null, false, component);
  }

  public static OrdinaryImageScrollBinding bind(@NonNull View view) {
    // The view passed in should be the root of this layout; it is resolved with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdinaryImageScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so a cast is needed; it throws
    // ClassCastException if the binding found for the view is of another class.
    return (OrdinaryImageScrollBinding)bind(component, view, R.layout.act_bid_winning_details);
  }
}
