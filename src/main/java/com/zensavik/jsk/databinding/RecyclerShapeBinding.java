/*
 * Gives typed access to a filing-details screen with a nested toolbar binding, a list, two shape
 * views, a label and two dividers. inflate builds the tree and binding together, and bind wraps
 * one built earlier. ViewDataBinding creates the concrete subclass on both routes, and the
 * constructor sets every final field once.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Holds the views of R.layout.act_sky_completion_filing_details. toolbar is a nested ImageTextBinding8, not a view.
 */
public abstract class RecyclerShapeBinding extends ViewDataBinding {
  /**
   * Reach the toolbar's own views through this binding's fields; it is not a view to add or
   * position.
   */
  @NonNull
  public final ImageTextBinding8 toolbar;

  @NonNull
  public final LinearLayout container;

  /**
   * The list sits inside this project layout, so both list objects refer to parts of the same
   * screen region.
   */
  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextShape firstShape;

  @NonNull
  public final TextShape secondShape;

  @NonNull
  public final TextView label;

  /**
   * Typed as plain View because only visibility or layout matters for the dividers; they expose no
   * text or shape API.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Parameters follow the field order. The two TextShape arguments and the two View dividers share
   * types, so a swap would compile yet bind the wrong views.
   */
  protected RecyclerShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 toolbar, LinearLayout container, OrdinaryViewLayout listLayout,
      RecyclerView recyclerView, TextShape firstShape, TextShape secondShape, TextView label,
      View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.firstShape = firstShape;
    this.secondShape = secondShape;
    this.label = label;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static RecyclerShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params, until the caller adds getRoot() somewhere.
    return ViewDataBinding.<RecyclerShapeBinding>inflateInternal(inflater, R.layout.act_sky_completion_filing_details, null, false, component);
  }

  @NonNull
  public static RecyclerShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only to build layout params.
    return ViewDataBinding.<RecyclerShapeBinding>inflateInternal(inflater, R.layout.act_sky_completion_filing_details, root, attachToRoot, component);
  }

  public static RecyclerShapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerShapeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of act_sky_completion_filing_details; views from other layouts are not
    // accepted as this type.
    return (RecyclerShapeBinding) ViewDataBinding.bind(component, view, R.layout.act_sky_completion_filing_details);
  }
}
