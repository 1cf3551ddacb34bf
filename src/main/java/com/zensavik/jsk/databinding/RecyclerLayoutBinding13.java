/*
 * Binds the layout ResourceIds.Colors.recycler_layout_13 to typed fields: a nested
 * ImageTextBinding8, a LinearLayout, a RecyclerViewLayoutV2, a TextView and a plain View.
 * Instances come only from the static inflate and bindView methods, because the class is abstract
 * and its constructor protected. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() before delegating. As a result, all four inflate paths and
 * both bindView paths use one layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

public abstract class RecyclerLayoutBinding13 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageTextBinding8 includeHeader;

  @androidx.annotation.NonNull
  public final LinearLayout layoutRoot;

  @androidx.annotation.NonNull
  public final RecyclerViewLayoutV2 recyclerList;

  @androidx.annotation.NonNull
  public final TextView textEmpty;

  /**
   * Typed as a bare View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @androidx.annotation.NonNull
  public final View emptyDivider;

  protected RecyclerLayoutBinding13(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 includeHeader, LinearLayout layoutRoot, RecyclerViewLayoutV2 recyclerList,
      TextView textEmpty, View emptyDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.layoutRoot = layoutRoot;
    this.recyclerList = recyclerList;
    this.textEmpty = textEmpty;
    this.emptyDivider = emptyDivider;
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding13 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RecyclerLayoutBinding13 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object root) {
    // With no parent there is nothing to build LayoutParams from, so the root's layout_ attributes
    // are not applied at inflation; the caller attaches getRoot() to a hierarchy later.
    return (RecyclerLayoutBinding13)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.recycler_layout_13, null, false, root);
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding13 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RecyclerLayoutBinding13 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (RecyclerLayoutBinding13)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.recycler_layout_13, root, attachToRoot, bindingComponent);
  }

  public static RecyclerLayoutBinding13 bindView(@androidx.annotation.NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding13 bindView(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object root) {
    // Works on a view that is already inflated, binding it to this layout id with the given object
    // as component instead of inflating again.
    return (RecyclerLayoutBinding13)bind(root, view, ResourceIds.Colors.recycler_layout_13);
  }
}
