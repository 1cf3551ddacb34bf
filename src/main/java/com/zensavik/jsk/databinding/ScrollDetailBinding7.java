/*
 * Gives typed access to the layout passed as ResourceIds.Colors.scroll_detail7. It holds a
 * LinearLayout, an OrdinaryViewLayout, a NestedScrollView, seventeen TextViews and one divider
 * View, each in a final field. Instances come from the static bind methods for an existing root,
 * or from the inflate methods for new views. Both paths call ViewDataBinding with that id and cast
 * the result to this abstract type, so a non-null result is a subclass built by the data-binding
 * runtime. The overloads without a component take it from DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

/**
 * Typed view holder for scroll_detail7. headerView is a nested ImageTextBinding8 rather than a View,
 * so its views are reached through that object's own fields.
 */
public abstract class ScrollDetailBinding7 extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding8 headerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  /**
   * Typed as the AndroidX NestedScrollView, so its scroll methods can be called without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView descText;

  /**
   * Plain View type, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  protected ScrollDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 headerView, LinearLayout contentLayout, OrdinaryViewLayout listLayout,
      NestedScrollView scrollView, TextView titleText, TextView subtitleText, TextView priceText,
      TextView dateText, TextView statusText, TextView nameText, TextView addressText,
      TextView phoneText, TextView remarkText, TextView amountText, TextView countText,
      TextView totalText, TextView noteText, TextView typeText, TextView timeText,
      TextView codeText, TextView descText, View dividerView) {
    // The super call has to come first. Because seventeen parameters share the TextView type,
    // arguments passed in a different order would still compile but would fill the wrong fields,
    // so callers must keep this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.amountText = amountText;
    this.countText = countText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.typeText = typeText;
    this.timeText = timeText;
    this.codeText = codeText;
    this.descText = descText;
    this.dividerView = dividerView;
  }

  public static ScrollDetailBinding7 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollDetailBinding7 bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist, and the view is expected to be the root of the
    // scroll_detail7 layout.
    return (ScrollDetailBinding7)bind(component, view, ResourceIds.Colors.scroll_detail7);
  }

  @NonNull
  public static ScrollDetailBinding7 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not resolved against any
    // container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollDetailBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; with attachToRoot true the inflated views become
    // children of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollDetailBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet both inflate overloads without a component delegate through here or
    // its sibling, so it remains on the live path.
    return (ScrollDetailBinding7)inflateInternal(inflater, ResourceIds.Colors.scroll_detail7, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScrollDetailBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ScrollDetailBinding7)inflateInternal(inflater, ResourceIds.Colors.scroll_detail7, null, false, component);
  }
}
