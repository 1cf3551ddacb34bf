/*
 * Gives typed access to the invoice submission form layout, act_submit_for_invoice: five
 * JskCommonEditTextShape inputs, a ShadowLayout, list and text views, and a nested innerBinding
 * object. Static factories either inflate the layout or bind an existing root. They converge on
 * the superclass's bind or inflateInternal with the fixed layout id, and the overloads without a
 * component supply DataBindingUtil's default.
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

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.lihang.ShadowLayout;

/**
 * Typed handle to the views of R.layout.act_submit_for_invoice, one final field per view. The fields are set
 * once in the constructor and never reassigned.
 */
public abstract class EditFormBinding12 extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape editShape1;

  @NonNull
  public final JskCommonEditTextShape editShape2;

  @NonNull
  public final JskCommonEditTextShape editShape3;

  @NonNull
  public final JskCommonEditTextShape editShape4;

  @NonNull
  public final JskCommonEditTextShape editShape5;

  /**
   * Unlike its neighbours, this field is declared with the ImageGridBinding2 type rather than an
   * Android widget class, so its own views are reached through that object.
   */
  @NonNull
  public final ImageGridBinding2 innerBinding;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final OrdinaryViewLayout ordinaryList;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Five arguments in a row share the JskCommonEditTextShape type, so a caller that swaps
   * editShape2 and editShape3 still compiles but each field then refers to the other input.
   */
  protected EditFormBinding12(Object _bindingComponent, View _root,
      int _localFieldCount, JskCommonEditTextShape editShape1, JskCommonEditTextShape editShape2,
      JskCommonEditTextShape editShape3, JskCommonEditTextShape editShape4,
      JskCommonEditTextShape editShape5, ImageGridBinding2 innerBinding,
      ShadowLayout shadowLayout, LinearLayout linearLayout1, LinearLayout linearLayout2,
      OrdinaryViewLayout ordinaryList, TextView textView1, TextView textView2, TextView textView3) {
    // Must come first. The superclass receives only the component, the root and the count, while
    // the thirteen typed references live in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.editShape1 = editShape1;
    this.editShape2 = editShape2;
    this.editShape3 = editShape3;
    this.editShape4 = editShape4;
    this.editShape5 = editShape5;
    this.innerBinding = innerBinding;
    this.shadowLayout = shadowLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.ordinaryList = ordinaryList;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Assumes the view was inflated from act_submit_for_invoice, and forwards the default component
   * even if it is null.
   */
  public static EditFormBinding12 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFormBinding12 bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id is fixed, and the result is cast from the superclass's return type.
    return (EditFormBinding12)bind(_bindingComponent, view, R.layout.act_submit_for_invoice);
  }

  @NonNull
  public static EditFormBinding12 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() into the hierarchy.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditFormBinding12 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot true also adds the views to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFormBinding12 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The hardcoded null parent and false flag mirror the one-argument inflate.
    return (EditFormBinding12)inflateInternal(inflater, R.layout.act_submit_for_invoice, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EditFormBinding12 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (EditFormBinding12)inflateInternal(inflater, R.layout.act_submit_for_invoice, root, attachToRoot, _bindingComponent);
  }
}
