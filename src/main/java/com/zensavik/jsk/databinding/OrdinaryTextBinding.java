/*
 * Binds the frag_highway_achievements_essential_info layout: the protected constructor stores one
 * reference per view. Static factories create the binding either by inflating the layout through
 * ViewDataBinding.inflateInternal, or by wrapping an already-inflated view through
 * ViewDataBinding.bind. Factories without a component argument fill it from
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. That leaves one
 * inflate call and one bind call naming the layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

/**
 * Typed access to the views of R.layout.frag_highway_achievements_essential_info: a layout, a scroll view, twenty-four text
 * views and a divider. Every field is final and non-null.
 */
public abstract class OrdinaryTextBinding extends ViewDataBinding {
  @NonNull
  public final OrdinaryViewLayout layout;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * text1 to text24 are all TextViews with numeric names; which view each one holds is fixed only
   * by argument position at construction.
   */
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
  public final TextView text13;

  @NonNull
  public final TextView text14;

  @NonNull
  public final TextView text15;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text17;

  @NonNull
  public final TextView text18;

  @NonNull
  public final TextView text19;

  @NonNull
  public final TextView text20;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text23;

  @NonNull
  public final TextView text24;

  @NonNull
  public final View divider;

  /**
   * With twenty-four TextView parameters in a row, argument order is the only guard against a
   * mix-up. Passing text11's view where text10 is expected, and the reverse, still compiles and
   * leaves the two fields swapped.
   */
  protected OrdinaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrdinaryViewLayout layout, NestedScrollView scroll, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6, TextView text7,
      TextView text8, TextView text9, TextView text10, TextView text11, TextView text12,
      TextView text13, TextView text14, TextView text15, TextView text16, TextView text17,
      TextView text18, TextView text19, TextView text20, TextView text21, TextView text22,
      TextView text23, TextView text24, View divider) {
    // The base constructor must run before any field is assigned; it receives the component, root
    // and local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.scroll = scroll;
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
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
    this.text19 = text19;
    this.text20 = text20;
    this.text21 = text21;
    this.text22 = text22;
    this.text23 = text23;
    this.text24 = text24;
    this.divider = divider;
  }

  /**
   * Inflates through the two-argument overload with the default component, a null root and
   * attachToRoot false.
   */
  @NonNull
  public static OrdinaryTextBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot true adds the inflated layout to root; with false, root only
   * shapes the layout parameters.
   */
  @NonNull
  public static OrdinaryTextBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryTextBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is an OrdinaryTextBinding.
    return (OrdinaryTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_highway_achievements_essential_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrdinaryTextBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrdinaryTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_highway_achievements_essential_info, null, false, component);
  }

  public static OrdinaryTextBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdinaryTextBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (OrdinaryTextBinding)ViewDataBinding.bind(component, view, R.layout.frag_highway_achievements_essential_info);
  }
}
