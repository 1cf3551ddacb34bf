/*
 * Gives typed, final references to the fourteen views of the layout identified by
 * ResourceIds.Colors.edit_form4: six JskCommonEditTextShape inputs plus TextShape, TextView and
 * AppCompatTextView labels, buttons and submit views. Callers get an instance in one of two ways:
 * inflate the layout through an inflate overload, or wrap an already inflated root with bind. Both
 * routes end in a ViewDataBinding static helper keyed on that layout id and cast its result to
 * this type. The one-argument and three-argument overloads supply DataBindingUtil's default
 * component, so any component registered with setDefaultComponent before the call is used.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;

import shape.meng.com.shape.TextShape;

/**
 * Abstract, so bind and inflate hand back a concrete subclass that the data binding library picks
 * from the layout id. Each view field is final and is assigned only in the constructor.
 */
public abstract class EditFormBinding4 extends ViewDataBinding {
  @androidx.annotation.NonNull

  public final JskCommonEditTextShape inputFirst;

  @androidx.annotation.NonNull

  public final JskCommonEditTextShape inputSecond;

  @androidx.annotation.NonNull

  public final JskCommonEditTextShape inputThird;

  @androidx.annotation.NonNull

  public final JskCommonEditTextShape inputFourth;

  @androidx.annotation.NonNull

  public final JskCommonEditTextShape inputFifth;

  @androidx.annotation.NonNull

  public final JskCommonEditTextShape inputSixth;

  @androidx.annotation.NonNull

  public final TextShape labelFirst;

  @androidx.annotation.NonNull

  public final TextShape labelSecond;

  @androidx.annotation.NonNull

  public final AppCompatTextView valueText;

  @androidx.annotation.NonNull

  public final TextShape buttonFirst;

  @androidx.annotation.NonNull

  public final TextShape buttonSecond;

  @androidx.annotation.NonNull

  public final TextView hintText;

  @androidx.annotation.NonNull

  public final TextShape submitFirst;

  @androidx.annotation.NonNull

  public final TextShape submitSecond;

  /**
   * Views arrive by position. Swapping two same-typed arguments, such as inputFirst and
   * inputSecond or submitFirst and submitSecond, would still compile but would wire each field to
   * the wrong view.
   */
  protected EditFormBinding4(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final JskCommonEditTextShape inputFirst,
      final JskCommonEditTextShape inputSecond, final JskCommonEditTextShape inputThird,
      final JskCommonEditTextShape inputFourth, final JskCommonEditTextShape inputFifth,
      final JskCommonEditTextShape inputSixth, final TextShape labelFirst,
      final TextShape labelSecond, final AppCompatTextView valueText, final TextShape buttonFirst,
      final TextShape buttonSecond, final TextView hintText, final TextShape submitFirst,
      final TextShape submitSecond) {
    super(_bindingComponent, _root, _localFieldCount);
        this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
    this.inputFifth = inputFifth;
    this.inputSixth = inputSixth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.valueText = valueText;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.hintText = hintText;
    this.submitFirst = submitFirst;
    this.submitSecond = submitSecond;
    }

  public static EditFormBinding4 bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static EditFormBinding4 bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // Wraps an existing view tree instead of inflating a new one. The view must be the root of the
    // edit_form4 layout for the lookup and the cast to succeed.
    return (EditFormBinding4) ViewDataBinding.bind(component, view, com.app.resources.ResourceIds.Colors.edit_form4);
  }

  @androidx.annotation.NonNull

  public static EditFormBinding4 inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static EditFormBinding4 inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    // A null parent with attachToParent false means no container supplies LayoutParams for the
    // root and nothing is attached, so the caller must add getRoot() to a parent itself.
    return (EditFormBinding4) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.edit_form4, null, false, component);
  }

  @androidx.annotation.NonNull

  public static EditFormBinding4 inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static EditFormBinding4 inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent,
      @androidx.annotation.Nullable final Object component) {
    // With a non-null parent and attachToParent true, the root is added to parent during
    // inflation. With false, parent only supplies LayoutParams. With a null parent, attachToParent
    // has no effect.
    return (EditFormBinding4) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.edit_form4, parent, attachToParent, component);
  }
}
