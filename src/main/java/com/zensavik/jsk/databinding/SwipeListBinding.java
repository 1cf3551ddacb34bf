/*
 * Holds the views of layout act_new_qualification_screening: an included navigation bar binding,
 * an OrdinaryViewLayout, a RecyclerView, a SwipeRecyclerView and a divider. The static inflate
 * overloads create the tree. The bind overloads attach to an existing tree. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass
 * R.layout.act_new_qualification_screening to ViewDataBinding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class SwipeListBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the navigation bar's inner views are reached through its
   * own fields.
   */
  @NonNull
  public final IconGridBinding navigationBar;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  /**
   * Two separate list views exist here; each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final View divider;

  /**
   * References are stored exactly as passed and never reassigned, since every field is final.
   */
  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconGridBinding navigationBar, OrdinaryViewLayout listLayout, RecyclerView recyclerView,
      SwipeRecyclerView swipeRecyclerView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.divider = divider;
  }

  @NonNull
  public static SwipeListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach getRoot() before display.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: attachment happens only when root is
    // non-null and attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_new_qualification_screening, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so the deprecated four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_new_qualification_screening, null, false, component);
  }

  public static SwipeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for act_new_qualification_screening to this type.
    return (SwipeListBinding)ViewDataBinding.bind(component, view, R.layout.act_new_qualification_screening);
  }
}
