/*
 * Exposes the views of the all-orders page: a container, a RecyclerViewLayout and three TextViews.
 * A generated subclass passes them in through the constructor. Callers get an instance from
 * bindView for an existing view or from inflateView to inflate one. Each overload ends in a cast
 * of ViewDataBinding.bind or inflateInternal with the fixed layout id, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Holds the views of R.layout.frag_all_orders. Each field is final, non-null and assigned only in
 * the constructor.
 */
public abstract class RecyclerPageBinding7 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerViewLayout recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyText;

  /**
   * The views are stored exactly as handed in, with no checks; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected RecyclerPageBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerViewLayout recyclerView, TextView titleText,
      TextView subtitleText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
  }

  /**
   * Forwards with the default component.
   */
  public static RecyclerPageBinding7 bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPageBinding7 bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast assumes root was inflated from R.layout.frag_all_orders.
    return (RecyclerPageBinding7)bind(bindingComponent, root, R.layout.frag_all_orders);
  }

  /**
   * Inflates with no parent through the two-argument form.
   */
  @NonNull
  public static RecyclerPageBinding7 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is defaulted while root and attachToRoot pass through, so attachToRoot true adds
   * the page under root.
   */
  @NonNull
  public static RecyclerPageBinding7 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding7 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RecyclerPageBinding7)inflateInternal(inflater, R.layout.frag_all_orders, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding7 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parent null and attachToRoot false: the page comes back unattached.
    return (RecyclerPageBinding7)inflateInternal(inflater, R.layout.frag_all_orders, null, false, bindingComponent);
  }
}
