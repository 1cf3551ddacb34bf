/*
 * Binds R.layout.item_combined_query_credit_record_view to three views: a swipe list, a shaped
 * container and a text view. The factories either fetch DataBindingUtil.getDefaultComponent() and
 * delegate, or call ViewDataBinding with the fixed layout id and cast to this type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;

/**
 * Abstract, so instances come only from the static factories, which return the binding registered
 * for the layout.
 */
public abstract class SwipeListShapeBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollSwipeRecyclerView swipeList;

  @NonNull
  public final LinerLayoutShape shapeLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the three views as given. The fields are final, so they stay fixed for the binding's
   * lifetime.
   */
  protected SwipeListShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollSwipeRecyclerView swipeList, LinerLayoutShape shapeLayout, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeList = swipeList;
    this.shapeLayout = shapeLayout;
    this.statusText = statusText;
  }

  @NonNull
  public static SwipeListShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeListShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent: the root is returned detached, without its layout_* attributes applied.
    return (SwipeListShapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_combined_query_credit_record_view, null, false, _bindingComponent);
  }

  @NonNull
  public static SwipeListShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeListShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the tree is added to root. getRoot() on the result still returns the
    // layout's own root.
    return (SwipeListShapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_combined_query_credit_record_view, root, attachToRoot, _bindingComponent);
  }

  public static SwipeListShapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeListShapeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // A ClassCastException here means the layout is registered to another binding class.
    return (SwipeListShapeBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_combined_query_credit_record_view);
  }
}
