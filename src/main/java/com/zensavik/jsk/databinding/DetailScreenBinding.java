/*
 * Stores final references to the thirty-six views of R.layout.act_sky_monomer_info_details,
 * thirty-one of them numbered detail text views. It exposes static factories that produce an
 * instance either by inflating that layout or by binding an existing view tree. The factories
 * without a component argument route through the @Deprecated WithComponent variants, passing
 * DataBindingUtil.getDefaultComponent(). That call returns the component last set as default, or
 * null when none was set. Every path ends in ViewDataBinding, which looks up the concrete binding
 * for the layout id; this abstract class only receives the views through its constructor.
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
 * Binding for R.layout.act_sky_monomer_info_details. It holds one final reference per view that has an id, so
 * callers use these fields instead of findViewById. A concrete subclass supplies the views; this
 * class only stores them.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {

  /**
   * This is the only field whose type comes from this package rather than an import. Callers reach
   * its members through this reference.
   */
  @NonNull
  public final ImageTextBinding8 titleBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The thirty-one detail text fields differ only by their numeric suffix. detailTextN holds
   * whatever view the subclass passes as the Nth TextView argument, so the suffix carries meaning
   * only through that argument order.
   */
  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  @NonNull
  public final TextView detailText9;

  @NonNull
  public final TextView detailText10;

  @NonNull
  public final TextView detailText11;

  @NonNull
  public final TextView detailText12;

  @NonNull
  public final TextView detailText13;

  @NonNull
  public final TextView detailText14;

  @NonNull
  public final TextView detailText15;

  @NonNull
  public final TextView detailText16;

  @NonNull
  public final TextView detailText17;

  @NonNull
  public final TextView detailText18;

  @NonNull
  public final TextView detailText19;

  @NonNull
  public final TextView detailText20;

  @NonNull
  public final TextView detailText21;

  @NonNull
  public final TextView detailText22;

  @NonNull
  public final TextView detailText23;

  @NonNull
  public final TextView detailText24;

  @NonNull
  public final TextView detailText25;

  @NonNull
  public final TextView detailText26;

  @NonNull
  public final TextView detailText27;

  @NonNull
  public final TextView detailText28;

  @NonNull
  public final TextView detailText29;

  @NonNull
  public final TextView detailText30;

  @NonNull
  public final TextView detailText31;

  /**
   * Typed only as View, so without a cast only base View methods such as setVisibility apply.
   */
  @NonNull
  public final View dividerView;

  /**
   * The parameters arrive in the same order as the fields above. Thirty-one of them share the
   * TextView type, so exchanging any two still compiles and quietly mislabels the views. A
   * subclass must keep this order exactly.
   */
  protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 titleBar, LinearLayout contentLayout, OrdinaryViewLayout ordinaryLayout,
      NestedScrollView scrollView, TextView detailText1, TextView detailText2,
      TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6,
      TextView detailText7, TextView detailText8, TextView detailText9, TextView detailText10,
      TextView detailText11, TextView detailText12, TextView detailText13, TextView detailText14,
      TextView detailText15, TextView detailText16, TextView detailText17, TextView detailText18,
      TextView detailText19, TextView detailText20, TextView detailText21, TextView detailText22,
      TextView detailText23, TextView detailText24, TextView detailText25, TextView detailText26,
      TextView detailText27, TextView detailText28, TextView detailText29, TextView detailText30,
      TextView detailText31, View dividerView) {
    // Java requires the base constructor to run before any field is assigned. _localFieldCount
    // tells ViewDataBinding how many observable local fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.ordinaryLayout = ordinaryLayout;
    this.scrollView = scrollView;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
    this.detailText15 = detailText15;
    this.detailText16 = detailText16;
    this.detailText17 = detailText17;
    this.detailText18 = detailText18;
    this.detailText19 = detailText19;
    this.detailText20 = detailText20;
    this.detailText21 = detailText21;
    this.detailText22 = detailText22;
    this.detailText23 = detailText23;
    this.detailText24 = detailText24;
    this.detailText25 = detailText25;
    this.detailText26 = detailText26;
    this.detailText27 = detailText27;
    this.detailText28 = detailText28;
    this.detailText29 = detailText29;
    this.detailText30 = detailText30;
    this.detailText31 = detailText31;
    this.dividerView = dividerView;
  }

  /**
   * Inflates without a parent, which suits callers that add the returned root to a hierarchy
   * themselves.
   */
  @NonNull
  public static DetailScreenBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailScreenBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_sky_monomer_info_details, null, false, bindingComponent);
  }

  /**
   * A non-null root supplies the LayoutParams type for the inflated root even when attachToRoot is
   * false. When attachToRoot is true, the view is also added to root.
   */
  @NonNull
  public static DetailScreenBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailScreenBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_sky_monomer_info_details, root, attachToRoot, bindingComponent);
  }

  public static DetailScreenBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailScreenBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binder for R.layout.act_sky_monomer_info_details produces a DetailScreenBinding.
    return (DetailScreenBinding)bind(bindingComponent, view, R.layout.act_sky_monomer_info_details);
  }
}
