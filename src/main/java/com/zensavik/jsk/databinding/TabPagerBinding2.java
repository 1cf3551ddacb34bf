/*
 * Gives typed access to the Colors.tab_pager_2 layout: an included ImageTextBinding8, an
 * OrdinaryViewLayout, a CommonTabLayout, a LinearLayout with a TextView, a ViewPager2 and a
 * divider View. All seven fields are final and assigned once in the protected constructor.
 * bindView wraps an existing root, and the inflate methods build a new tree. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to deprecated ones, which call
 * ViewDataBinding with this layout id and cast the result.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavik.common.view.CommonTabLayout;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R.Colors;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  /**
   * This field is typed as ImageTextBinding8 instead of as a View, so its views are reached
   * through that object's own fields.
   */
  @androidx.annotation.NonNull
  public final ImageTextBinding8 includedBar;

  @androidx.annotation.NonNull
  public final OrdinaryViewLayout listLayout;

  @androidx.annotation.NonNull
  public final CommonTabLayout tabLayout;

  @androidx.annotation.NonNull
  public final LinearLayout emptyLayout;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  /**
   * tabLayout and pager are separate fields, and nothing in this class links them, so any coupling
   * between the tabs and the pages is set up by the caller.
   */
  @androidx.annotation.NonNull
  public final ViewPager2 pager;

  /**
   * The divider is declared as a plain View, so no widget-specific methods are available on it
   * without a cast.
   */
  @androidx.annotation.NonNull
  public final View divider;

  protected TabPagerBinding2(Object _bindingComponent,
      View _root, int _localFieldCount,
      ImageTextBinding8 includedBar, OrdinaryViewLayout listLayout, CommonTabLayout tabLayout,
      LinearLayout emptyLayout, TextView emptyText, ViewPager2 pager, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBar = includedBar;
    this.listLayout = listLayout;
    this.tabLayout = tabLayout;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.pager = pager;
    this.divider = divider;
  }

  public static TabPagerBinding2 bindView(@androidx.annotation.NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding2 bindViewWithComponent(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (TabPagerBinding2)ViewDataBinding.bind(_bindingComponent, root, Colors.tab_pager_2);
  }

  @androidx.annotation.NonNull
  public static TabPagerBinding2 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TabPagerBinding2 inflateViewAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree joins root at once; otherwise root only
    // supplies layout parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabPagerBinding2 inflateViewAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
    return (TabPagerBinding2)ViewDataBinding.inflateInternal(inflater, Colors.tab_pager_2, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabPagerBinding2 inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // A null parent with false for attaching returns a detached tree that the caller must place.
    return (TabPagerBinding2)ViewDataBinding.inflateInternal(inflater, Colors.tab_pager_2, null, false, _bindingComponent);
  }
}
