/*
 * Binds the layout with id ResourceIds.Colors.swipeListLayout, keeping final references to two
 * ImageViews, three LinearLayouts, a NoScrollSwipeRecyclerView, a LinerLayoutShape and a TextView.
 * Convenience factories supply DataBindingUtil's default component and delegate to deprecated
 * overloads that inflate or bind through ViewDataBinding and cast the result to this abstract
 * type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

public abstract class SwipeListBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  /**
   * Stored as is; no adapter, layout manager or swipe setup is applied by this class.
   */
  @NonNull
  public final NoScrollSwipeRecyclerView swipeList;

  @NonNull
  public final LinerLayoutShape shapeLayout;

  @NonNull
  public final TextView textView;

  /**
   * After the base class takes the component, root and field count, each view is stored by
   * argument position. The three LinearLayout arguments can be swapped without a compile error.
   */
  protected SwipeListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, NoScrollSwipeRecyclerView swipeList, LinerLayoutShape shapeLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.swipeList = swipeList;
    this.shapeLayout = shapeLayout;
    this.textView = textView;
  }

  @NonNull
  public static SwipeListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwipeListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates swipeListLayout and casts the binding; root receives the view only when
    // attachToRoot is true.
    return ((SwipeListBinding3)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.swipeListLayout, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static SwipeListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the returned root detached.
    return ((SwipeListBinding3)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.swipeListLayout, null, false, component));
  }

  public static SwipeListBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeListBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate methods, and the result is not annotated @NonNull.
    return ((SwipeListBinding3)ViewDataBinding.bind(component, view, ResourceIds.Colors.swipeListLayout));
  }
}
