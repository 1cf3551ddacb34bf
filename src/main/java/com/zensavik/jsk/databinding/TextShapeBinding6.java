/*
 * Holds the report cancel pay layout's nested header binding, two shaped labels and an action
 * text. The inflate and bind overloads without a component add DataBindingUtil's default component
 * and forward to the deprecated forms. Those forms call ViewDataBinding with this class's layout
 * id. The constructor records the root with the superclass before assigning the four fields.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.act_report_cancel_pay. headerBar has type ImageGridBinding2, the same type
 * OrdinaryListBinding4 and FormEditBinding use for their headerBar.
 */
public abstract class TextShapeBinding6 extends ViewDataBinding {
  @NonNull
  public final ImageGridBinding2 headerBar;

  @NonNull
  public final TextShape leftLabel;

  @NonNull
  public final TextShape rightLabel;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * leftLabel and rightLabel are both TextShape, so exchanging those two arguments would compile
   * and put each label in the other's field.
   */
  protected TextShapeBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageGridBinding2 headerBar, TextShape leftLabel, TextShape rightLabel,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.actionText = actionText;
  }

  @NonNull
  public static TextShapeBinding6 inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view tree, because the two-argument overload passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextShapeBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextShapeBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextShapeBinding6>inflateInternal(inflater, R.layout.act_report_cancel_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextShapeBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextShapeBinding6>inflateInternal(inflater, R.layout.act_report_cancel_pay, null, false, component);
  }

  public static TextShapeBinding6 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextShapeBinding6 bind(@NonNull View view, @Nullable Object component) {
    // The returned reference is cast from ViewDataBinding, so it is only valid if the view was
    // inflated from this layout id.
    return (TextShapeBinding6)bind(component, view, R.layout.act_report_cancel_pay);
  }
}
