/*
 * Wraps the act_sky_bidding_details layout in a binding whose twenty-three public final fields,
 * eighteen of them TextViews, are filled once in the constructor and never reassigned. Callers
 * obtain an instance through bindView for an existing tree or inflateView for a fresh one. Each
 * short overload fetches DataBindingUtil.getDefaultComponent() before forwarding to a deprecated
 * overload that calls bind or inflateInternal with this layout id.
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

public abstract class NestedScrollDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageTextBinding8 titleBar;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final OrdinaryViewLayout recyclerLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView quantityText;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final TextView discountText;
  @NonNull
  public final TextView taxText;
  @NonNull
  public final TextView shippingText;
  @NonNull
  public final TextView subtotalText;
  @NonNull
  public final TextView balanceText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView phoneText;
  @NonNull
  public final TextView addressText;
  @NonNull
  public final TextView emailText;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final TextView extraText;
  @NonNull
  public final TextView summaryText;
  @NonNull
  public final View bottomDivider;

  /**
   * Arguments map by position and many neighbours share the TextView type, so swapping two
   * TextView arguments still compiles yet leaves, for example, priceText and quantityText pointing
   * at each other's views.
   */
  protected NestedScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 titleBar, LinearLayout contentLayout, OrdinaryViewLayout recyclerLayout,
      NestedScrollView scrollView, TextView priceText, TextView quantityText, TextView totalText,
      TextView discountText, TextView taxText, TextView shippingText, TextView subtotalText,
      TextView balanceText, TextView statusText, TextView dateText, TextView timeText,
      TextView nameText, TextView phoneText, TextView addressText, TextView emailText,
      TextView noteText, TextView extraText, TextView summaryText, View bottomDivider) {
    // Java requires this call before any field assignment; only the base class keeps the root and
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.recyclerLayout = recyclerLayout;
    this.scrollView = scrollView;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.shippingText = shippingText;
    this.subtotalText = subtotalText;
    this.balanceText = balanceText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.emailText = emailText;
    this.noteText = noteText;
    this.extraText = extraText;
    this.summaryText = summaryText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Reads the default component at call time, so its result depends on whatever
   * DataBindingUtil.setDefaultComponent last stored, possibly null.
   */
  public static NestedScrollDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NestedScrollDetailBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // If bind returns a binding of another class for this view, the cast throws
    // ClassCastException.
    return (NestedScrollDetailBinding) bind(_bindingComponent, view, R.layout.act_sky_bidding_details);
  }

  @NonNull
  public static NestedScrollDetailBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NestedScrollDetailBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the returned root is already a child of parent; adding it again by
    // hand would fail, since an Android view can have only one parent.
    return inflateView(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NestedScrollDetailBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (NestedScrollDetailBinding) inflateInternal(layoutInflater, R.layout.act_sky_bidding_details, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NestedScrollDetailBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _bindingComponent) {
    // Inflation with no parent: the root's layout attributes get no LayoutParams from a container
    // here, so the caller supplies them when adding it.
    return (NestedScrollDetailBinding) inflateInternal(layoutInflater, R.layout.act_sky_bidding_details, null, false, _bindingComponent);
  }
}
