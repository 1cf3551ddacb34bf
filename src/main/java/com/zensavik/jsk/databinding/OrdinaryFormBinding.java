/*
 * Exposes the views of the ORDINARY_FORM layout as final fields and supplies bind and inflate
 * factories tied to that layout id. Shortcut overloads add DataBindingUtil.getDefaultComponent()
 * and call the deprecated overloads. Those overloads go through ViewDataBinding and cast the
 * result to this abstract type. It has the same header, container, list, scroll and divider fields
 * as OrdinaryDetailBinding2 but only eight labels, and the two types are unrelated apart from
 * their common base.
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

public abstract class OrdinaryFormBinding extends ViewDataBinding {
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
  public final View divider;

  protected OrdinaryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 headerBinding, LinearLayout container, OrdinaryViewLayout listLayout,
      NestedScrollView scrollView, TextView label1, TextView label2, TextView label3,
      TextView label4, TextView label5, TextView label6, TextView label7, TextView label8,
      View divider) {
    // Thirteen view references follow _localFieldCount and are stored by position. The eight
    // TextView labels can be swapped at a call site without any compile error.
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
    this.divider = divider;
  }

  public static OrdinaryFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdinaryFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an ORDINARY_FORM layout, the same id the inflate
    // overloads load.
    return (OrdinaryFormBinding)ViewDataBinding.bind(component, view, ResourceIds.Layouts.ORDINARY_FORM);
  }

  @NonNull
  public static OrdinaryFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrdinaryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged. True attaches the tree to root, and false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrdinaryFormBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.ORDINARY_FORM, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrdinaryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attach are fixed to null and false, so the caller receives a detached root view
    // and must add it to a container itself.
    return (OrdinaryFormBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.ORDINARY_FORM, null, false, component);
  }
}
