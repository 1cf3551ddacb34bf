/*
 * Exposes the views of the list_page layout as final fields: a root LinearLayout, an
 * OrdinaryViewLayout, a plain RecyclerView and a SwipeRecyclerView, three TextShape views, a title
 * and a divider. Each static inflate overload passes down to inflateInternal with list_page,
 * defaulting to DataBindingUtil's default component and to no parent. Each bind overload resolves
 * an existing view by the same layout id. The constructor only stores what it is given, so a
 * subclass decides which view fills each field.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import shape.meng.com.shape.TextShape;

public abstract class ListPageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextShape firstTextShape;

  @NonNull
  public final TextShape secondTextShape;

  @NonNull
  public final TextShape thirdTextShape;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * The parameter order must match what the subclass passes. The three TextShape parameters share
   * a type, so swapping two of them still compiles but wires the wrong widget.
   */
  protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, OrdinaryViewLayout ordinaryLayout, RecyclerView recyclerView,
      SwipeRecyclerView swipeRecyclerView, TextShape firstTextShape, TextShape secondTextShape,
      TextShape thirdTextShape, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ordinaryLayout = ordinaryLayout;
    this.recyclerView = recyclerView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.firstTextShape = firstTextShape;
    this.secondTextShape = secondTextShape;
    this.thirdTextShape = thirdTextShape;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater still uses root to build the
    // returned view's layout parameters.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.list_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater does not apply layout_ attributes on the layout's root
    // view.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.list_page, null, false, component);
  }

  public static ListPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by list_page's id and casts it to this type.
    return (ListPageBinding)bind(component, view, ResourceIds.LayoutIds.list_page);
  }
}
