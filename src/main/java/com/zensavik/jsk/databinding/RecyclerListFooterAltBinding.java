/*
 * Binds the five views of one list-with-footer layout, whose header part is held as an
 * ImageTextBinding8 rather than a raw view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads. Only those
 * pass the layout id to ViewDataBinding and cast the outcome. Since the class is abstract, every
 * instance these factories return is of a concrete subclass.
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
 * Has the same five fields as RecyclerListFooterBinding but is tied to
 * R.layout.act_sky_participants_and_principals. The two types are not interchangeable, and binding a view
 * from one layout never yields the other class.
 */
public abstract class RecyclerListFooterAltBinding extends ViewDataBinding {
  /**
   * Typed as ImageTextBinding8, not as a View, so callers go through that type's members to reach
   * what it holds.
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
   * Each parameter is stored unchanged in the field of the same name after ViewDataBinding has
   * taken the component, root and local field count.
   */
  protected RecyclerListFooterAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 header, LinearLayout container, RecyclerViewLayoutV2 recyclerList,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.container = container;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.divider = divider;
  }

  public static RecyclerListFooterAltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListFooterAltBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.act_sky_participants_and_principals. A view from
    // the sibling footer layout gives a different binding class.
    return (RecyclerListFooterAltBinding)ViewDataBinding.bind(component, view, R.layout.act_sky_participants_and_principals);
  }

  @NonNull
  public static RecyclerListFooterAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated layout to root. false uses root only for layout params,
   * leaving the caller to add the returned root view later.
   */
  @NonNull
  public static RecyclerListFooterAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListFooterAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerListFooterAltBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_sky_participants_and_principals, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerListFooterAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerListFooterAltBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_sky_participants_and_principals, null, false, component);
  }
}
