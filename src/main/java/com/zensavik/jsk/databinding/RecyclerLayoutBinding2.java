/*
 * Connects one layout's RecyclerView with a nested ImageRelativeBinding for an included layout, so
 * the included views are reached through includedLayout rather than as direct fields. The static
 * methods add DataBindingUtil's default component where the caller gives none and call
 * ViewDataBinding with the id ResourceIds.Colors.recycler_layout_2, casting the result to this
 * class.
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

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final com.zensavik.jsk.databinding.ImageRelativeBinding includedLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * includedLayout is itself a binding object, not a view; its own fields hold the views of the
   * included layout. Both references are final and set after the superclass constructor runs.
   */
  protected RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      com.zensavik.jsk.databinding.ImageRelativeBinding includedLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component and delegates to bindComponent.
   */
  public static RecyclerLayoutBinding2 bind(@NonNull View root) {
    return bindComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding2 bindComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the library returns another binding class for this
    // id.
    return (RecyclerLayoutBinding2)ViewDataBinding.bind(component, root, com.app.resources.ResourceIds.Colors.recycler_layout_2);
  }

  @NonNull
  public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree through inflateDetached.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, together with the default component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerLayoutBinding2)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.recycler_layout_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding2 inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root still needs to be added to a view group.
    return (RecyclerLayoutBinding2)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.recycler_layout_2, null, false, component);
  }
}
