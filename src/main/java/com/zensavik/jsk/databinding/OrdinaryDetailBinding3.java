/*
 * Binds R.layout.frag_water_conservancy_details_essential_info to thirty-two final view fields,
 * one per named view, each reached by name rather than by index. Only a subclass can construct it,
 * passing every view in the order declared here. The short factory overloads fetch
 * DataBindingUtil.getDefaultComponent() and delegate. The long ones call ViewDataBinding with the
 * fixed layout id and cast the result to this type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

/**
 * Holder for R.layout.frag_water_conservancy_details_essential_info: an OrdinaryViewLayout, a NestedScrollView, twenty-nine text
 * views numbered 01 to 29 and a footer divider.
 */
public abstract class OrdinaryDetailBinding3 extends ViewDataBinding {
  /**
   * Typed as the app's OrdinaryViewLayout, so its own methods can be called without casting from
   * View.
   */
  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  /**
   * Written with its fully qualified name instead of an import; it is the androidx
   * NestedScrollView type either way.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * detailText01 through detailText29 are independent fields with no array or list behind them.
   * Code that fills them in sequence must name each one, and a thirtieth would need a new field,
   * parameter and assignment.
   */
  @NonNull
  public final TextView detailText01;

  @NonNull
  public final TextView detailText02;

  @NonNull
  public final TextView detailText03;

  @NonNull
  public final TextView detailText04;

  @NonNull
  public final TextView detailText05;

  @NonNull
  public final TextView detailText06;

  @NonNull
  public final TextView detailText07;

  @NonNull
  public final TextView detailText08;

  @NonNull
  public final TextView detailText09;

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

  /**
   * Typed as plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View footerDivider;

  /**
   * Arguments bind to fields purely by position. Swapping two TextView arguments still compiles
   * but points the fields at each other's views.
   */
  protected OrdinaryDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      OrdinaryViewLayout ordinaryLayout, androidx.core.widget.NestedScrollView scrollView,
      TextView detailText01, TextView detailText02, TextView detailText03, TextView detailText04,
      TextView detailText05, TextView detailText06, TextView detailText07, TextView detailText08,
      TextView detailText09, TextView detailText10, TextView detailText11, TextView detailText12,
      TextView detailText13, TextView detailText14, TextView detailText15, TextView detailText16,
      TextView detailText17, TextView detailText18, TextView detailText19, TextView detailText20,
      TextView detailText21, TextView detailText22, TextView detailText23, TextView detailText24,
      TextView detailText25, TextView detailText26, TextView detailText27, TextView detailText28,
      TextView detailText29, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one reference; the views themselves stay in the tree under the root handed
    // to super.
    this.ordinaryLayout = ordinaryLayout;
    this.scrollView = scrollView;
    this.detailText01 = detailText01;
    this.detailText02 = detailText02;
    this.detailText03 = detailText03;
    this.detailText04 = detailText04;
    this.detailText05 = detailText05;
    this.detailText06 = detailText06;
    this.detailText07 = detailText07;
    this.detailText08 = detailText08;
    this.detailText09 = detailText09;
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
    this.footerDivider = footerDivider;
  }

  @NonNull
  public static OrdinaryDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
    // null if nothing was stored, and that value is passed on unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and attachToRoot false: the root is returned detached, with its layout_*
    // attributes ignored.
    return (OrdinaryDetailBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.frag_water_conservancy_details_essential_info, null, false, _bindingComponent);
  }

  @NonNull
  public static OrdinaryDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the tree is added to root first. The returned binding's getRoot() is
    // still the layout's own root, not the parent.
    return (OrdinaryDetailBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.frag_water_conservancy_details_essential_info, root, attachToRoot, _bindingComponent);
  }

  public static OrdinaryDetailBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdinaryDetailBinding3 bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view should be the root of this layout. The cast fails with ClassCastException if the
    // layout is registered to another binding class.
    return (OrdinaryDetailBinding3)ViewDataBinding.bind(_bindingComponent, view, R.layout.frag_water_conservancy_details_essential_info);
  }
}
