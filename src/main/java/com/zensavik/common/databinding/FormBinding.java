/*
 * Typed view holder for layout R.layout.C that exposes thirteen final view references and static
 * factories that either inflate that layout or wrap an already inflated tree. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.C. Overloads without
 * a component fill in DataBindingUtil's default component. A concrete subclass resolves the views
 * and passes them to the protected constructor.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.R;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;

import shape.meng.com.shape.EdiTextShape;
import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final EdiTextShape firstEditText;

  @NonNull
  public final EdiTextShape secondEditText;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final LinerLayoutShape shapeContainer;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final NoScrollSwipeRecyclerView itemList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextShape firstTextShape;

  @NonNull
  public final TextShape secondTextShape;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  /**
   * Only stores the given views, and _localFieldCount goes to the base class. Callers must pass
   * the views in parameter order, because each argument lands in the field of the same name with
   * no type checking beyond the declared parameter types.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EdiTextShape firstEditText, EdiTextShape secondEditText, LinearLayout formContainer,
      LinerLayoutShape shapeContainer, RelativeLayout relativeContainer,
      NoScrollSwipeRecyclerView itemList, NestedScrollView scrollContainer,
      TextShape firstTextShape, TextShape secondTextShape, TextView titleText,
      TextView subtitleText, TextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.formContainer = formContainer;
    this.shapeContainer = shapeContainer;
    this.relativeContainer = relativeContainer;
    this.itemList = itemList;
    this.scrollContainer = scrollContainer;
    this.firstTextShape = firstTextShape;
    this.secondTextShape = secondTextShape;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.divider = divider;
  }

  /**
   * The shortest form uses the default component and goes through the two-argument overload, which
   * inflates with a null root and attachToRoot false, so the result has no parent.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here root supplies the layout parameters, and attachToRoot decides whether the new tree is
   * also added to root as a child.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of the binding produced for R.layout.C.
    return ViewDataBinding.<FormBinding>inflateInternal(inflater, R.layout.C, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false creates the tree detached and without parent layout parameters.
    return ViewDataBinding.<FormBinding>inflateInternal(inflater, R.layout.C, null, false, component);
  }

  /**
   * Wraps an existing view instead of creating one, so the view is expected to be the root of a
   * tree inflated from R.layout.C.
   */
  public static FormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for R.layout.C.
    return (FormBinding)bind(component, view, R.layout.C);
  }
}
