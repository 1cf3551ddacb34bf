/*
 * Typed holder for layout R.layout.D1 that exposes a GradualChangeTextShape and a TextView. Its
 * inflate overloads create a new D1 tree and its bind overloads wrap an existing one. All of them
 * end in ViewDataBinding.inflateInternal or bind with D1, and DataBindingUtil's default component
 * is used when none is given.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.R;
import com.zensavik.common.view.GradualChangeTextShape;

public abstract class GradualTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GradualChangeTextShape gradualShape;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the two views as given, already resolved by the subclass.
   */
  protected GradualTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradualChangeTextShape gradualShape, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradualShape = gradualShape;
    this.titleText = titleText;
  }

  @NonNull
  public static GradualTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: it routes through the component overload, which passes a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GradualTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the new tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradualTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument types the binding created for D1 as GradualTextLayoutBinding.
    return ViewDataBinding.<GradualTextLayoutBinding>inflateInternal(inflater, R.layout.D1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GradualTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is created unattached and without parent layout
    // parameters.
    return ViewDataBinding.<GradualTextLayoutBinding>inflateInternal(inflater, R.layout.D1, null, false, component);
  }

  public static GradualTextLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from D1 instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradualTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for D1.
    return (GradualTextLayoutBinding)bind(component, view, R.layout.D1);
  }
}
