/*
 * Declares the typed view references for the list page layout and the static ways to get a binding
 * for it. Subclasses pass the views to the protected constructor. Callers use bind on an already
 * inflated view, or inflate to create the views. Every overload without a component forwards to
 * one that takes DataBindingUtil's default component, and all of them end in ViewDataBinding's
 * bind or inflateInternal with the list page layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ListPageBinding3 extends ViewDataBinding {
  /**
   * Binding of an included layout, held as its own binding object rather than as a plain view.
   */
  @NonNull
  public final IconGridBinding includedBar;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final View anchorView;

  /**
   * Stores each reference as given; _localFieldCount goes straight to ViewDataBinding, which sizes
   * its observer slots from it.
   */
  protected ListPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      IconGridBinding includedBar, OrdinaryViewLayout ordinaryLayout, RecyclerView recyclerView,
      SwipeRecyclerView swipeRecyclerView, View anchorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBar = includedBar;
    this.ordinaryLayout = ordinaryLayout;
    this.recyclerView = recyclerView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.anchorView = anchorView;
  }

  public static ListPageBinding3 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPageBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when view was inflated from the list page layout.
    return (ListPageBinding3)bind(component, view, com.app.resources.ResourceIds.Colors.layoutListPage);
  }

  @androidx.annotation.NonNull
  public static ListPageBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ListPageBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListPageBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // root and attachToRoot are passed through unchanged, with the same meaning they have for
    // LayoutInflater.inflate.
    return (ListPageBinding3)inflateInternal(inflater, com.app.resources.ResourceIds.Colors.layoutListPage, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListPageBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the result is not added
    // to any view group.
    return (ListPageBinding3)inflateInternal(inflater, com.app.resources.ResourceIds.Colors.layoutListPage, null, false, component);
  }
}
