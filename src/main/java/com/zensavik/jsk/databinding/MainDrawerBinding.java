/*
 * Holds thirteen final references into R.layout.act_user_commission: a drawer, panels, a shadow
 * card, two list areas, a tab strip, a pager, text views and a TextShape, plus a field for an
 * included layout. It offers the same inflate and bind factories as the other binding classes in
 * this package. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its @Deprecated twin, which hands the layout id to
 * ViewDataBinding. The object returned is a subclass that filled these fields through the
 * constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.act_user_commission. The types are mixed: framework views, support widgets,
 * third-party tab and shadow layouts, and an included header binding.
 */
public abstract class MainDrawerBinding extends ViewDataBinding {

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Unlike the other fields, this type comes from this package rather than a widget import. Its
   * own members are reached through this reference.
   */
  @NonNull
  public final ListItemHeaderBinding headerInclude;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ShadowLayout shadowCard;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final OrdinaryViewLayout orderListLayout;

  /**
   * A plain RecyclerView sits beside the OrdinaryViewLayout field, so the two list areas are
   * reached through different types.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The tab strip and the viewPager field are stored separately. Nothing in this class connects
   * the two.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextShape badgeShape;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The thirteen view arguments follow the field order. Some of them share a type (leftPanel and
   * rightPanel, titleText and subtitleText), so swapping a pair compiles silently and mislabels
   * the views.
   */
  protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ListItemHeaderBinding headerInclude, LinearLayout leftPanel,
      LinearLayout rightPanel, ShadowLayout shadowCard, RelativeLayout emptyContainer,
      OrdinaryViewLayout orderListLayout, RecyclerView recyclerView, SlidingTabLayout tabLayout,
      TextView titleText, TextView subtitleText, TextShape badgeShape, ViewPager viewPager) {
    // The base constructor runs first, as Java requires. _localFieldCount is the number of
    // observable local fields ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.headerInclude = headerInclude;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.shadowCard = shadowCard;
    this.emptyContainer = emptyContainer;
    this.orderListLayout = orderListLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeShape = badgeShape;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainDrawerBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDrawerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root detached and drops its layout_
    // attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_user_commission, null, false, bindingComponent);
  }

  @NonNull
  public static MainDrawerBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDrawerBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies the LayoutParams type for the inflated root. When attachToRoot is
    // also true, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_user_commission, root, attachToRoot, bindingComponent);
  }

  public static MainDrawerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDrawerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding found for this layout id is not a
    // MainDrawerBinding.
    return (MainDrawerBinding)bind(bindingComponent, view, R.layout.act_user_commission);
  }
}
