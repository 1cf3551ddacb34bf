/*
 * Exposes the views of one scrolling layout: a nested binding, a content layout, a list layout, a
 * NestedScrollView, nine labels and a divider. Static factories bind an existing view or inflate a
 * new one. bindView feeds bindViewWith and ViewDataBinding.bind, while inflateView and
 * inflateViewAttach feed the two inflateInternal wrappers. All of them use
 * ResourceIds.Colors.scrollDetail5 as the layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

/**
 * Abstract, so instances come from the factories. Every field is final and non-null after
 * construction.
 */
public abstract class ScrollDetailBinding5 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageTextBinding8 includedBinding;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final OrdinaryViewLayout listLayout;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  /**
   * labelOne through labelNine are all TextView, so the constructor links each to its view purely
   * by argument position. A reordering compiles but shows text in the wrong place.
   */
  @androidx.annotation.NonNull
  public final TextView labelOne;

  @androidx.annotation.NonNull
  public final TextView labelTwo;

  @androidx.annotation.NonNull
  public final TextView labelThree;

  @androidx.annotation.NonNull
  public final TextView labelFour;

  @androidx.annotation.NonNull
  public final TextView labelFive;

  @androidx.annotation.NonNull
  public final TextView labelSix;

  @androidx.annotation.NonNull
  public final TextView labelSeven;

  @androidx.annotation.NonNull
  public final TextView labelEight;

  @androidx.annotation.NonNull
  public final TextView labelNine;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final View dividerView;

  protected ScrollDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 includedBinding, LinearLayout contentLayout, OrdinaryViewLayout listLayout,
      NestedScrollView scrollView, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, View dividerView) {
    // Runs ViewDataBinding's constructor with _localFieldCount unchanged before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.scrollView = scrollView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.dividerView = dividerView;
  }

  /**
   * Supplies the default binding component. The cast throws ClassCastException if the view's
   * binding is of another type.
   */
  public static ScrollDetailBinding5 bindView(@androidx.annotation.NonNull View view) {
    return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollDetailBinding5 bindViewWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ScrollDetailBinding5)ViewDataBinding.bind(_bindingComponent, view, ResourceIds.Colors.scrollDetail5);
  }

  @androidx.annotation.NonNull
  public static ScrollDetailBinding5 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Example: inflateView(inflater) becomes inflateInternal(inflater, id, null, false, default),
    // so the root comes back with no parent.
    return inflateViewComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ScrollDetailBinding5 inflateViewAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
    // Passes root and attachToParent through. With root set and attachToParent false, root gives
    // layout parameters only.
    return inflateViewWith(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScrollDetailBinding5 inflateViewWith(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ScrollDetailBinding5)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.scrollDetail5, root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScrollDetailBinding5 inflateViewComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Same as inflateViewWith with a null root and attachToParent false.
    return (ScrollDetailBinding5)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.scrollDetail5, null, false, _bindingComponent);
  }
}
