/*
 * Gives typed access to the views of one layout: a nested navigation bar binding, two linear
 * layouts, a recycler layout, and a mix of TextShape and TextView fields. The static factories
 * either bind an existing view or inflate a new one. Each factory resolves to ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with ResourceIds.Colors.recyclerLayout15 as the layout id,
 * then casts the result to this class.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

/**
 * Abstract, with a protected constructor, so callers obtain instances from the factories. The
 * fields are final and non-null once construction ends.
 */
public abstract class RecyclerLayoutBinding15 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NavigationBarWhiteBinding includedBinding;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  @androidx.annotation.NonNull
  public final RecyclerViewLayout recyclerList;

  /**
   * primaryShape, secondaryShape and actionShape share the type TextShape, as do titleText and
   * subtitleText share TextView. The constructor matches each of them to its view only by argument
   * position.
   */
  @androidx.annotation.NonNull
  public final TextShape primaryShape;

  @androidx.annotation.NonNull
  public final TextShape secondaryShape;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextShape actionShape;

  protected RecyclerLayoutBinding15(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBarWhiteBinding includedBinding, LinearLayout contentLayout,
      LinearLayout footerLayout, RecyclerViewLayout recyclerList, TextShape primaryShape,
      TextShape secondaryShape, TextView titleText, TextView subtitleText, TextShape actionShape) {
    // Passes the binding component, root and _localFieldCount unchanged to ViewDataBinding before
    // the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.recyclerList = recyclerList;
    this.primaryShape = primaryShape;
    this.secondaryShape = secondaryShape;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionShape = actionShape;
  }

  /**
   * Supplies the default binding component. A view whose binding has another type fails the cast
   * with ClassCastException.
   */
  public static RecyclerLayoutBinding15 bindView(@androidx.annotation.NonNull View view) {
    return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding15 bindViewWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object _bindingComponent) {
    return (RecyclerLayoutBinding15)ViewDataBinding.bind(_bindingComponent, view, ResourceIds.Colors.recyclerLayout15);
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding15 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with parent null and attachToParent false, so the returned root is
    // detached.
    return inflateViewComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding15 inflateViewAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
    // The root argument may be null. When it is non-null and attachToParent is false, it only
    // supplies layout parameters.
    return inflateViewWith(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding15 inflateViewWith(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (RecyclerLayoutBinding15)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.recyclerLayout15, root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding15 inflateViewComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Equivalent to inflateViewWith(inflater, null, false, component).
    return (RecyclerLayoutBinding15)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.recyclerLayout15, null, false, _bindingComponent);
  }
}
