/*
 * Holds an OrdinaryViewLayout2 and a RecyclerViewLayout from the frag_land_transaction layout, set
 * once by the protected constructor. The static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or bind an existing view of it through ViewDataBinding.bind.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which are the only calls naming the layout id.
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
 * Typed access to the two views of R.layout.frag_land_transaction. Both are final and non-null, fixed
 * at construction.
 */
public abstract class RecyclerLayoutBinding9 extends ViewDataBinding {
  @NonNull
  public final OrdinaryViewLayout2 layout;

  @NonNull
  public final RecyclerViewLayout recycler;

  /**
   * layout and recycler have different types, so a misordered call fails to compile instead of
   * silently swapping views.
   */
  protected RecyclerLayoutBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      OrdinaryViewLayout2 layout, RecyclerViewLayout recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.recycler = recycler;
  }

  /**
   * Delegates with the default component; the two-argument overload inflates with a null root and
   * attachToRoot false, so the result is detached.
   */
  @NonNull
  public static RecyclerLayoutBinding9 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerLayoutBinding9 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding9 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on frag_land_transaction producing a binding of this type.
    return (RecyclerLayoutBinding9)ViewDataBinding.inflateInternal(inflater, R.layout.frag_land_transaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding9 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerLayoutBinding9)ViewDataBinding.inflateInternal(inflater, R.layout.frag_land_transaction, null, false, component);
  }

  /**
   * The view must have been inflated from frag_land_transaction; its children are bound, not
   * re-created.
   */
  public static RecyclerLayoutBinding9 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding9 bindView(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerLayoutBinding9)ViewDataBinding.bind(component, view, R.layout.frag_land_transaction);
  }
}
