/*
 * Holds the views of the act_company_details_phone_list layout: an included binding, an
 * OrdinaryViewLayout2, a TabLayout and a ViewPager2. The inflate factories create the layout, and
 * the bind factories attach to an existing instance of it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward. The fields are only references; this class
 * sets no adapter, listener or tab link on them.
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

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.app.resources.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding10 extends ViewDataBinding {
 /**
  * Binding of an included layout; its views are reached through this object.
  */
 @NonNull
 public final ImageTextBinding8 includeTop;

 @NonNull
 public final OrdinaryViewLayout2 contentLayout;

 @NonNull
 public final TabLayout tabLayout;

 @NonNull
 public final ViewPager2 viewPager;

 /**
  * Assigns each view once, after the base class is set up with the component, the root and the
  * field count.
  */
 protected TabPagerBinding10(Object _bindingComponent, View _root, int _localFieldCount,
     ImageTextBinding8 includeTop, OrdinaryViewLayout2 contentLayout, TabLayout tabLayout,
     ViewPager2 viewPager) {
   super(_bindingComponent, _root, _localFieldCount);
   this.includeTop = includeTop;
   this.contentLayout = contentLayout;
   this.tabLayout = tabLayout;
   this.viewPager = viewPager;
 }

 @NonNull
 public static TabPagerBinding10 inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static TabPagerBinding10 inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   // Returns a detached root with no parent layout parameters; the caller adds it to a hierarchy.
   return ViewDataBinding.<TabPagerBinding10>inflateInternal(inflater, R.layout.act_company_details_phone_list, null, false, component);
 }

 @NonNull
 public static TabPagerBinding10 inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static TabPagerBinding10 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
     boolean attachToRoot, @Nullable Object component) {
   return ViewDataBinding.<TabPagerBinding10>inflateInternal(inflater, R.layout.act_company_details_phone_list, root, attachToRoot, component);
 }

 public static TabPagerBinding10 bind(@NonNull View view) {
   // For a tree already inflated from this layout, with the default component.
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static TabPagerBinding10 bind(@NonNull View view, @Nullable Object component) {
   return (TabPagerBinding10)bind(component, view, R.layout.act_company_details_phone_list);
 }
}
