/*
 * Holds typed references to the views of the act_bidding_project_option layout: several edit
 * fields, a nested binding for an included panel, layout containers, a recycler view and a large
 * set of TextShape labels and buttons. A concrete subclass passes every view into the protected
 * constructor, which stores each in a final field of the same name. Callers get an instance from
 * inflateView, which inflates the layout through ViewDataBinding.inflateInternal, or from
 * bindView, which wraps a view already inflated from it. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

import shape.meng.com.shape.TextShape;

public abstract class PageDetailBinding extends ViewDataBinding {
  /**
   * The four numbered edit fields are separate from keywordInput, excludeKeywordInput,
   * companyNameInput and agencyInput below, though all share the JskCommonEditTextShape type. Each
   * holds whichever view the subclass passed for it.
   */
  @NonNull
  public final JskCommonEditTextShape editTextOne;

  @NonNull
  public final JskCommonEditTextShape editTextTwo;

  @NonNull
  public final JskCommonEditTextShape editTextThree;

  @NonNull
  public final JskCommonEditTextShape editTextFour;

  /**
   * This is a binding object rather than a view, so the included panel's own views are reached
   * through its fields.
   */
  @NonNull
  public final ImageRelativeBinding includedPanel;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final RelativeLayout relativeLayoutTop;

  @NonNull
  public final RelativeLayout relativeLayoutBottom;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * The numbered TextShape fields run from textShape1 to textShape13, with textView placed between
   * textShape8 and textShape9 in both the field list and the constructor parameters.
   */
  @NonNull
  public final TextShape textShape1;

  @NonNull
  public final TextShape textShape2;

  @NonNull
  public final TextShape textShape3;

  @NonNull
  public final TextShape textShape4;

  @NonNull
  public final TextShape textShape5;

  @NonNull
  public final TextShape textShape6;

  @NonNull
  public final TextShape textShape7;

  @NonNull
  public final TextShape textShape8;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextShape textShape9;

  @NonNull
  public final TextShape textShape10;

  @NonNull
  public final TextShape textShape11;

  @NonNull
  public final TextShape textShape12;

  @NonNull
  public final TextShape textShape13;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final JskCommonEditTextShape keywordInput;

  @NonNull
  public final JskCommonEditTextShape excludeKeywordInput;

  @NonNull
  public final JskCommonEditTextShape companyNameInput;

  @NonNull
  public final JskCommonEditTextShape agencyInput;

  @NonNull
  public final TextShape tenderStageText;

  @NonNull
  public final TextShape tenderingMannerText;

  @NonNull
  public final TextShape regionText;

  @NonNull
  public final TextShape projectTypeText;

  @NonNull
  public final TextShape subjectMatterText;

  @NonNull
  public final TextShape sourceWebsiteText;

  @NonNull
  public final TextShape startBidMoneyText;

  @NonNull
  public final TextShape endBidMoneyText;

  @NonNull
  public final TextShape startDateText;

  @NonNull
  public final TextShape endDateText;

  /**
   * clearButton and searchButton are plain TextShape references with no click handling attached
   * here, so any behaviour comes from the code that holds this binding.
   */
  @NonNull
  public final TextShape clearButton;

  @NonNull
  public final TextShape searchButton;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final LinearLayout selectedCountLayout;

  @NonNull
  public final LinearLayout selectedArrowLayout;

  @NonNull
  public final LinearLayout selectedListPanel;

  /**
   * The parameters map one for one onto the fields, and the subclass must pass them in exactly
   * this order, because many neighbouring parameters share a type and a swap would still compile.
   * Adding a view means a new field, a new parameter and a new assignment, since Java rejects a
   * final field left unassigned.
   */
  protected PageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape editTextOne, JskCommonEditTextShape editTextTwo,
      JskCommonEditTextShape editTextThree, JskCommonEditTextShape editTextFour,
      ImageRelativeBinding includedPanel, AppCompatImageView imageView, LinearLayout layoutLeft,
      LinearLayout layoutMiddle, LinearLayout layoutRight, OrdinaryViewLayout ordinaryLayout,
      RelativeLayout relativeLayoutTop, RelativeLayout relativeLayoutBottom,
      MaxHeightRecyclerView recyclerView, TextShape textShape1, TextShape textShape2,
      TextShape textShape3, TextShape textShape4, TextShape textShape5, TextShape textShape6,
      TextShape textShape7, TextShape textShape8, TextView textView, TextShape textShape9,
      TextShape textShape10, TextShape textShape11, TextShape textShape12, TextShape textShape13,
      View divider, JskCommonEditTextShape keywordInput, JskCommonEditTextShape excludeKeywordInput, JskCommonEditTextShape companyNameInput, JskCommonEditTextShape agencyInput, TextShape tenderStageText, TextShape tenderingMannerText, TextShape regionText, TextShape projectTypeText, TextShape subjectMatterText, TextShape sourceWebsiteText, TextShape startBidMoneyText, TextShape endBidMoneyText, TextShape startDateText, TextShape endDateText, TextShape clearButton, TextShape searchButton, TextView selectedCountText, LinearLayout selectedCountLayout, LinearLayout selectedArrowLayout, LinearLayout selectedListPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order differs from parameter order, which has no effect because each final field
    // is written exactly once before the constructor returns.
    this.keywordInput = keywordInput;
    this.excludeKeywordInput = excludeKeywordInput;
    this.companyNameInput = companyNameInput;
    this.agencyInput = agencyInput;
    this.tenderStageText = tenderStageText;
    this.tenderingMannerText = tenderingMannerText;
    this.regionText = regionText;
    this.projectTypeText = projectTypeText;
    this.subjectMatterText = subjectMatterText;
    this.sourceWebsiteText = sourceWebsiteText;
    this.startBidMoneyText = startBidMoneyText;
    this.endBidMoneyText = endBidMoneyText;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
    this.selectedCountText = selectedCountText;
    this.selectedCountLayout = selectedCountLayout;
    this.selectedArrowLayout = selectedArrowLayout;
    this.selectedListPanel = selectedListPanel;
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.editTextThree = editTextThree;
    this.editTextFour = editTextFour;
    this.includedPanel = includedPanel;
    this.imageView = imageView;
    this.layoutLeft = layoutLeft;
    this.layoutMiddle = layoutMiddle;
    this.layoutRight = layoutRight;
    this.ordinaryLayout = ordinaryLayout;
    this.relativeLayoutTop = relativeLayoutTop;
    this.relativeLayoutBottom = relativeLayoutBottom;
    this.recyclerView = recyclerView;
    this.textShape1 = textShape1;
    this.textShape2 = textShape2;
    this.textShape3 = textShape3;
    this.textShape4 = textShape4;
    this.textShape5 = textShape5;
    this.textShape6 = textShape6;
    this.textShape7 = textShape7;
    this.textShape8 = textShape8;
    this.textView = textView;
    this.textShape9 = textShape9;
    this.textShape10 = textShape10;
    this.textShape11 = textShape11;
    this.textShape12 = textShape12;
    this.textShape13 = textShape13;
    this.divider = divider;
  }

  @NonNull
  public static PageDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root supplies only layout parameters, and
    // the caller adds the returned root view. A null root makes attachToRoot irrelevant.
    return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_bidding_project_option, root, attachToRoot, component);
  }

  @NonNull
  public static PageDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view is detached and lacks
    // container layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_bidding_project_option, null, false, component);
  }

  public static PageDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from act_bidding_project_option, and the
    // result of bind is cast to this class.
    return (PageDetailBinding)bind(component, view, com.app.resources.R.layout.act_bidding_project_option);
  }
}
