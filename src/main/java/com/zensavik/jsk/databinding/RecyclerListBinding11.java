/*
 * Exposes four references from one layout as final fields set once by the protected constructor:
 * an included binding, an OrdinaryViewLayout, a RecyclerView and a TextView. Every static factory
 * ends in the data binding base class, which inflates the layout or binds an existing view and
 * returns the implementation registered for the layout id. The shorter overloads only fill in the
 * default component, plus a null root and attachToRoot false for inflation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

/**
 * View references for R.layout.act_monitoring_dimension_settings. Instances are obtained only through the static
 * factories, never constructed directly.
 */
public abstract class RecyclerListBinding11 extends ViewDataBinding {
  /**
   * Typed as the include's binding, so the views inside the included layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final ImageRelativeBinding toolbarIncluded;

  @NonNull
  public final OrdinaryViewLayout itemsLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  /**
   * The parameters follow the field order, and an implementation must pass the views in that
   * order.
   */
  protected RecyclerListBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding toolbarIncluded, OrdinaryViewLayout itemsLayout, RecyclerView listView,
      TextView emptyText) {
    // The base constructor runs first and keeps the root, the component and the count of
    // observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIncluded = toolbarIncluded;
    this.itemsLayout = itemsLayout;
    this.listView = listView;
    this.emptyText = emptyText;
  }

  @NonNull
  public static RecyclerListBinding11 inflateView(@NonNull LayoutInflater inflater) {
    // Adds the default component. The two-argument overload then inflates without a parent and
    // without attaching.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListBinding11 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and flag. With attachToRoot true, the new view joins root during
    // inflation.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding11 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.act_monitoring_dimension_settings mapping to this class. A null root drops the
    // root's XML layout parameters.
    return (RecyclerListBinding11)ViewDataBinding.inflateInternal(inflater, R.layout.act_monitoring_dimension_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding11 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the hierarchy is returned unattached for the caller to place.
    return (RecyclerListBinding11)ViewDataBinding.inflateInternal(inflater, R.layout.act_monitoring_dimension_settings, null, false, component);
  }

  public static RecyclerListBinding11 bindView(@NonNull View view) {
    // Wraps an already inflated root of this layout instead of inflating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding11 bindView(@NonNull View view, @Nullable Object component) {
    // Finds the implementation registered for this layout id. The cast holds only if that
    // implementation extends this class.
    return (RecyclerListBinding11)bind(component, view, R.layout.act_monitoring_dimension_settings);
  }
}
