/*
 * Binds the layout item_new_check_water_conservancy_two_view, exposing one LinearLayout and seven
 * TextView children as final fields. The short static factories supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the fixed layout id and cast the result.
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

public abstract class TextGroupBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  /**
   * The seven TextView parameters share one type and are matched by position, so passing them out
   * of order compiles but shows text in the wrong view.
   */
  protected TextGroupBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth, TextView textFifth, TextView textSixth, TextView textSeventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
  }

  @NonNull
  public static TextGroupBinding3 inflateView(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and must be attached by the caller.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextGroupBinding3 inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static TextGroupBinding3 bindView(@NonNull View view) {
    // The view must be the root of item_new_check_water_conservancy_two_view.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextGroupBinding3 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TextGroupBinding3)inflateInternal(inflater, com.app.resources.R.layout.item_new_check_water_conservancy_two_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TextGroupBinding3 inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (TextGroupBinding3)inflateInternal(inflater, com.app.resources.R.layout.item_new_check_water_conservancy_two_view, parent, attachToParent, component);
  }

  @Deprecated
  public static TextGroupBinding3 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // If this layout id is registered to a different binding type, the cast throws
    // ClassCastException.
    return (TextGroupBinding3)bind(component, view, com.app.resources.R.layout.item_new_check_water_conservancy_two_view);
  }
}
