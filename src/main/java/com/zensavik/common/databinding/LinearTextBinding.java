/*
 * Gives typed access to the root LinearLayout and the title TextView of the linear_text layout,
 * plus factories that inflate it or bind an existing view. All inflate overloads meet in
 * inflateInternal with linear_text, and both bind overloads meet in the base bind. A concrete
 * subclass such as SimpleLinearBinding supplies the two views through the constructor.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;

public abstract class LinearTextBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Both view fields are final and assigned only here.
   */
  protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, no attach and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.linear_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.linear_text, null, false, component);
  }

  public static LinearTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the given view by linear_text's id and casts it to this type.
    return (LinearTextBinding)bind(component, view, ResourceIds.LayoutIds.linear_text);
  }
}
