/*
 * Wraps the three text views of R.layout.dialog_act_col_company in one object, obtained either by
 * binding a view that was already inflated from that layout or by inflating it anew. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to a
 * longer overload, so every path reaches ViewDataBinding with the same layout id.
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

import com.app.resources.R;

/**
 * The smallest of these bindings: three TextViews from R.layout.dialog_act_col_company and no nested binding,
 * so every field is a plain view.
 */
public abstract class InfoTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView actionText;

  protected InfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.actionText = actionText;
  }

  public static InfoTextBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoTextBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
    // bindingComponent may be null; a non-null value has to be a DataBindingComponent for
    // ViewDataBinding to accept it.
    return (InfoTextBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.dialog_act_col_company);
  }

  @NonNull
  public static InfoTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoTextBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoTextBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    return (InfoTextBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_act_col_company, viewGroup, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static InfoTextBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the root gets no layout parameters from a
    // parent, and the caller must add it to a view hierarchy.
    return (InfoTextBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_act_col_company, null, false, bindingComponent);
  }
}
