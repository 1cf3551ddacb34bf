/*
 * Presents the views of act_highway_company_achievements_details as final public fields, among
 * them an included ImageTextBinding header, a CommonTabLayout and a ViewPager2. It also provides
 * the usual ways to create that binding. Overloads without a component use DataBindingUtil's
 * default and forward to deprecated ones. Those call inflateInternal or bind with the layout id
 * and cast the returned binding to this class.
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

public abstract class TabPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding tabHeader;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View divider;

  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding tabHeader, OrdinaryViewLayout ordinaryLayout, CommonTabLayout tabLayout,
      LinearLayout rootLayout, TextView titleText, ViewPager2 viewPager, View divider) {
    // Only stores references. tabLayout and viewPager are separate fields, and nothing here links
    // the two.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabHeader = tabHeader;
    this.ordinaryLayout = ordinaryLayout;
    this.tabLayout = tabLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.divider = divider;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the root is neither given layout params nor attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a subclass of this class.
    return (TabPagerBinding) inflateInternal(inflater, R.layout.act_highway_company_achievements_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TabPagerBinding) inflateInternal(inflater, R.layout.act_highway_company_achievements_details, null, false, component);
  }

  public static TabPagerBinding bind(@NonNull View view) {
    // Defers to the deprecated form with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from act_highway_company_achievements_details.
    return (TabPagerBinding) bind(component, view, R.layout.act_highway_company_achievements_details);
  }
}
