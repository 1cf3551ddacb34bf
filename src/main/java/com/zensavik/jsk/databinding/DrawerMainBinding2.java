/*
 * Holds typed references to the views of the DRAWER_MAIN_2 layout, so callers reach them as fields
 * instead of looking them up by id. The static factories either inflate that layout or attach to a
 * view that is already inflated, and every one of them ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the same layout id. The shorter overloads only fill in
 * DataBindingUtil.getDefaultComponent() and then delegate. Because the class is abstract, the
 * object those calls return is cast to this type, and its final fields stay fixed once the
 * constructor has set them.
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
import com.app.resources.ResourceIds;
import com.flyco.tablayout.SlidingTabLayout;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

public abstract class DrawerMainBinding2 extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Unlike the other fields, this holds a binding object of type ListItemHeaderBinding rather than
   * a view, so the views of the nested layout are reached through it.
   */
  @NonNull
  public final ListItemHeaderBinding contentBinding;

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
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextShape textShape;

  @NonNull
  public final ViewPager viewPager;

  protected DrawerMainBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ListItemHeaderBinding contentBinding, LinearLayout leftPanel,
      LinearLayout rightPanel, ShadowLayout shadowLayout, RelativeLayout relativeLayout,
      OrdinaryViewLayout listLayout, RecyclerView recyclerView, SlidingTabLayout tabLayout,
      TextView label1, TextView label2, TextShape textShape, ViewPager viewPager) {
    // _localFieldCount is handed unchanged to ViewDataBinding, which uses it to size its tracking
    // of observed variables. The view references below are stored as given, without any checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.contentBinding = contentBinding;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.shadowLayout = shadowLayout;
    this.relativeLayout = relativeLayout;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.textShape = textShape;
    this.viewPager = viewPager;
  }

  public static DrawerMainBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerMainBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (DrawerMainBinding2)ViewDataBinding.bind(component, view, ResourceIds.Layouts.DRAWER_MAIN_2);
  }

  @NonNull
  public static DrawerMainBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerMainBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. With true, the inflated tree is added to root;
    // with false, root only supplies layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerMainBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DrawerMainBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.DRAWER_MAIN_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DrawerMainBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root element's layout attributes are not resolved
    // against any container. The caller must add the returned root view to a container itself.
    return (DrawerMainBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.DRAWER_MAIN_2, null, false, component);
  }
}
