/*
 * Wraps a layout made of one RecyclerViewLayoutV2 list and two divider views in a binding with
 * final fields. The shorter overloads supply DataBindingUtil.getDefaultComponent() and end in the
 * component-taking versions. Those versions pass the layout id to ViewDataBinding and cast the
 * result to this type.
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
 * Holds final references to a RecyclerViewLayoutV2 and two divider views of
 * R.layout.frag_highway_achievements_personnel_info.
 */
public abstract class RecyclerDividerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewLayoutV2 recyclerList;

  /**
   * Typed as plain View, so only View methods such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Forwards the component, root and local field count to ViewDataBinding before the three views
   * are stored. topDivider and bottomDivider are both View, so their argument order alone decides
   * which is which.
   */
  protected RecyclerDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewLayoutV2 recyclerList, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public static RecyclerDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.frag_highway_achievements_personnel_info.
    return (RecyclerDividerBinding)ViewDataBinding.bind(component, view, R.layout.frag_highway_achievements_personnel_info);
  }

  /**
   * Goes through inflate(inflater, component) and then inflateInternal with a null root and
   * attachToRoot false, so the result is detached from any parent.
   */
  @NonNull
  public static RecyclerDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_highway_achievements_personnel_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_highway_achievements_personnel_info, null, false, component);
  }
}
