/*
 * Gathers a NestedScrollView, an OrdinaryViewLayout, five text views, a divider view and a nested
 * ImageTextBinding8 for an included header into one typed binding. Callers bind an existing tree
 * or inflate a new one; both routes pass a component to ViewDataBinding with the id
 * ResourceIds.Colors.scroll_detail and cast what comes back to ScrollDetailBinding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

public abstract class ScrollDetailBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the header's views are reached through its own fields.
   */
  @NonNull
  public final com.zensavik.jsk.databinding.ImageTextBinding8 headerLayout;

  @NonNull
  public final OrdinaryViewLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView summaryText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Five of the arguments are TextView, so their order alone decides which text view each of
   * titleText through summaryText refers to. The superclass is built first; every field is final
   * and set once.
   */
  protected ScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zensavik.jsk.databinding.ImageTextBinding8 headerLayout, OrdinaryViewLayout contentLayout,
      NestedScrollView scrollView, TextView titleText, TextView subtitleText, TextView priceText,
      TextView countText, TextView summaryText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.summaryText = summaryText;
    this.divider = divider;
  }

  /**
   * Binds an already inflated tree with the default component.
   */
  public static ScrollDetailBinding bind(@NonNull View root) {
    return bindComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollDetailBinding bindComponent(@NonNull View root,
      @Nullable Object component) {
    // Throws ClassCastException if the library's binding for this id is not a ScrollDetailBinding.
    return (ScrollDetailBinding)ViewDataBinding.bind(component, root, com.app.resources.ResourceIds.Colors.scroll_detail);
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of inflateDetached.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Honors the caller's parent and attach flag and adds the default component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScrollDetailBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.scroll_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScrollDetailBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root comes back unattached, so the caller must insert getRoot() into the
    // hierarchy.
    return (ScrollDetailBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.scroll_detail, null, false, component);
  }
}
