/*
 * Declares the view fields for one layout and the static factories that produce them. Two inflate
 * paths and one bind path each have a shorter form that fills in DataBindingUtil's default
 * component. Every path ends in a ViewDataBinding call with the same layout id and returns the
 * result cast to this type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Typed handle on R.layout.item_new_home_winning_bid_hot_search_list_view. It holds five final, non-null view fields.
 */
public abstract class CouponItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout good;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final TextView title;

  @NonNull
  public final View lineView;

  /**
   * Concrete subclasses must pass the views in this parameter order, and _localFieldCount is
   * handed unchanged to ViewDataBinding.
   */
  protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout good, TextView money, TextView moneyUnit, TextView title, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.good = good;
    this.money = money;
    this.moneyUnit = moneyUnit;
    this.title = title;
    this.lineView = lineView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any view.
    return (CouponItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_home_winning_bid_hot_search_list_view, null, false, component);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return (CouponItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_home_winning_bid_hot_search_list_view, root, attachToRoot, component);
  }

  public static CouponItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (CouponItemBinding)ViewDataBinding.bind(component, view, R.layout.item_new_home_winning_bid_hot_search_list_view);
  }
}
