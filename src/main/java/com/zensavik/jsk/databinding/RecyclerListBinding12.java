/*
 * Holds typed references to the views of the act_subscribe_jia_fang_dan_wei layout: an edit field,
 * a nested binding for an included tab bar, containers, a RecyclerViewLayoutV2, a
 * RecyclerViewInVP2, text views and dividers. A concrete subclass passes each view into the
 * protected constructor, which stores it in the matching final field. Instances come from
 * inflateView through ViewDataBinding.inflateInternal, or from bindView over an already inflated
 * view. The component-free overloads supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.RecyclerViewInVP2;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

import shape.meng.com.shape.TextShape;

public abstract class RecyclerListBinding12 extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape editText;

  /**
   * ImageTextBinding8 is also the type of includedTabBar in TabPagerBinding15, so both included
   * bars expose the same fields.
   */
  @NonNull
  public final ImageTextBinding8 includedTabBar;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerViewLayout;

  @NonNull
  public final RecyclerViewInVP2 recyclerViewPager;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextShape textShape;

  @NonNull
  public final AppCompatTextView appTextView;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * The parameter order must match what the subclass passes. textViewOne and textViewTwo, and
   * dividerOne and dividerTwo, share types and would compile if swapped.
   */
  protected RecyclerListBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape editText, ImageTextBinding8 includedTabBar, LinearLayout layoutTop,
      LinearLayout layoutBottom, RelativeLayout relativeLayout,
      RecyclerViewLayoutV2 recyclerViewLayout, RecyclerViewInVP2 recyclerViewPager,
      TextView textViewOne, TextView textViewTwo, TextShape textShape, AppCompatTextView appTextView,
      View dividerOne, View dividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.includedTabBar = includedTabBar;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.relativeLayout = relativeLayout;
    this.recyclerViewLayout = recyclerViewLayout;
    this.recyclerViewPager = recyclerViewPager;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textShape = textShape;
    this.appTextView = appTextView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  @NonNull
  public static RecyclerListBinding12 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding12 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters, and a null root
    // ignores attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_subscribe_jia_fang_dan_wei, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerListBinding12 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding12 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_subscribe_jia_fang_dan_wei, null, false, component);
  }

  public static RecyclerListBinding12 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding12 bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from act_subscribe_jia_fang_dan_wei, and
    // the result of bind is cast to this class.
    return (RecyclerListBinding12)bind(component, view, com.app.resources.R.layout.act_subscribe_jia_fang_dan_wei);
  }
}
