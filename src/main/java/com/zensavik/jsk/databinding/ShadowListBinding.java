/*
 * Binds the views of the act_report_confirm_order layout to final fields. These include two
 * edit-text shapes, a nested toolbar binding, six image views, five row layouts, a ShadowLayout
 * panel, list and text views, and three TextShape views. The static bind overloads wrap an
 * existing view and the inflate overloads create one. All of them pass the fixed layout id to
 * ViewDataBinding and cast the result to this class. Calls without a component get
 * DataBindingUtil.getDefaultComponent() filled in and continue to the deprecated overloads, so the
 * layout id appears only in those overloads.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

/**
 * Abstract holder of typed view references for R.layout.act_report_confirm_order. The only ways to obtain one
 * are bind and inflate.
 */
public abstract class ShadowListBinding extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape nameInput;

  @NonNull
  public final JskCommonEditTextShape phoneInput;

  @NonNull
  public final ImageGridBinding2 toolbar;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final ShadowLayout shadowPanel;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextShape titleShape;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextShape subtitleShape;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footText;

  @NonNull
  public final TextShape footShape;

  protected ShadowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape nameInput, JskCommonEditTextShape phoneInput,
      ImageGridBinding2 toolbar, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
      ImageView iconFourth, ImageView iconFifth, ImageView iconSixth, LinearLayout panelLayout,
      ShadowLayout shadowPanel, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, LinearLayout rowFive, OrdinaryViewLayout listLayout, TextView titleText,
      TextShape titleShape, TextView subtitleText, TextShape subtitleShape, TextView hintText,
      TextView footText, TextShape footShape) {
    // The superclass constructor runs first with the component, root and observable field count.
    // Then the twenty-four view arguments are stored in parameter order. The six ImageView
    // parameters share one type, as do the five row LinearLayouts and the three TextShapes. A
    // reordered argument list would still compile but would point fields such as iconThird or
    // rowFour at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.panelLayout = panelLayout;
    this.shadowPanel = shadowPanel;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.listLayout = listLayout;
    this.titleText = titleText;
    this.titleShape = titleShape;
    this.subtitleText = subtitleText;
    this.subtitleShape = subtitleShape;
    this.hintText = hintText;
    this.footText = footText;
    this.footShape = footShape;
  }

  public static ShadowListBinding bind(@NonNull View view) {
    // Delegates with the component from DataBindingUtil, which is null when none has been set; in
    // that case this matches bind(view, null).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShadowListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to belong to act_report_confirm_order, because the result is
    // cast straight to this class.
    return (ShadowListBinding)bind(component, view, R.layout.act_report_confirm_order);
  }

  @NonNull
  public static ShadowListBinding inflate(@NonNull LayoutInflater inflater) {
    // The effect is inflate(inflater, null, false) under the default component, reached through
    // the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShadowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShadowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For example, inflate(inflater, parent, false) sizes the tree with parent's layout parameters
    // but leaves it unattached; passing true adds it to parent; passing a null parent ignores the
    // flag.
    return (ShadowListBinding)inflateInternal(inflater, R.layout.act_report_confirm_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShadowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and the flag to false, so the caller attaches getRoot() itself.
    return (ShadowListBinding)inflateInternal(inflater, R.layout.act_report_confirm_order, null, false, component);
  }
}
