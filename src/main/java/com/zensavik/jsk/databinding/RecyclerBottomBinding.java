/*
 * Wraps a layout made of a title bar, a container, a list view, a text view and a divider, and
 * lets callers reach each of them through a typed final field. Instances are created only through
 * the static inflate and bind methods, which pass R.layout.act_sky_completion_filing_list to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The short overloads only fill in a null
 * root, no attachment, or the default component.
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
 * Binds R.layout.act_sky_completion_filing_list. Its fields match RecyclerTextViewBinding by name and type, but
 * the layout id differs, so the two bind different views.
 */
public abstract class RecyclerBottomBinding extends ViewDataBinding {
  /**
   * A binding object, not a View; reach the title bar's inner views through its fields.
   */
  @NonNull
  public final ImageTextBinding8 titleBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  /**
   * Stores the five views by argument position and performs no lookups itself.
   */
  protected RecyclerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 titleBar, LinearLayout container, RecyclerViewLayoutV2 recyclerView,
      TextView textView, View divider) {
    // _localFieldCount sizes the listener array ViewDataBinding keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.container = container;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.divider = divider;
  }

  @NonNull
  public static RecyclerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload, so the result is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters, and with attachToRoot true it also becomes the
    // parent of the new views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_sky_completion_filing_list, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the caller attaches getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_sky_completion_filing_list, null, false, component);
  }

  public static RecyclerBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; it throws
    // ClassCastException if the view is bound to another class.
    return (RecyclerBottomBinding)bind(component, view, R.layout.act_sky_completion_filing_list);
  }
}
