/*
 * Gives typed access to the layout passed as ResourceIds.Colors.recycler_title3: a nested
 * ImageRelativeBinding header, a RecyclerViewLayout and a TextView. The bind overloads wrap an
 * existing root, and the inflate overloads build new views. Every path ends in a ViewDataBinding
 * call with that id and a cast, and a missing component comes from
 * DataBindingUtil.getDefaultComponent().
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.ResourceIds;

public abstract class RecyclerTitleBinding3 extends ViewDataBinding {
  /**
   * Binding of an included layout, so the header's child views are reached through its own fields.
   */
  @NonNull
  public final ImageRelativeBinding headerView;

  @NonNull
  public final RecyclerViewLayout recyclerLayout;

  @NonNull
  public final TextView emptyText;

  protected RecyclerTitleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding headerView, RecyclerViewLayout recyclerLayout, TextView emptyText) {
    // Hands the component, root and observed-field count to ViewDataBinding before the three view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recyclerLayout = recyclerLayout;
    this.emptyText = emptyText;
  }

  public static RecyclerTitleBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTitleBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Marked deprecated, but the one-argument bind delegates here, so every bind of this class
    // passes through it.
    return (RecyclerTitleBinding3)bind(component, view, ResourceIds.Colors.recycler_title3);
  }

  @NonNull
  public static RecyclerTitleBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerTitleBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot and adds only the default component; passing true adds the new
    // views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTitleBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RecyclerTitleBinding3)inflateInternal(inflater, ResourceIds.Colors.recycler_title3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerTitleBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (RecyclerTitleBinding3)inflateInternal(inflater, ResourceIds.Colors.recycler_title3, null, false, component);
  }
}
