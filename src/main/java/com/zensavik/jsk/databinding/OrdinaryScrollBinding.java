/*
 * Maps the views of a detail screen layout to typed final fields and supplies static factories
 * that either inflate that layout or bind to a view already built from it. Inflation always
 * reaches ViewDataBinding.inflateInternal with
 * R.layout.act_provincial_integration_bidding_details, and binding reaches ViewDataBinding.bind
 * with the same id. The short overloads only add defaults: a null root, no attachment, or
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract and its constructor is
 * protected, callers obtain instances only from these factories.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

/**
 * Binds R.layout.act_provincial_integration_bidding_details: a title bar, an OrdinaryViewLayout, a NestedScrollView, eighteen
 * TextViews text1 to text18, and divider.
 */
public abstract class OrdinaryScrollBinding extends ViewDataBinding {
  /**
   * A binding object rather than a View; reach the title bar's inner views through its own fields.
   */
  @NonNull
  public final ImageTextBinding8 titleBar;

  /**
   * Typed as a LinearLayout, so code holding this field can use LinearLayout methods such as
   * setOrientation without a cast.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text14;

  @NonNull
  public final TextView text15;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text17;

  @NonNull
  public final TextView text18;

  @NonNull
  public final View divider;

  /**
   * Each of the eighteen TextView arguments lands in text1 to text18 purely by position, so the
   * caller's argument order alone decides which view each field names.
   */
  protected OrdinaryScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 titleBar, LinearLayout container, OrdinaryViewLayout ordinaryLayout,
      NestedScrollView scrollView, TextView text1, TextView text2, TextView text3, TextView text4,
      TextView text5, TextView text6, TextView text7, TextView text8, TextView text9, TextView text10,
      TextView text11, TextView text12, TextView text13, TextView text14, TextView text15,
      TextView text16, TextView text17, TextView text18, View divider) {
    // ViewDataBinding takes the component, the root view and _localFieldCount; the count sizes its
    // array of listeners for observed fields, so it must match the number of observed fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.container = container;
    this.ordinaryLayout = ordinaryLayout;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
    this.divider = divider;
  }

  @NonNull
  public static OrdinaryScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the result has no parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout parameters, and when attachToRoot is also true the
    // inflated tree is added to it; a null root with attachToRoot true has nothing to attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_provincial_integration_bidding_details, root, attachToRoot, component);
  }

  @NonNull
  public static OrdinaryScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which is null unless an app-wide component
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add getRoot() to a container before the
    // views can be shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_provincial_integration_bidding_details, null, false, component);
  }

  public static OrdinaryScrollBinding bind(@NonNull View view) {
    // Expects the root view of this layout and resolves it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdinaryScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast to this class is required and fails with
    // ClassCastException for a view bound to a different binding class.
    return (OrdinaryScrollBinding)bind(component, view, R.layout.act_provincial_integration_bidding_details);
  }
}
