/*
 * Stores thirty-two final view references from R.layout.frag_company_qualifications_become_due and
 * exposes the same inflate and bind factories as the other binding classes in this package. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * @Deprecated counterparts. Those counterparts call ViewDataBinding with the layout id and return
 * the subclass it produces. The constructor is the only place any field is set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.frag_company_qualifications_become_due, with an icon, four rows, two panels, two list widgets and
 * several text and TextShape views.
 */
public abstract class ShapeSectionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final RelativeLayout panelLeft;

  @NonNull
  public final RelativeLayout panelRight;

  /**
   * The two list fields use different RecyclerView-style classes from the com.zensavik.common
   * packages. Each is typed by its own class, so neither can stand in for the other without a
   * cast.
   */
  @NonNull
  public final NoScrollRecyclerView noScrollList;

  @NonNull
  public final MaxHeightRecyclerView maxHeightList;

  /**
   * Eight fields in this class are TextShape, and their order among the TextShape parameters
   * decides which view each one receives.
   */
  @NonNull
  public final TextShape headerShape;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextShape shapeOne;

  @NonNull
  public final TextShape shapeTwo;

  @NonNull
  public final TextShape shapeThree;

  @NonNull
  public final TextShape shapeFour;

  @NonNull
  public final TextShape shapeFive;

  @NonNull
  public final TextShape shapeSix;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView addQualification;

  @NonNull
  public final TextView andOption;

  @NonNull
  public final TextView orOption;

  @NonNull
  public final TextView registrationRegion;

  @NonNull
  public final TextView phoneCondition;

  /**
   * filterMask and closeSelected are typed only as View, so without a cast only base View calls
   * such as setVisibility or setOnClickListener apply.
   */
  @NonNull
  public final View filterMask;

  @NonNull
  public final View closeSelected;

  @NonNull
  public final LinearLayout selectedSummary;

  @NonNull
  public final TextShape clearConditions;

  @NonNull
  public final TextShape queryButton;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final LinearLayout relationLayout;

  @NonNull
  public final LinearLayout selectedPanel;

  /**
   * The parameters come in field order, and many share a type: TextView, TextShape and
   * LinearLayout appear several times each. Reordering any same-typed pair still compiles but
   * binds the wrong view.
   */
  protected ShapeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, RelativeLayout panelLeft, RelativeLayout panelRight,
      NoScrollRecyclerView noScrollList, MaxHeightRecyclerView maxHeightList,
      TextShape headerShape, TextView titleText, TextView subtitleText, TextShape shapeOne,
      TextShape shapeTwo, TextShape shapeThree, TextShape shapeFour, TextShape shapeFive,
      TextShape shapeSix, TextView footerText, TextView addQualification, TextView andOption, TextView orOption, TextView registrationRegion, TextView phoneCondition, View filterMask, View closeSelected, LinearLayout selectedSummary, TextShape clearConditions, TextShape queryButton, TextView selectedCountText, LinearLayout relationLayout, LinearLayout selectedPanel) {
    // The base constructor must run before any field is assigned. _localFieldCount is the number
    // of observable local fields ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The body assigns the thirteen parameters from addQualification onward first, then the
    // nineteen from iconImage to footerText. Every field is final and assigned exactly once, so
    // this order has no effect on the result.
    this.addQualification = addQualification;
    this.andOption = andOption;
    this.orOption = orOption;
    this.registrationRegion = registrationRegion;
    this.phoneCondition = phoneCondition;
    this.filterMask = filterMask;
    this.closeSelected = closeSelected;
    this.selectedSummary = selectedSummary;
    this.clearConditions = clearConditions;
    this.queryButton = queryButton;
    this.selectedCountText = selectedCountText;
    this.relationLayout = relationLayout;
    this.selectedPanel = selectedPanel;
    this.iconImage = iconImage;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.panelLeft = panelLeft;
    this.panelRight = panelRight;
    this.noScrollList = noScrollList;
    this.maxHeightList = maxHeightList;
    this.headerShape = headerShape;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.shapeOne = shapeOne;
    this.shapeTwo = shapeTwo;
    this.shapeThree = shapeThree;
    this.shapeFour = shapeFour;
    this.shapeFive = shapeFive;
    this.shapeSix = shapeSix;
    this.footerText = footerText;
  }

  @NonNull
  public static ShapeSectionBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeSectionBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root detached, without its layout_
    // attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_company_qualifications_become_due, null, false, bindingComponent);
  }

  @NonNull
  public static ShapeSectionBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeSectionBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies the LayoutParams type for the inflated root. attachToRoot true also
    // adds the view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_company_qualifications_become_due, root, attachToRoot, bindingComponent);
  }

  public static ShapeSectionBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeSectionBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if bind returns a binding of another class for this
    // layout id.
    return (ShapeSectionBinding)bind(bindingComponent, view, R.layout.frag_company_qualifications_become_due);
  }
}
