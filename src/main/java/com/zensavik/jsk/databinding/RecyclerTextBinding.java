/*
 * Exposes the views of the Colors.recycler_text layout: an included NavigationBarWhiteBinding, two
 * LinearLayout containers, a RecyclerViewLayout, title and subtitle labels as TextShape and
 * TextView, and one more TextShape. The set of fields mirrors RecyclerLayoutBinding4, but the
 * layout id differs and the two classes are unrelated subclasses of ViewDataBinding, so code typed
 * for one will not accept the other. Instances come from bindView or the inflate methods. Where no
 * component is given, these add DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads that cast the ViewDataBinding result.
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

public abstract class RecyclerTextBinding extends ViewDataBinding {
  /**
   * This field is held as a NavigationBarWhiteBinding rather than as a View, so the included views
   * are reached through that object's fields.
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
   * Neighbouring parameters share types (three TextShape, two TextView, two LinearLayout), so a
   * reordered call still compiles while binding fields to the wrong views.
   */
  protected RecyclerTextBinding(Object _bindingComponent,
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

  public static RecyclerTextBinding bindView(@androidx.annotation.NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextBinding bindViewWithComponent(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (RecyclerTextBinding)ViewDataBinding.bind(_bindingComponent, root, Colors.recycler_text);
  }

  @androidx.annotation.NonNull
  public static RecyclerTextBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This produces a detached tree through inflateViewWithComponent, which passes a null parent
    // and false for attaching.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecyclerTextBinding inflateViewAttached(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerTextBinding inflateViewAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast throws ClassCastException if the binding for the inflated layout is not a
    // RecyclerTextBinding.
    return (RecyclerTextBinding)ViewDataBinding.inflateInternal(inflater, Colors.recycler_text, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerTextBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (RecyclerTextBinding)ViewDataBinding.inflateInternal(inflater, Colors.recycler_text, null, false, _bindingComponent);
  }
}
