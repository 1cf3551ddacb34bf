/*
 * Gives typed access to the construction permit list layout's header binding, container, recycler,
 * title and divider. inflate builds a new tree and bind wraps an existing one. Both forward to
 * ViewDataBinding with this class's layout id, using the default component when none is supplied.
 * The constructor, reached through a concrete subclass, stores each view once.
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
import com.app.resources.R;

/**
 * Has the same field names and types as RecyclerPageBinding10 but is bound to
 * R.layout.act_provincial_integration_construction_permit_list. The two classes are unrelated, so one cannot be cast to the other.
 */
public abstract class RecyclerV2PageBinding2 extends ViewDataBinding {
  /**
   * Nested binding for the included header; its views are reached through its fields.
   */
  @NonNull
  public final ImageTextBinding8 header;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerViewLayoutV2 recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  /**
   * The three superclass arguments are forwarded before the fields are set, because Java runs the
   * super call first. The five views then follow in field order.
   */
  protected RecyclerV2PageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 header, LinearLayout container, RecyclerViewLayoutV2 recycler,
      TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.container = container;
    this.recycler = recycler;
    this.title = title;
    this.divider = divider;
  }

  @NonNull
  public static RecyclerV2PageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerV2PageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerV2PageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerV2PageBinding2>inflateInternal(inflater, R.layout.act_provincial_integration_construction_permit_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerV2PageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot mean the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<RecyclerV2PageBinding2>inflateInternal(inflater, R.layout.act_provincial_integration_construction_permit_list, null, false, component);
  }

  public static RecyclerV2PageBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerV2PageBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Uses this class's own layout id. A view from the layout that RecyclerPageBinding10 binds
    // belongs to that class, even though the fields look alike.
    return (RecyclerV2PageBinding2)bind(component, view, R.layout.act_provincial_integration_construction_permit_list);
  }
}
