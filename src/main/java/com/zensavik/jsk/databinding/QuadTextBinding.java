/*
 * Abstract binding type for the share_thumbnail_provincial_integration_details_view layout,
 * exposing four TextViews as public fields. A data binding runtime subclass fills them through the
 * constructor. The static methods bind an existing view or inflate the layout: each short form
 * passes DataBindingUtil's default component to the matching component form, which calls
 * ViewDataBinding and casts the result to this type.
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

public abstract class QuadTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Parameters arrive in first-to-fourth order even though the fields are declared alphabetically;
   * the subclass must pass the views in this order.
   */
  protected QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static QuadTextBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuadTextBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, so that the runtime returns a binding for this
    // layout id that the cast accepts.
    return (QuadTextBinding) ViewDataBinding.bind(component, view, com.app.resources.R.layout.share_thumbnail_provincial_integration_details_view);
  }

  @NonNull
  public static QuadTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuadTextBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params and the root is not added
    // to it.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuadTextBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflation and binding happen in one call through the runtime, keyed by this layout id.
    return (QuadTextBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.share_thumbnail_provincial_integration_details_view, parent,
        attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QuadTextBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no layout params from a parent and is left for
    // the caller to add.
    return (QuadTextBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.share_thumbnail_provincial_integration_details_view, null, false,
        component);
  }
}
