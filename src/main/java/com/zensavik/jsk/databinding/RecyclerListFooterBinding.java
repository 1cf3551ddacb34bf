/*
 * Provides final references to the five views of a list screen layout and builds the binding from
 * an existing view or by inflating. Each overload without a component reads
 * DataBindingUtil.getDefaultComponent() and defers to its component-taking counterpart. That
 * counterpart supplies the layout id and casts the result of ViewDataBinding.bind or
 * inflateInternal. The field set is identical to RecyclerListFooterAltBinding's, but the two
 * classes are unrelated types, so code written against one cannot take the other.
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
 * Holds final references to the views of R.layout.act_sky_bidding_list. The class is abstract, so
 * callers get instances only through the bind and inflate factories below.
 */
public abstract class RecyclerListFooterBinding extends ViewDataBinding {
  /**
   * The header is itself typed as ImageTextBinding8, so its contents are reached through that
   * object rather than directly from this class.
   */
  @NonNull
  public final ImageTextBinding8 header;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Calls the ViewDataBinding constructor before storing the views, as Java requires the super
   * call to come first. Each field is final and set exactly here.
   */
  protected RecyclerListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 header, LinearLayout container, RecyclerViewLayoutV2 recyclerList,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.container = container;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.divider = divider;
  }

  public static RecyclerListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for R.layout.act_sky_bidding_list is this type. A view
    // inflated from any other layout does not produce a RecyclerListFooterBinding.
    return (RecyclerListFooterBinding)ViewDataBinding.bind(component, view, R.layout.act_sky_bidding_list);
  }

  @NonNull
  public static RecyclerListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerListFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_sky_bidding_list, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false, component): no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static RecyclerListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerListFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_sky_bidding_list, null, false, component);
  }
}
