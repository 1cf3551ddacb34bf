/*
 * Exposes the views of the ORDINARY_DETAIL_2 layout and provides bind and inflate factories that
 * all use that layout id. The factories delegate in a chain, with the default binding component
 * filled in, until ViewDataBinding produces the object that is cast to this abstract type. Its
 * fields match the leading and trailing fields of OrdinaryFormBinding but carry seventeen labels
 * instead of eight. The two classes each extend ViewDataBinding directly, so neither can stand in
 * for the other.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

public abstract class OrdinaryDetailBinding2 extends ViewDataBinding {
  /**
   * A nested binding of type ImageTextBinding8 rather than a view; the header's views are read
   * through its own fields.
   */
  @NonNull
  public final ImageTextBinding8 headerBinding;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label16;

  @NonNull
  public final TextView label17;

  /**
   * Typed only as View, so code using it gets just the base View methods without a cast.
   */
  @NonNull
  public final View divider;

  protected OrdinaryDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 headerBinding, LinearLayout container, OrdinaryViewLayout listLayout,
      NestedScrollView scrollView, TextView label1, TextView label2, TextView label3,
      TextView label4, TextView label5, TextView label6, TextView label7, TextView label8,
      TextView label9, TextView label10, TextView label11, TextView label12, TextView label13,
      TextView label14, TextView label15, TextView label16, TextView label17, View divider) {
    // Twenty-two references follow _localFieldCount. label1 to label17 are all TextView and are
    // matched by position alone, so reordering arguments at the call site would compile but
    // misassign the labels.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.container = container;
    this.listLayout = listLayout;
    this.scrollView = scrollView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.divider = divider;
  }

  public static OrdinaryDetailBinding2 bind(@NonNull View view) {
    // Looks up DataBindingUtil.getDefaultComponent() on each call, so a default set later is
    // picked up by later binds. The value may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdinaryDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (OrdinaryDetailBinding2)ViewDataBinding.bind(component, view, ResourceIds.Layouts.ORDINARY_DETAIL_2);
  }

  @NonNull
  public static OrdinaryDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrdinaryDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the inflated tree a child of root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrdinaryDetailBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.ORDINARY_DETAIL_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrdinaryDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached and its layout attributes
    // are not resolved until the caller adds it to a container.
    return (OrdinaryDetailBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.ORDINARY_DETAIL_2, null, false, component);
  }
}
