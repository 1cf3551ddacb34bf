/*
 * Gives typed access to the layout passed as ResourceIds.Colors.recycler_shape3. It holds a nested
 * ImageTextBinding8 header, a LinearLayout, an OrdinaryViewLayout, a plain RecyclerView, two
 * TextShape views, a TextView and two bare View dividers. Instances come from the static bind
 * methods (for a root that already exists) or the inflate methods (for new views). Each of these
 * calls ViewDataBinding with that id and casts the result to this abstract type. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

public abstract class RecyclerShapeBinding3 extends ViewDataBinding {
  /**
   * The included layout's own binding, not a View, so its child views are read through its fields.
   */
  @NonNull
  public final ImageTextBinding8 headerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextShape firstButton;

  @NonNull
  public final TextShape secondButton;

  @NonNull
  public final TextView titleText;

  /**
   * Both dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  protected RecyclerShapeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 headerView, LinearLayout contentLayout, OrdinaryViewLayout listLayout,
      RecyclerView recyclerView, TextShape firstButton, TextShape secondButton, TextView titleText,
      View firstDivider, View secondDivider) {
    // The superclass must be initialised before any field is set, and each final field is assigned
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * Expects the root of the recycler_shape3 layout and binds views that already exist instead of
   * inflating new ones.
   */
  public static RecyclerShapeBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerShapeBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerShapeBinding3)bind(component, view, ResourceIds.Colors.recycler_shape3);
  }

  @NonNull
  public static RecyclerShapeBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerShapeBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerShapeBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this class can only produce bindings for recycler_shape3 no
    // matter which caller invokes it.
    return (RecyclerShapeBinding3)inflateInternal(inflater, ResourceIds.Colors.recycler_shape3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerShapeBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the placement of the returned
    // root to the caller.
    return (RecyclerShapeBinding3)inflateInternal(inflater, ResourceIds.Colors.recycler_shape3, null, false, component);
  }
}
