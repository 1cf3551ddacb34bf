/*
 * Binds a layout that pairs a Material TabLayout with a ViewPager2, along with the binding of an
 * included header, using the resource id in ResourceIds.Colors.tabPager. The static inflate
 * overloads create the tree, and bind wraps one that already exists. All three fields are final
 * and set once in the constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.resources.ResourceIds;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding13 extends ViewDataBinding {
  /**
   * A nested binding for the included layout rather than a view; its children are reached through
   * its own fields.
   */
  @NonNull
  public final ImageTextBinding8 tabInclude;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The base constructor runs first to record the root, the component and the tracked field count,
   * then the three references are stored by name.
   */
  protected TabPagerBinding13(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 tabInclude, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabInclude = tabInclude;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabPagerBinding13 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabPagerBinding13 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabPagerBinding13 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels here; the library inflates the layout, attaches it to root
    // only when attachToRoot is true, and returns its binding.
    return ViewDataBinding.<TabPagerBinding13>inflateInternal(inflater, ResourceIds.Colors.tabPager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabPagerBinding13 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabPagerBinding13>inflateInternal(inflater, ResourceIds.Colors.tabPager, null, false, component);
  }

  public static TabPagerBinding13 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding13 bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree for this layout id and casts the general binding to this class,
    // reusing the views rather than inflating new ones.
    return (TabPagerBinding13)bind(component, view, ResourceIds.Colors.tabPager);
  }
}
