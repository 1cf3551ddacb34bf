/*
 * Keeps six final references into R.layout.act_whole_network_achievement_results and provides the
 * inflate and bind factories used by every binding class in this package. The variants without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the @Deprecated variants.
 * Those variants call ViewDataBinding with the layout id, so a default component set beforehand is
 * picked up on every path.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Binding for R.layout.act_whole_network_achievement_results: a list layout with three text views, a root RelativeLayout
 * and an included footer binding.
 */
public abstract class RecyclerPanelBinding extends ViewDataBinding {

  /**
   * This field's type comes from this package rather than an import. It is stored and read just
   * like the view fields.
   */
  @NonNull
  public final ImageRelativeBinding footerInclude;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerViewLayout listLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView countText;

  /**
   * The six arguments arrive in field order, with the footer first. The three TextViews share a
   * type, so their relative order alone ties titleText, summaryText and countText to the right
   * views.
   */
  protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding footerInclude, RelativeLayout rootLayout, RecyclerViewLayout listLayout,
      TextView titleText, TextView summaryText, TextView countText) {
    // The base constructor must run before any final field is assigned. _localFieldCount sizes the
    // observable-field tracking in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerInclude = footerInclude;
    this.rootLayout = rootLayout;
    this.listLayout = listLayout;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.countText = countText;
  }

  @NonNull
  public static RecyclerPanelBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPanelBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root detached, and LayoutInflater drops its
    // layout_ attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_whole_network_achievement_results, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerPanelBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPanelBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies the LayoutParams type. attachToRoot true also adds the inflated
    // view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_whole_network_achievement_results, root, attachToRoot, bindingComponent);
  }

  public static RecyclerPanelBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPanelBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if bind yields a different binding class for this layout
    // id.
    return (RecyclerPanelBinding)bind(bindingComponent, view, R.layout.act_whole_network_achievement_results);
  }
}
