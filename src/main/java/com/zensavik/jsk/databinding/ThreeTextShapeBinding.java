/*
 * Binds three labels and a TextShape from layout act_app_version_update_dialog, either by
 * inflating that layout or by wrapping a view already inflated from it. Every overload lacking a
 * component argument supplies DataBindingUtil.getDefaultComponent() and defers to its deprecated
 * counterpart.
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

public abstract class ThreeTextShapeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextShape shapeText;

  /**
   * Stores the four views as final fields; _localFieldCount is handed to ViewDataBinding, which
   * uses it to size its table of observed variables.
   */
  protected ThreeTextShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textSecond, TextView textThird, TextShape shapeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.shapeText = shapeText;
  }

  @NonNull
  public static ThreeTextShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeTextShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root still supplies the layout parameters
    // used for the inflated top element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_app_version_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ThreeTextShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeTextShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with neither a parent nor attachment, whatever component is supplied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_app_version_update_dialog, null, false, component);
  }

  public static ThreeTextShapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeTextShapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of act_app_version_update_dialog for the cast to succeed.
    return (ThreeTextShapeBinding)ViewDataBinding.bind(component, view, R.layout.act_app_version_update_dialog);
  }
}
