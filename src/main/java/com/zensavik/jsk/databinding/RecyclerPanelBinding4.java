/*
 * Binds the views of a small panel layout, whose resource id is held in
 * ResourceIds.Colors.recyclerPanel. The panel holds the binding of an included layout, a linear
 * container, a recycler layout, an empty-state text view and a divider. Instances come from the
 * static inflate overloads or from bind on an existing tree, and the final fields are set only in
 * the constructor.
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.ResourceIds;

public abstract class RecyclerPanelBinding4 extends ViewDataBinding {
  /**
   * A nested binding for the included layout; its child views are reached through its own fields
   * rather than through this class.
   */
  @NonNull
  public final ImageTextBinding8 listInclude;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View dividerView;

  /**
   * Each argument is stored in the field of the same name, so the argument order must match the
   * parameter list exactly.
   */
  protected RecyclerPanelBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 listInclude, LinearLayout panelLayout, RecyclerViewLayoutV2 recyclerLayout,
      TextView emptyText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listInclude = listInclude;
    this.panelLayout = panelLayout;
    this.recyclerLayout = recyclerLayout;
    this.emptyText = emptyText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static RecyclerPanelBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerPanelBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPanelBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the library inflates the panel layout, attaches it to root
    // only when attachToRoot is true, and returns the binding for the result.
    return ViewDataBinding.<RecyclerPanelBinding4>inflateInternal(inflater, ResourceIds.Colors.recyclerPanel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerPanelBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the panel's root view
    // goes.
    return ViewDataBinding.<RecyclerPanelBinding4>inflateInternal(inflater, ResourceIds.Colors.recyclerPanel, null, false, component);
  }

  public static RecyclerPanelBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPanelBinding4 bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to the panel binding type; no new
    // views are inflated.
    return (RecyclerPanelBinding4)bind(component, view, ResourceIds.Colors.recyclerPanel);
  }
}
