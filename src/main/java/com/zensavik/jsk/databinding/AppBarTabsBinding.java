/*
 * Holds references to the views of the frag_business_opportunity layout and provides static
 * factories that create this binding in one of two ways: by inflating the layout, or by wrapping a
 * view already inflated from it. Every inflate factory ends in ViewDataBinding.inflateInternal,
 * and every bind factory ends in ViewDataBinding.bind, both with the same layout id. Overloads
 * without a component argument fill it from DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. The protected constructor is the only place the view fields are set,
 * so a subclass has to supply every view in one call, in parameter order.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.view.RadiuImageView;
import com.zensavik.common.view.VpSwipeRefreshLayout;
import com.zensavik.common.widgets.CustomViewPager;
import com.app.resources.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Typed access to the views of R.layout.frag_business_opportunity. All thirty view fields are final and
 * non-null, and none can be replaced after construction.
 */
public abstract class AppBarTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RadiuImageView avatar;

  @NonNull
  public final RadiuImageView cover;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinerLayoutShape shapeA;

  @NonNull
  public final LinerLayoutShape shapeB;

  /**
   * tabOne to tabSix are six slots of the same LinearLayout type, so the compiler cannot catch a
   * subclass passing them to the constructor in the wrong order.
   */
  @NonNull
  public final LinearLayout tabOne;

  @NonNull
  public final LinearLayout tabTwo;

  @NonNull
  public final LinearLayout tabThree;

  @NonNull
  public final LinearLayout tabFour;

  @NonNull
  public final LinearLayout tabFive;

  @NonNull
  public final LinearLayout tabSix;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final VpSwipeRefreshLayout refresh;

  @NonNull
  public final SlidingTabLayout tabs;

  /**
   * text1 to text5 are the first five of eight TextView fields; text6 to text8 come later, after
   * the three TextShape fields.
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

  /**
   * shape1 to shape3 sit between text5 and text6 in the constructor's parameter list, so the
   * TextView parameters are not contiguous, and a call written by counting TextViews will go
   * astray.
   */
  @NonNull
  public final TextShape shape1;

  @NonNull
  public final TextShape shape2;

  @NonNull
  public final TextShape shape3;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final View divider;

  /**
   * Arguments map to fields purely by position. Many parameters share a type (eight TextViews, six
   * LinearLayouts, two RadiuImageViews, two LinerLayoutShapes), so swapping two of them still
   * compiles but leaves each field holding the other's view.
   */
  protected AppBarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, RadiuImageView avatar,
      RadiuImageView cover, ImageView icon, LinerLayoutShape shapeA, LinerLayoutShape shapeB,
      LinearLayout tabOne, LinearLayout tabTwo, LinearLayout tabThree, LinearLayout tabFour,
      LinearLayout tabFive, LinearLayout tabSix, RecyclerView list, NestedScrollView scroll,
      VpSwipeRefreshLayout refresh, SlidingTabLayout tabs, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextShape shape1, TextShape shape2,
      TextShape shape3, TextView text6, TextView text7, TextView text8, CustomViewPager pager,
      View divider) {
    // Java requires the base constructor first; it hands ViewDataBinding the binding component,
    // the root view and the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.avatar = avatar;
    this.cover = cover;
    this.icon = icon;
    this.shapeA = shapeA;
    this.shapeB = shapeB;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.tabFour = tabFour;
    this.tabFive = tabFive;
    this.tabSix = tabSix;
    this.list = list;
    this.scroll = scroll;
    this.refresh = refresh;
    this.tabs = tabs;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.shape1 = shape1;
    this.shape2 = shape2;
    this.shape3 = shape3;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.pager = pager;
    this.divider = divider;
  }

  /**
   * Goes through the two-argument overload, which inflates with a null root and attachToRoot
   * false. The returned root is therefore detached, and its layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  public static AppBarTabsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root. With false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static AppBarTabsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarTabsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.frag_business_opportunity being of this
    // type.
    return (AppBarTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_business_opportunity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppBarTabsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppBarTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_business_opportunity, null, false, component);
  }

  public static AppBarTabsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTabsBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the existing view belongs to, so its child
    // views are matched instead of being inflated again.
    return (AppBarTabsBinding)ViewDataBinding.bind(component, view, R.layout.frag_business_opportunity);
  }
}
