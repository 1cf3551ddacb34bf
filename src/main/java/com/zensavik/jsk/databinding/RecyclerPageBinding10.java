/*
 * Wraps the completion list layout: a nested header binding, a container, a RecyclerViewLayoutV2,
 * a title and a divider. Callers get an instance from inflate for a fresh view tree or from bind
 * for a tree already inflated. Both route through ViewDataBinding with the
 * act_highway_project_body_project_completion_list id, using DataBindingUtil's default component
 * unless another is given.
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
 * Binding for R.layout.act_highway_project_body_project_completion_list. Every field is final and set only in the constructor, so a
 * view cannot be swapped after inflation.
 */
public abstract class RecyclerPageBinding10 extends ViewDataBinding {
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
   * Stores the five views after ViewDataBinding has recorded the root. The parameter order header,
   * container, recycler, title, divider must match what the concrete subclass passes.
   */
  protected RecyclerPageBinding10(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static RecyclerPageBinding10 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerPageBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is consulted for layout parameters even when attachToRoot is false; the new view
    // becomes its child only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerPageBinding10>inflateInternal(inflater, R.layout.act_highway_project_body_project_completion_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerPageBinding10>inflateInternal(inflater, R.layout.act_highway_project_body_project_completion_list, null, false, component);
  }

  public static RecyclerPageBinding10 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPageBinding10 bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding the superclass resolves for this view and layout id
    // is this class.
    return (RecyclerPageBinding10)bind(component, view, R.layout.act_highway_project_body_project_completion_list);
  }
}
