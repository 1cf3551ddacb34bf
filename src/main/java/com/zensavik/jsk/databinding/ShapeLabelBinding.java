/*
 * Holds final references to the five views of R.layout.dialog_bugly_update and offers static
 * factories that inflate that layout or bind an already inflated view. Every factory without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to a @Deprecated variant. That
 * variant calls ViewDataBinding with the layout id.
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

import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.dialog_bugly_update, four labels and one TextShape button.
 */
public abstract class ShapeLabelBinding extends ViewDataBinding {

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * TextShape is the only type here that is not a framework TextView. It is imported from the
   * shape.meng.com.shape package.
   */
  @NonNull
  public final TextShape shapeButton;

  /**
   * The four labels share a type, so only argument order maps them to labelOne through labelFour.
   * Swapping two of them would compile unnoticed.
   */
  protected ShapeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextShape shapeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.shapeButton = shapeButton;
  }

  @NonNull
  public static ShapeLabelBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeLabelBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes
    // LayoutInflater does not keep.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bugly_update, null, false, bindingComponent);
  }

  @NonNull
  public static ShapeLabelBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeLabelBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies LayoutParams for the inflated root. attachToRoot true also adds the
    // view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bugly_update, root, attachToRoot, bindingComponent);
  }

  public static ShapeLabelBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeLabelBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes R.layout.dialog_bugly_update yields a ShapeLabelBinding.
    return (ShapeLabelBinding)bind(bindingComponent, view, R.layout.dialog_bugly_update);
  }
}
