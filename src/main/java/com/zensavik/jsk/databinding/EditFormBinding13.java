/*
 * Gives typed access to the views of one layout through seven final fields. A static factory
 * either inflates the layout or binds a view that already exists, in both cases through the data
 * binding base class. That base class returns the subclass registered for the layout id, and the
 * subclass passes each view to the protected constructor once. The shorter overloads only fill in
 * the default component before handing off to the deprecated overloads that do the work.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * View references for R.layout.act_reset_phone. Instances come only from the static factories, which
 * pick the implementation registered for that layout.
 */
public abstract class EditFormBinding13 extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final EditText secondInput;

  /**
   * This holds the binding object of an included layout, not a view, so the views inside the
   * include are reached through its own fields.
   */
  @NonNull
  public final ImageRelativeBinding toolbarIncluded;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextShape submitShape;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  /**
   * _localFieldCount goes to the base class, which uses it to size its per-variable observer
   * slots. The views follow in field order.
   */
  protected EditFormBinding13(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputText, EditText secondInput, ImageRelativeBinding toolbarIncluded,
      LinearLayout formLayout, TextShape submitShape, TextView hintText, TextView errorText) {
    // Java requires the base constructor to run first, so the root view and component are stored
    // before any field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.secondInput = secondInput;
    this.toolbarIncluded = toolbarIncluded;
    this.formLayout = formLayout;
    this.submitShape = submitShape;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  @NonNull
  public static EditFormBinding13 inflateView(@NonNull LayoutInflater inflater) {
    // Passes whatever DataBindingUtil.setDefaultComponent last stored, which may be null. The
    // two-argument overload then inflates with a null root and attachToRoot false, so the caller
    // must add the returned root to a parent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditFormBinding13 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and flag. Passing a root with false lets the root's layout
    // parameters be created for that parent without attaching the view.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFormBinding13 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only for R.layout.act_reset_phone. A null root drops the root's XML layout
    // parameters.
    return (EditFormBinding13)ViewDataBinding.inflateInternal(inflater, R.layout.act_reset_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditFormBinding13 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new hierarchy comes back detached.
    return (EditFormBinding13)ViewDataBinding.inflateInternal(inflater, R.layout.act_reset_phone, null, false, component);
  }

  public static EditFormBinding13 bindView(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a second copy.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFormBinding13 bindView(@NonNull View view, @Nullable Object component) {
    // bind finds the implementation registered for this layout id. The cast succeeds only if that
    // implementation extends this class.
    return (EditFormBinding13)bind(component, view, R.layout.act_reset_phone);
  }
}
