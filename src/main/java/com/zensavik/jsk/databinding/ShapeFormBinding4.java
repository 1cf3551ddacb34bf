/*
 * Binds R.layout.frag_common_company_water_conservancy to fourteen final view fields, so callers
 * reach the input field, sections, list containers, buttons and hint without lookups. The
 * protected constructor, called by a subclass, stores each view in declaration order. The static
 * factories create or attach the binding. The short ones supply
 * DataBindingUtil.getDefaultComponent() to the long ones, which call ViewDataBinding with the
 * fixed layout id and cast.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;

/**
 * Holder for R.layout.frag_common_company_water_conservancy. It mixes the app's own widgets (the edit field, two list
 * containers and three DrawableCenterTextView buttons) with plain layouts. Every field is final
 * and fixed for the life of the binding.
 */
public abstract class ShapeFormBinding4 extends ViewDataBinding {
  /**
   * Typed as JskCommonEditTextShape, so its own API is available without a cast from View.
   */
  @NonNull
  public final JskCommonEditTextShape inputField;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionFour;

  /**
   * LinerLayoutShape comes from the shape.meng.com.shape package, not from android.widget.
   */
  @NonNull
  public final LinerLayoutShape shapeContainer;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * ordinaryList and recyclerList have different types, OrdinaryViewLayout and
   * RecyclerViewLayoutV2, so each is set up through its own class's methods.
   */
  @NonNull
  public final OrdinaryViewLayout ordinaryList;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerList;

  /**
   * buttonPrimary, buttonSecondary and buttonTertiary share one type, so only the field chosen
   * decides which button changes.
   */
  @NonNull
  public final DrawableCenterTextView buttonPrimary;

  @NonNull
  public final DrawableCenterTextView buttonSecondary;

  @NonNull
  public final DrawableCenterTextView buttonTertiary;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  /**
   * Arguments map to fields by position. The four LinearLayout parameters and the three button
   * parameters can be swapped without a compile error, which would cross the views.
   */
  protected ShapeFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape inputField, LinearLayout sectionOne, LinearLayout sectionTwo,
      LinearLayout sectionThree, LinearLayout sectionFour, LinerLayoutShape shapeContainer,
      RelativeLayout relativeContainer, OrdinaryViewLayout ordinaryList,
      RecyclerViewLayoutV2 recyclerList, DrawableCenterTextView buttonPrimary,
      DrawableCenterTextView buttonSecondary, DrawableCenterTextView buttonTertiary,
      TextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.shapeContainer = shapeContainer;
    this.relativeContainer = relativeContainer;
    this.ordinaryList = ordinaryList;
    this.recyclerList = recyclerList;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonTertiary = buttonTertiary;
    this.hintText = hintText;
    this.divider = divider;
  }

  @NonNull
  public static ShapeFormBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called, and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShapeFormBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent, the root's layout_* attributes are ignored and the view is returned
    // unattached.
    return (ShapeFormBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.frag_common_company_water_conservancy, null, false, _bindingComponent);
  }

  @NonNull
  public static ShapeFormBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root through so LayoutParams come from it; attachToRoot true also adds the tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes R.layout.frag_common_company_water_conservancy maps to this class. ViewDataBinding.inflate returns
   * whichever binding the layout is registered with.
   */
  @Deprecated
  @NonNull
  public static ShapeFormBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ShapeFormBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.frag_common_company_water_conservancy, root, attachToRoot, _bindingComponent);
  }

  public static ShapeFormBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeFormBinding4 bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view should be the root of this layout. DataBindingUtil returns its existing binding or
    // makes a new one.
    return (ShapeFormBinding4)ViewDataBinding.bind(_bindingComponent, view, R.layout.frag_common_company_water_conservancy);
  }
}
