/*
 * Typed binding for the layout whose id is ResourceIds.Colors.edit_form_layout, exposing its views
 * as final fields, including a nested NavigationBarWhiteBinding for an included layout. The
 * constructor only stores the views the data-binding runtime hands over, so each field is set once
 * and never changes. Instances come from the static inflate and bind overloads. Each overload
 * without a component argument forwards to its deprecated sibling with
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones cast the result of
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind to this type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.EdiTextShape;
import shape.meng.com.shape.TextShape;

/**
 * Abstract, so code obtains instances through the static inflate and bind methods rather than by
 * construction.
 */
public abstract class EditFormLayoutBinding extends ViewDataBinding {
  /**
   * Marked NonNull, so callers use these view fields without null checks.
   */
  @NonNull
  public final JskCommonEditTextShape searchEditText;

  @NonNull
  public final EdiTextShape editText;

  /**
   * Binding of an included layout; the toolbar's own views are reached through this object's
   * fields, not directly on this class.
   */
  @NonNull
  public final NavigationBarWhiteBinding includedToolbar;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final GradualChangeTextShape firstGradientShape;

  @NonNull
  public final GradualChangeTextShape secondGradientShape;

  @NonNull
  public final TextShape textShape;

  @NonNull
  public final GradualChangeTextShape thirdGradientShape;

  @NonNull
  public final GradualChangeTextShape fourthGradientShape;

  @NonNull
  public final GradualChangeTextShape fifthGradientShape;

  @NonNull
  public final GradualChangeTextShape sixthGradientShape;

  @NonNull
  public final GradualChangeTextShape seventhGradientShape;

  @NonNull
  public final GradualChangeTextShape eighthGradientShape;

  @NonNull
  public final GradualChangeTextShape ninthGradientShape;

  @NonNull
  public final GradualChangeTextShape tenthGradientShape;

  @NonNull
  public final TextView textView;

  @NonNull
  public final GradualChangeTextShape eleventhGradientShape;

  @NonNull
  public final GradualChangeTextShape twelfthGradientShape;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the view arguments arrive in the same
   * order as the fields they fill.
   */
  protected EditFormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape searchEditText, EdiTextShape editText,
      NavigationBarWhiteBinding includedToolbar, OrdinaryViewLayout listLayout,
      RelativeLayout containerLayout, GradualChangeTextShape firstGradientShape,
      GradualChangeTextShape secondGradientShape, TextShape textShape,
      GradualChangeTextShape thirdGradientShape, GradualChangeTextShape fourthGradientShape,
      GradualChangeTextShape fifthGradientShape, GradualChangeTextShape sixthGradientShape,
      GradualChangeTextShape seventhGradientShape, GradualChangeTextShape eighthGradientShape,
      GradualChangeTextShape ninthGradientShape, GradualChangeTextShape tenthGradientShape,
      TextView textView, GradualChangeTextShape eleventhGradientShape,
      GradualChangeTextShape twelfthGradientShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.editText = editText;
    this.includedToolbar = includedToolbar;
    this.listLayout = listLayout;
    this.containerLayout = containerLayout;
    this.firstGradientShape = firstGradientShape;
    this.secondGradientShape = secondGradientShape;
    this.textShape = textShape;
    this.thirdGradientShape = thirdGradientShape;
    this.fourthGradientShape = fourthGradientShape;
    this.fifthGradientShape = fifthGradientShape;
    this.sixthGradientShape = sixthGradientShape;
    this.seventhGradientShape = seventhGradientShape;
    this.eighthGradientShape = eighthGradientShape;
    this.ninthGradientShape = ninthGradientShape;
    this.tenthGradientShape = tenthGradientShape;
    this.textView = textView;
    this.eleventhGradientShape = eleventhGradientShape;
    this.twelfthGradientShape = twelfthGradientShape;
  }

  @NonNull
  public static EditFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the process-wide default binding component and delegates to the deprecated
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated root is not attached to any
    // view and the caller must add it itself.
    return (EditFormLayoutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.edit_form_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static EditFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as above, keeping the caller's parent and attach choice and adding the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with a null root there is nothing
    // to attach to.
    return (EditFormLayoutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.edit_form_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static EditFormLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFormLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id passed here tells the runtime which layout the given view is expected to come
    // from.
    return (EditFormLayoutBinding)ViewDataBinding.bind(_bindingComponent, view, ResourceIds.Colors.edit_form_layout);
  }
}
