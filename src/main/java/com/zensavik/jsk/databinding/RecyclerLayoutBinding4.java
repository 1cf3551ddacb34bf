/*
 * Holds the views of the Colors.recycler_layout_4 layout: an included NavigationBarWhiteBinding,
 * two LinearLayout containers, a RecyclerViewLayout, TextShape and TextView labels and another
 * TextShape. Its fields and constructor match RecyclerTextBinding one for one, but it binds a
 * different layout id, and the two classes are unrelated subclasses of ViewDataBinding, so an
 * instance of one cannot be cast to the other. Callers use bindView for an existing root or an
 * inflate method for a new tree. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones that call ViewDataBinding
 * and cast.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R.Colors;

import shape.meng.com.shape.TextShape;

public abstract class RecyclerLayoutBinding4 extends ViewDataBinding {
  /**
   * This field is typed as NavigationBarWhiteBinding rather than as a View, so the included views
   * are reached through that object's own fields.
   */
  @androidx.annotation.NonNull
  public final NavigationBarWhiteBinding includedBar;

  @androidx.annotation.NonNull
  public final LinearLayout headerLayout;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  @androidx.annotation.NonNull
  public final RecyclerViewLayout recyclerList;

  @androidx.annotation.NonNull
  public final TextShape titleShape;

  @androidx.annotation.NonNull
  public final TextShape subtitleShape;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextShape actionShape;

  /**
   * titleShape, subtitleShape and actionShape are all TextShape, and titleText and subtitleText
   * are both TextView, so argument order alone keeps each field on the right view.
   */
  protected RecyclerLayoutBinding4(Object _bindingComponent,
      View _root, int _localFieldCount,
      NavigationBarWhiteBinding includedBar, LinearLayout headerLayout, LinearLayout footerLayout,
      RecyclerViewLayout recyclerList, TextShape titleShape, TextShape subtitleShape,
      TextView titleText, TextView subtitleText, TextShape actionShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBar = includedBar;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.recyclerList = recyclerList;
    this.titleShape = titleShape;
    this.subtitleShape = subtitleShape;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionShape = actionShape;
  }

  public static RecyclerLayoutBinding4 bindView(@androidx.annotation.NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding4 bindViewWithComponent(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // A binding of another class for this root fails the cast with ClassCastException.
    return (RecyclerLayoutBinding4)ViewDataBinding.bind(_bindingComponent, root, Colors.recycler_layout_4);
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding4 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding4 inflateViewAttached(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new tree is added to root; when it is
    // false, root is used only for layout parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding4 inflateViewAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
    return (RecyclerLayoutBinding4)ViewDataBinding.inflateInternal(inflater, Colors.recycler_layout_4, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding4 inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (RecyclerLayoutBinding4)ViewDataBinding.inflateInternal(inflater, Colors.recycler_layout_4, null, false, _bindingComponent);
  }
}
