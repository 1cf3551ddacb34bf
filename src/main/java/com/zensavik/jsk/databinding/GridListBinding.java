/*
 * Wraps R.layout.frag_bidding_dynamics with two final view references, one for each list container
 * type. The inflate and bind factories all end in ViewDataBinding with that layout id. The
 * factories without a component argument forward to the @Deprecated variants, supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Binding for R.layout.frag_bidding_dynamics, holding just two list containers of different widget types.
 */
public abstract class GridListBinding extends ViewDataBinding {

  /**
   * The two fields have different widget types, so code cannot use one in place of the other
   * without a cast. Both are assigned once, in the constructor.
   */
  @NonNull
  public final OrdinaryViewLayout2 gridLayout;

  @NonNull
  public final RecyclerViewLayout recyclerLayout;

  /**
   * The view arguments follow the field order, gridLayout before recyclerLayout. Because their
   * types differ, swapping them fails to compile rather than mislabelling the views.
   */
  protected GridListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrdinaryViewLayout2 gridLayout, RecyclerViewLayout recyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.recyclerLayout = recyclerLayout;
  }

  @NonNull
  public static GridListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes
    // LayoutInflater discards.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_bidding_dynamics, null, false, bindingComponent);
  }

  @NonNull
  public static GridListBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridListBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_bidding_dynamics, root, attachToRoot, bindingComponent);
  }

  public static GridListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast to GridListBinding throws ClassCastException if bind returns a binding of another
    // class for this layout id.
    return (GridListBinding)bind(bindingComponent, view, R.layout.frag_bidding_dynamics);
  }
}
