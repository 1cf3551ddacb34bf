/*
 * Gives typed access to the views of the drawer screen layout, which combines side panels, a list,
 * a tab strip and a pager. The inflate methods create the layout and the binding in one step,
 * while bind wraps a view tree that was already inflated from this layout. Both paths end in
 * ViewDataBinding, which builds the concrete subclass and hands the views it found to the
 * protected constructor. Each field is assigned once there, so a binding stays tied to a single
 * view tree.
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
 * Holds the views of R.layout.act_user_new_order. drawerContent is a nested binding rather than a view, so
 * the drawer's own views are reached through it.
 */
public abstract class DrawerTabBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Reach the drawer's own views through this binding's fields, or its whole tree through
   * getRoot(); it has no view methods of its own to call directly.
   */
  @NonNull
  public final ListItemHeaderBinding drawerContent;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextShape shape;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the subclass built by ViewDataBinding calls this. The first three arguments go unchanged
   * to the base class, which Java requires to run before any field is assigned.
   */
  protected DrawerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ListItemHeaderBinding drawerContent, LinearLayout leftPanel,
      LinearLayout rightPanel, ShadowLayout shadowLayout, RelativeLayout relativeLayout,
      OrdinaryViewLayout listLayout, RecyclerView recyclerView, SlidingTabLayout tabLayout,
      TextView firstLabel, TextView secondLabel, TextShape shape, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.drawerContent = drawerContent;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.shadowLayout = shadowLayout;
    this.relativeLayout = relativeLayout;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.shape = shape;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DrawerTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set globally through DataBindingUtil, so callers that never set one need
    // not pass anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root gets no layout params from a parent
    // and is not added anywhere, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DrawerTabBinding>inflateInternal(inflater, R.layout.act_user_new_order, null, false, component);
  }

  @NonNull
  public static DrawerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both public inflate paths
    // share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root. When
    // attachToRoot is false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<DrawerTabBinding>inflateInternal(inflater, R.layout.act_user_new_order, root, attachToRoot, component);
  }

  public static DrawerTabBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating anything, so the view must already be the root of
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from act_user_new_order; a view from any other
    // layout cannot produce this binding type.
    return (DrawerTabBinding) ViewDataBinding.bind(component, view, R.layout.act_user_new_order);
  }
}
