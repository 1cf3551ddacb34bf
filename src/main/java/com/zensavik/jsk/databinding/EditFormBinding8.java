/*
 * Exposes the views of the EDIT_FORM_8 layout as final fields and supplies bind and inflate
 * factories that all resolve to that layout id. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those overloads hand
 * the work to ViewDataBinding and cast the result to this abstract type. Once built, the object's
 * view references never change, so callers can keep it and read the fields directly.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.MoneyEditText2;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.EdiTextShape;
import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class EditFormBinding8 extends ViewDataBinding {
  @NonNull
  public final EdiTextShape editTextShape;

  @NonNull
  public final JskCommonEditTextShape commonEditText;

  @NonNull
  public final MoneyEditText2 moneyEditText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayoutShape relativeShape;

  @NonNull
  public final TextShape textShape1;

  @NonNull
  public final TextShape textShape2;

  @NonNull
  public final TextShape textShape3;

  @NonNull
  public final TextShape textShape4;

  @NonNull
  public final TextShape textShape5;

  @NonNull
  public final TextShape textShape6;

  @NonNull
  public final TextShape textShape7;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  protected EditFormBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      EdiTextShape editTextShape, JskCommonEditTextShape commonEditText,
      MoneyEditText2 moneyEditText, ImageView image1, ImageView image2, LinearLayout linearLayout1,
      LinearLayout linearLayout2, RelativeLayout relativeLayout,
      RelativeLayoutShape relativeShape, TextShape textShape1, TextShape textShape2,
      TextShape textShape3, TextShape textShape4, TextShape textShape5, TextShape textShape6,
      TextShape textShape7, TextView label1, TextView label2) {
    // The eighteen view arguments after _localFieldCount are assigned purely by position. Several
    // share a type: seven TextShape, two ImageView, two LinearLayout and two TextView. Two of the
    // same type swapped at the call site would compile without error and point the fields at the
    // wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextShape = editTextShape;
    this.commonEditText = commonEditText;
    this.moneyEditText = moneyEditText;
    this.image1 = image1;
    this.image2 = image2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.relativeShape = relativeShape;
    this.textShape1 = textShape1;
    this.textShape2 = textShape2;
    this.textShape3 = textShape3;
    this.textShape4 = textShape4;
    this.textShape5 = textShape5;
    this.textShape6 = textShape6;
    this.textShape7 = textShape7;
    this.label1 = label1;
    this.label2 = label2;
  }

  public static EditFormBinding8 bind(@NonNull View view) {
    // Same as bind(view, DataBindingUtil.getDefaultComponent()). The default component may be null
    // if none was ever set, which the @Nullable parameter of the two-argument form accepts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFormBinding8 bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to be the root of an
    // EDIT_FORM_8 layout, the same id the inflate overloads use.
    return (EditFormBinding8)ViewDataBinding.bind(component, view, ResourceIds.Layouts.EDIT_FORM_8);
  }

  @NonNull
  public static EditFormBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditFormBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root only lends its layout
    // parameters, and the caller still has to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFormBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (EditFormBinding8)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.EDIT_FORM_8, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditFormBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both parent and attach are fixed to null and false here, so the XML root's layout attributes
    // are not resolved until the caller places the view in a container.
    return (EditFormBinding8)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.EDIT_FORM_8, null, false, component);
  }
}
