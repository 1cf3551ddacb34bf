/*
 * Binds the act_provincial_integration_construction_permit_details_tab layout, exposing seven
 * public final fields that include a CommonTabLayout and a ViewPager2, both stored as plain
 * references with no tab-to-page linking in this class. The constructor writes every field once.
 * bindView wraps an existing tree and inflateView builds a new one. Short overloads fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that call bind or
 * inflateInternal.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavik.common.view.CommonTabLayout;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

public abstract class TabPagerBinding8 extends ViewDataBinding {

  @NonNull
  public final ImageTextBinding8 titleBar;
  @NonNull
  public final OrdinaryViewLayout recyclerLayout;
  @NonNull
  public final CommonTabLayout tabLayout;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ViewPager2 viewPager;
  @NonNull
  public final View divider;

  /**
   * Each argument is written to the field of the same name after the base class has taken the root
   * and field count, the order Java requires.
   */
  protected TabPagerBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 titleBar, OrdinaryViewLayout recyclerLayout, CommonTabLayout tabLayout,
      LinearLayout contentLayout, TextView titleText, ViewPager2 viewPager, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerLayout = recyclerLayout;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.divider = divider;
  }

  public static TabPagerBinding8 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding8 bindView(@NonNull View view, @Nullable Object _bindingComponent) {
    // Both bindView overloads end here; the cast throws ClassCastException if bind yields a
    // binding of another class for this view.
    return (TabPagerBinding8) bind(_bindingComponent, view, R.layout.act_provincial_integration_construction_permit_details_tab);
  }

  @NonNull
  public static TabPagerBinding8 inflateView(@NonNull LayoutInflater layoutInflater) {
    // Forwards via the two-argument deprecated overload, so the result has no parent and gets no
    // container layout params during inflation.
    return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabPagerBinding8 inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding8 inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent false the root takes parent's layout params but stays detached until the
    // caller adds it.
    return (TabPagerBinding8) inflateInternal(layoutInflater, R.layout.act_provincial_integration_construction_permit_details_tab, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding8 inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _bindingComponent) {
    return (TabPagerBinding8) inflateInternal(layoutInflater, R.layout.act_provincial_integration_construction_permit_details_tab, null, false, _bindingComponent);
  }
}
