/*
 * Binds R.layout.frag_notice, whose only named view is a RecyclerViewLayout. The inflate overloads
 * create a new tree, and bind attaches to an existing one. All routes use
 * DataBindingUtil.getDefaultComponent() unless a component is passed, and all end in a cast to
 * this abstract type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Holder for R.layout.frag_notice that exposes a single RecyclerViewLayout. The layout root
 * itself is reachable through getRoot(), inherited from ViewDataBinding.
 */
public abstract class RecyclerLayoutBinding19 extends ViewDataBinding {
  /**
   * Final and assigned once, so it refers to the same RecyclerViewLayout for the whole lifetime of
   * the binding.
   */
  @NonNull
  public final RecyclerViewLayout recyclerLayout;

  protected RecyclerLayoutBinding19(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewLayout recyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLayout = recyclerLayout;
  }

  @NonNull
  public static RecyclerLayoutBinding19 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding19 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent, so the root's layout_* attributes are not applied until the caller adds it with
    // its own LayoutParams.
    return (RecyclerLayoutBinding19)ViewDataBinding.inflateInternal(inflater, R.layout.frag_notice, null, false, _bindingComponent);
  }

  @NonNull
  public static RecyclerLayoutBinding19 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding19 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the tree is added to root before returning. getRoot() on the
    // result still gives the layout's own root.
    return (RecyclerLayoutBinding19)ViewDataBinding.inflateInternal(inflater, R.layout.frag_notice, root, attachToRoot, _bindingComponent);
  }

  public static RecyclerLayoutBinding19 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding19 bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Throws ClassCastException if frag_notice is mapped to a different binding class.
    return (RecyclerLayoutBinding19)ViewDataBinding.bind(_bindingComponent, view, R.layout.frag_notice);
  }
}
