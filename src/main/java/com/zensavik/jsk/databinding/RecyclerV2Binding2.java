/*
 * Wraps the one list widget of the company phone tendering layout. bindView attaches to a view
 * that is already inflated, and inflateView creates one. Both end by casting the result of
 * ViewDataBinding.bind or inflateInternal for the fixed layout id.
 * DataBindingUtil.getDefaultComponent() is filled in wherever no component is passed.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

/**
 * Holds the single RecyclerViewLayoutV2 of R.layout.frag_company_phone_tendering_network, set once in the constructor.
 */
public abstract class RecyclerV2Binding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerViewLayoutV2 recyclerView;

  /**
   * Only _localFieldCount and the list widget are passed in; the count goes on to ViewDataBinding.
   */
  protected RecyclerV2Binding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewLayoutV2 recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component.
   */
  public static RecyclerV2Binding2 bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerV2Binding2 bindView(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast assumes root was inflated from R.layout.frag_company_phone_tendering_network.
    return (RecyclerV2Binding2)bind(bindingComponent, root, R.layout.frag_company_phone_tendering_network);
  }

  /**
   * Inflates without a parent and with the default component.
   */
  @NonNull
  public static RecyclerV2Binding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true places the inflated layout under root; false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static RecyclerV2Binding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerV2Binding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RecyclerV2Binding2)inflateInternal(inflater, R.layout.frag_company_phone_tendering_network, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerV2Binding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent, so the result is not attached anywhere.
    return (RecyclerV2Binding2)inflateInternal(inflater, R.layout.frag_company_phone_tendering_network, null, false, bindingComponent);
  }
}
