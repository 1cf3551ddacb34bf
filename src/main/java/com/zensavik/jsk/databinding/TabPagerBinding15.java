/*
 * Holds typed references to the views of the act_sky_construction_drawing_review layout: an
 * included tab-bar binding, a CommonTabLayout, a container, a title TextView and a ViewPager2.
 * Instances come from inflateView, which inflates that layout through
 * ViewDataBinding.inflateInternal, or from bindView over a view already inflated from it. The
 * overloads without a component forward with DataBindingUtil.getDefaultComponent().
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

public abstract class TabPagerBinding15 extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding8 includedTabBar;

  /**
   * Nothing here links tabLayout to viewPager, so keeping the selected tab and the current page in
   * step is left to the code holding this binding.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each view parameter is stored in the final field of the same name, after the base class is
   * initialised.
   */
  protected TabPagerBinding15(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 includedTabBar, CommonTabLayout tabLayout, LinearLayout layoutContainer,
      TextView titleView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTabBar = includedTabBar;
    this.tabLayout = tabLayout;
    this.layoutContainer = layoutContainer;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabPagerBinding15 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding15 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters, and a null root
    // ignores attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_sky_construction_drawing_review, root, attachToRoot, component);
  }

  @NonNull
  public static TabPagerBinding15 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding15 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_sky_construction_drawing_review, null, false, component);
  }

  public static TabPagerBinding15 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding15 bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from act_sky_construction_drawing_review,
    // and the result of bind is cast to this class.
    return (TabPagerBinding15)bind(component, view, com.app.resources.R.layout.act_sky_construction_drawing_review);
  }
}
