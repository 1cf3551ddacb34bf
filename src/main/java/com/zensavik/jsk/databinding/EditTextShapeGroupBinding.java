/*
 * Gives typed, final access to the five views of one text-editing layout. It builds that binding
 * either around an existing view or by inflating the layout. The overloads that take no component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * overloads, so only those name the layout id and perform the cast. The protected constructor
 * stores each view once, and none can be reassigned afterwards.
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

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.app.resources.R;

/**
 * Holds final references to the views of R.layout.act_user_info_text_editing: one
 * JskCommonEditTextShape input plus four TextViews.
 */
public abstract class EditTextShapeGroupBinding extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape inputShape;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  /**
   * Hands the component, root view and local field count to ViewDataBinding first, then stores
   * each view. The arguments are positional, so swapping two TextView arguments would still
   * compile but leave the fields pointing at the wrong views.
   */
  protected EditTextShapeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape inputShape, TextView labelText, TextView hintText, TextView valueText,
      TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputShape = inputShape;
    this.labelText = labelText;
    this.hintText = hintText;
    this.valueText = valueText;
    this.unitText = unitText;
  }

  /**
   * Wraps an already inflated hierarchy instead of inflating a new one. The default component is
   * null unless DataBindingUtil.setDefaultComponent has been called.
   */
  public static EditTextShapeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A view bound from a different layout surfaces as a ClassCastException at the cast below.
   */
  @Deprecated
  public static EditTextShapeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type assumes the view came from R.layout.act_user_info_text_editing.
    return (EditTextShapeGroupBinding)ViewDataBinding.bind(component, view, R.layout.act_user_info_text_editing);
  }

  /**
   * Inflates with no parent, so the layout params on the layout's root are not resolved against
   * any container.
   */
  @NonNull
  public static EditTextShapeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static EditTextShapeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextShapeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EditTextShapeGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_user_info_text_editing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditTextShapeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EditTextShapeGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_user_info_text_editing, null, false, component);
  }
}
