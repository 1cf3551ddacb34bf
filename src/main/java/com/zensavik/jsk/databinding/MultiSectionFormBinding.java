/*
 * Provides typed access to the many views of the Colors.multi_section_form layout. These are four
 * JskCommonEditTextShape inputs, an image, LinearLayout and LinerLayoutShape containers, six
 * NoScrollRecyclerView lists, text views, TextShape views and five plain View dividers. Every
 * field is final and set once by the protected constructor, so the references stay fixed for the
 * life of the binding. The static factories either bind an inflated root or inflate a new one.
 * Each overload without a component adds DataBindingUtil.getDefaultComponent() and hands off to a
 * deprecated variant, which calls ViewDataBinding with this layout id and casts the returned
 * binding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.app.resources.R.Colors;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class MultiSectionFormBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final JskCommonEditTextShape nameInput;

  @androidx.annotation.NonNull
  public final JskCommonEditTextShape phoneInput;

  @androidx.annotation.NonNull
  public final JskCommonEditTextShape codeInput;

  @androidx.annotation.NonNull
  public final JskCommonEditTextShape addressInput;

  @androidx.annotation.NonNull
  public final AppCompatImageView avatarImage;

  @androidx.annotation.NonNull
  public final LinerLayoutShape profileShape;

  @androidx.annotation.NonNull
  public final LinearLayout row1Layout;

  @androidx.annotation.NonNull
  public final LinearLayout row2Layout;

  @androidx.annotation.NonNull
  public final LinerLayoutShape row2Shape;

  @androidx.annotation.NonNull
  public final LinearLayout row3Layout;

  @androidx.annotation.NonNull
  public final LinearLayout row4Layout;

  @androidx.annotation.NonNull
  public final LinerLayoutShape row4Shape;

  @androidx.annotation.NonNull
  public final LinearLayout row6Layout;

  @androidx.annotation.NonNull
  public final LinerLayoutShape row5Shape;

  @androidx.annotation.NonNull
  public final LinearLayout row6LayoutSpare;

  @androidx.annotation.NonNull
  public final NoScrollRecyclerView firstList;

  @androidx.annotation.NonNull
  public final NoScrollRecyclerView secondList;

  @androidx.annotation.NonNull
  public final NoScrollRecyclerView thirdList;

  @androidx.annotation.NonNull
  public final NoScrollRecyclerView fourthList;

  @androidx.annotation.NonNull
  public final NoScrollRecyclerView fifthList;

  @androidx.annotation.NonNull
  public final NoScrollRecyclerView sixthList;

  @androidx.annotation.NonNull
  public final TextView summaryText;

  @androidx.annotation.NonNull
  public final TextView detailText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView discountText;

  @androidx.annotation.NonNull
  public final TextShape submitShape;

  @androidx.annotation.NonNull
  public final TextView tipText;

  @androidx.annotation.NonNull
  public final TextView noteText;

  /**
   * linkText is declared as AppCompatTextView rather than TextView, so its AppCompat-specific
   * methods can be called without a cast.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView linkText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextShape payShape;

  @androidx.annotation.NonNull
  public final TextView totalText;

  @androidx.annotation.NonNull
  public final TextView feeText;

  @androidx.annotation.NonNull
  public final TextShape confirmShape;

  /**
   * The dividers are typed as plain View, so any view fits these slots, and only argument position
   * decides which divider each field holds.
   */
  @androidx.annotation.NonNull
  public final View divider1;

  @androidx.annotation.NonNull
  public final View divider2;

  @androidx.annotation.NonNull
  public final View divider3;

  @androidx.annotation.NonNull
  public final View divider4;

  @androidx.annotation.NonNull
  public final View divider5;

  /**
   * Forty view parameters follow the three superclass ones and map onto the fields by position.
   * Runs of same-typed arguments (the six lists, the adjacent TextView groups, the five dividers)
   * mean a call in the wrong order still compiles but wires fields to the wrong views.
   */
  protected MultiSectionFormBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      JskCommonEditTextShape nameInput, JskCommonEditTextShape phoneInput,
      JskCommonEditTextShape codeInput, JskCommonEditTextShape addressInput,
      AppCompatImageView avatarImage, LinerLayoutShape profileShape, LinearLayout row1Layout,
      LinearLayout row2Layout, LinerLayoutShape row2Shape, LinearLayout row3Layout,
      LinearLayout row4Layout, LinerLayoutShape row4Shape, LinearLayout row6Layout,
      LinerLayoutShape row5Shape, LinearLayout row6LayoutSpare, NoScrollRecyclerView firstList,
      NoScrollRecyclerView secondList, NoScrollRecyclerView thirdList,
      NoScrollRecyclerView fourthList, NoScrollRecyclerView fifthList,
      NoScrollRecyclerView sixthList, TextView summaryText, TextView detailText,
      TextView priceText, TextView discountText, TextShape submitShape, TextView tipText,
      TextView noteText, AppCompatTextView linkText, TextView statusText, TextView countText,
      TextShape payShape, TextView totalText, TextView feeText, TextShape confirmShape, View divider1,
      View divider2, View divider3, View divider4, View divider5) {
    // ViewDataBinding uses _localFieldCount to size its observer slots before the forty view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.addressInput = addressInput;
    this.avatarImage = avatarImage;
    this.profileShape = profileShape;
    this.row1Layout = row1Layout;
    this.row2Layout = row2Layout;
    this.row2Shape = row2Shape;
    this.row3Layout = row3Layout;
    this.row4Layout = row4Layout;
    this.row4Shape = row4Shape;
    this.row6Layout = row6Layout;
    this.row5Shape = row5Shape;
    this.row6LayoutSpare = row6LayoutSpare;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.fifthList = fifthList;
    this.sixthList = sixthList;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.submitShape = submitShape;
    this.tipText = tipText;
    this.noteText = noteText;
    this.linkText = linkText;
    this.statusText = statusText;
    this.countText = countText;
    this.payShape = payShape;
    this.totalText = totalText;
    this.feeText = feeText;
    this.confirmShape = confirmShape;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }

  /**
   * This is meant for a root already inflated from multi_section_form, and it binds with the
   * default component.
   */
  public static MultiSectionFormBinding bindView(@androidx.annotation.NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiSectionFormBinding bindViewWithComponent(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // If the binding returned for the root is of another class, the cast throws ClassCastException
    // here.
    return (MultiSectionFormBinding)ViewDataBinding.bind(_bindingComponent, root, Colors.multi_section_form);
  }

  @androidx.annotation.NonNull
  public static MultiSectionFormBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MultiSectionFormBinding inflateViewAttached(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root; otherwise
    // root, if given, only supplies layout parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MultiSectionFormBinding inflateViewAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
    return (MultiSectionFormBinding)ViewDataBinding.inflateInternal(inflater, Colors.multi_section_form, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MultiSectionFormBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // A null parent with false for attaching gives a detached tree. Without a parent, the layout
    // attributes on the top element are not applied, so the caller sets layout parameters when
    // adding the tree.
    return (MultiSectionFormBinding)ViewDataBinding.inflateInternal(inflater, Colors.multi_section_form, null, false, _bindingComponent);
  }
}
