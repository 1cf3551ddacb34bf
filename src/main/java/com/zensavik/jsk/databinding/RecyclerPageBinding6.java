/*
 * Provides typed references to the title bar, content container, RecyclerViewLayoutV2 list,
 * empty-state text and divider of R.layout.act_sky_contract_registration_list. Each overload
 * without a component argument adds DataBindingUtil's default component and defers to its
 * deprecated counterpart. Every field is final and set once in the constructor from its matching
 * argument.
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

/**
 * Binding for R.layout.act_sky_contract_registration_list: a title bar, a list container and a text view for the
 * empty case. Nothing here switches between emptyText and recyclerLayout; the caller decides which
 * one shows.
 */
public abstract class RecyclerPageBinding6 extends ViewDataBinding {
  /**
   * titleBar is an ImageTextBinding8 object rather than a View, so its views are reached through
   * that object.
   */
  @NonNull
  public final ImageTextBinding8 titleBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View divider;

  /**
   * Arguments map to fields only by position, so reordering parameters without updating the call
   * that supplies them wires the wrong views.
   */
  protected RecyclerPageBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 titleBar, LinearLayout contentLayout,
      RecyclerViewLayoutV2 recyclerLayout, TextView emptyText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.recyclerLayout = recyclerLayout;
    this.emptyText = emptyText;
    this.divider = divider;
  }

  public static RecyclerPageBinding6 bind(@NonNull View rootView) {
    // If rootView was already bound, the library returns the binding it already has instead of
    // making a new one.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPageBinding6 bind(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    // Every factory ends in ViewDataBinding with R.layout.act_sky_contract_registration_list. Renaming the layout
    // means updating all three such calls together.
    return (RecyclerPageBinding6)ViewDataBinding.bind(bindingComponent, rootView, R.layout.act_sky_contract_registration_list);
  }

  @NonNull
  public static RecyclerPageBinding6 inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerPageBinding6 inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // When attachToParent is true and viewGroup is non-null, the root is added to viewGroup during
    // inflation. When it is false, viewGroup only provides layout parameters.
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding6 inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    return (RecyclerPageBinding6)ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_sky_contract_registration_list, viewGroup, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding6 inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root is detached and the caller is responsible for adding it to
    // a hierarchy.
    return (RecyclerPageBinding6)ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_sky_contract_registration_list, null, false, bindingComponent);
  }
}
