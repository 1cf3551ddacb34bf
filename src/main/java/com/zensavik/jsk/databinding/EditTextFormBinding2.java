/*
 * Holds typed references to two editable fields and three labels from layout act_select_person,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, so the id has to change in all three places
 * together.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Abstract, so callers get instances only through inflate or bind, never by calling the
 * constructor.
 */
public abstract class EditTextFormBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Each view is stored as passed; _localFieldCount goes to ViewDataBinding, which sizes its table
   * of observed variables from it.
   */
  protected EditTextFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputFirst, EditText inputSecond, TextView textFirst, TextView textSecond,
      TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @NonNull
  public static EditTextFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with a null
    // root, the layout parameters of the layout's top element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_select_person, root, attachToRoot, component);
  }

  @NonNull
  public static EditTextFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_select_person, null, false, component);
  }

  public static EditTextFormBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextFormBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for act_select_person is of this type, so the view
    // passed in should be the root of that layout.
    return (EditTextFormBinding2)ViewDataBinding.bind(component, view, R.layout.act_select_person);
  }
}
