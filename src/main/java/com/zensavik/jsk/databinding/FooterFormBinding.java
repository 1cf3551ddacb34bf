/*
 * Gives typed access to the views of the FOOTER_FORM layout and offers bind and inflate factories
 * for it. Each public shortcut adds DataBindingUtil.getDefaultComponent() and defers to an
 * overload that calls ViewDataBinding with the FOOTER_FORM id. That overload casts the result to
 * this abstract class. All fields are final and are set once in the constructor.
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

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

public abstract class FooterFormBinding extends ViewDataBinding {
  /**
   * Holds the ImageGridBinding2 object for a nested layout, so that layout's views are read from
   * this object's own fields rather than from this class.
   */
  @NonNull
  public final ImageGridBinding2 footerBinding;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final TextShape textShape;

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

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View divider;

  protected FooterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageGridBinding2 footerBinding, ShadowLayout shadowLayout,
      OrdinaryViewLayout listLayout, TextShape textShape, TextView label1, TextView label2,
      TextView label3, TextView label4, TextView label5, TextView label6, TextView label7,
      TextView label8, TextView label9, View divider) {
    // Arguments are stored in the order declared. label1 to label9 share the TextView type, so a
    // swap at the call site compiles and silently mislabels the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerBinding = footerBinding;
    this.shadowLayout = shadowLayout;
    this.listLayout = listLayout;
    this.textShape = textShape;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.divider = divider;
  }

  public static FooterFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterFormBinding)ViewDataBinding.bind(component, view, ResourceIds.Layouts.FOOTER_FORM);
  }

  @NonNull
  public static FooterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree becomes a child of root. When it is false, root
    // is used only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FooterFormBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.FOOTER_FORM, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FooterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes wait for whatever container the caller
    // later adds the view to.
    return (FooterFormBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.FOOTER_FORM, null, false, component);
  }
}
