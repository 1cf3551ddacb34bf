/*
 * Gives typed access to the title bar, scroll container, 32 text views and divider of
 * R.layout.act_sky_achievement_basic_info. An instance comes from bind on an existing root or from
 * one of the inflate overloads. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which are the only
 * methods that name the layout id. Every field is final and set once in the constructor, so a
 * reference to any view stays the same for the life of the binding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Exposes every view of R.layout.act_sky_achievement_basic_info as a final field. Nothing here reads or writes their
 * content, so filling in the order values is up to the caller.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
  /**
   * titleBar is an ImageTextBinding8 object rather than a View, so the views of that part of the
   * screen are reached through that object's own fields.
   */
  @NonNull
  public final ImageTextBinding8 titleBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final TextView buyerText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  /**
   * Declared as a plain View, so only View methods are available on divider without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Views are matched to fields only by their position in this parameter list. With 32 TextView
   * parameters in a row, swapping two arguments in the call still compiles but wires the wrong
   * views, so the field list and this signature have to change together.
   */
  protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 titleBar, LinearLayout contentLayout, OrdinaryViewLayout ordinaryLayout,
      NestedScrollView scrollView, TextView titleText, TextView subtitleText, TextView priceText,
      TextView quantityText, TextView amountText, TextView dateText, TextView statusText,
      TextView remarkText, TextView reasonText, TextView phoneText, TextView addressText,
      TextView codeText, TextView timeText, TextView countText, TextView totalText,
      TextView discountText, TextView taxText, TextView shippingText, TextView paymentText,
      TextView noteText, TextView sellerText, TextView buyerText, TextView unitText,
      TextView weightText, TextView sizeText, TextView colorText, TextView brandText,
      TextView modelText, TextView versionText, TextView levelText, TextView scoreText,
      TextView rankText, View divider) {
    // The base class keeps the root view passed here, and getRoot() on the returned binding gives
    // it back after bind or inflate.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.ordinaryLayout = ordinaryLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.remarkText = remarkText;
    this.reasonText = reasonText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.codeText = codeText;
    this.timeText = timeText;
    this.countText = countText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.shippingText = shippingText;
    this.paymentText = paymentText;
    this.noteText = noteText;
    this.sellerText = sellerText;
    this.buyerText = buyerText;
    this.unitText = unitText;
    this.weightText = weightText;
    this.sizeText = sizeText;
    this.colorText = colorText;
    this.brandText = brandText;
    this.modelText = modelText;
    this.versionText = versionText;
    this.levelText = levelText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.divider = divider;
  }

  public static OrderDetailBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
    // The result is cast to OrderDetailBinding. If rootView was already bound, the library returns
    // that existing binding instead of creating a second one.
    return (OrderDetailBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.act_sky_achievement_basic_info);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Equivalent to inflate(layoutInflater, null, false) with the default component, so the
    // inflated root has no parent and no layout parameters from one.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true and viewGroup is non-null, the root is added to viewGroup during
    // inflation. When it is false, viewGroup only supplies layout parameters and the caller adds
    // the view later.
    return (OrderDetailBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_sky_achievement_basic_info, viewGroup, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false means the caller must add the root to a hierarchy,
    // and layout attributes on the root take effect only once it has a parent.
    return (OrderDetailBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_sky_achievement_basic_info, null, false, bindingComponent);
  }
}
