/*
 * Gives typed access to an authentication form layout with one text input, a title bar and several
 * labels. The inflate methods create the view tree and the binding together, and bind attaches a
 * binding to a tree inflated earlier. Every path goes through ViewDataBinding, which creates the
 * concrete subclass and fills the final fields through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Holds the views of R.layout.act_authentication. titleBar is a nested binding rather than a view, so its
 * views are reached through its fields.
 */
public abstract class EditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  /**
   * Holds the included title bar's views. Code that changes the title must go through this
   * binding's fields instead of calling a method on titleBar itself.
   */
  @NonNull
  public final ImageRelativeBinding titleBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextShape shape;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * Arguments follow the field order. Swapping two parameters of the same type, such as the
   * TextView labels, compiles but would point fields at the wrong views.
   */
  protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, ImageRelativeBinding titleBar, LinearLayout container,
      TextView firstLabel, TextShape shape, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.titleBar = titleBar;
    this.container = container;
    this.firstLabel = firstLabel;
    this.shape = shape;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and carries no parent layout params
    // until the caller adds getRoot() to a container.
    return ViewDataBinding.<EditTextBinding>inflateInternal(inflater, R.layout.act_authentication, null, false, component);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the form to root. With false, root only shapes
    // the layout params.
    return ViewDataBinding.<EditTextBinding>inflateInternal(inflater, R.layout.act_authentication, root, attachToRoot, component);
  }

  public static EditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of act_authentication, or no binding of this type comes
    // back.
    return (EditTextBinding) ViewDataBinding.bind(component, view, R.layout.act_authentication);
  }
}
