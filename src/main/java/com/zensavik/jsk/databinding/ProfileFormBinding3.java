/*
 * Holds typed references to the views of the act_sikuyipingtai_option layout, including four
 * nested bindings for included layouts, four recycler fields and a mix of plain and shape
 * containers and labels. A concrete subclass hands each view to the protected constructor, which
 * stores it in the final field of the same name, in parameter order. Instances come from
 * inflateView, which inflates the layout through ViewDataBinding.inflateInternal, or from
 * bindView, which wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which alone name the
 * layout id.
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
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class ProfileFormBinding3 extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape editTextOne;

  @NonNull
  public final JskCommonEditTextShape editTextTwo;

  /**
   * includedHeader, includedFooter, includedEmptyState and includedPanel are binding objects, each
   * of its own class, so the views inside those included layouts are reached through their fields
   * rather than held here. ImageRelativeBinding is the same type PageDetailBinding uses for its
   * includedPanel.
   */
  @NonNull
  public final ShapeFormBinding5 includedHeader;

  @NonNull
  public final DualListBinding includedFooter;

  @NonNull
  public final MultiSectionFormBinding includedEmptyState;

  @NonNull
  public final ImageRelativeBinding includedPanel;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinerLayoutShape shapeLayoutOne;

  @NonNull
  public final LinerLayoutShape shapeLayoutTwo;

  @NonNull
  public final LinerLayoutShape shapeLayoutThree;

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

  /**
   * The first three recycler fields share the NoScrollRecyclerView class. recyclerViewHeight has a
   * different class, MaxHeightRecyclerView, so it is not interchangeable with them.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerViewOne;

  @NonNull
  public final NoScrollRecyclerView recyclerViewTwo;

  @NonNull
  public final NoScrollRecyclerView recyclerViewThree;

  @NonNull
  public final MaxHeightRecyclerView recyclerViewHeight;

  @NonNull
  public final TextShape textShape1;

  @NonNull
  public final TextShape textShape2;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextShape textShape3;

  @NonNull
  public final TextShape textShape4;

  @NonNull
  public final TextShape textShape5;

  @NonNull
  public final TextShape textShape6;

  @NonNull
  public final TextView textViewThree;

  /**
   * These are plain View fields, usable without a cast only through generic View methods.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * Parameters map one for one onto the fields. Neighbouring parameters of the same type, such as
   * the three LinerLayoutShape or the three NoScrollRecyclerView ones, would still compile if
   * swapped, so the subclass must keep this exact order.
   */
  protected ProfileFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape editTextOne, JskCommonEditTextShape editTextTwo,
      ShapeFormBinding5 includedHeader, DualListBinding includedFooter,
      MultiSectionFormBinding includedEmptyState, ImageRelativeBinding includedPanel,
      AppCompatImageView avatarImage, AppCompatImageView iconImage, LinearLayout layoutTop,
      LinerLayoutShape shapeLayoutOne, LinerLayoutShape shapeLayoutTwo,
      LinerLayoutShape shapeLayoutThree, LinearLayout layoutMiddle, LinearLayout layoutRight,
      OrdinaryViewLayout ordinaryLayout, RelativeLayout relativeLayoutTop,
      RelativeLayout relativeLayoutBottom, NoScrollRecyclerView recyclerViewOne,
      NoScrollRecyclerView recyclerViewTwo, NoScrollRecyclerView recyclerViewThree,
      MaxHeightRecyclerView recyclerViewHeight, TextShape textShape1, TextShape textShape2,
      TextView textViewOne, TextView textViewTwo, TextShape textShape3, TextShape textShape4,
      TextShape textShape5, TextShape textShape6, TextView textViewThree, View dividerOne,
      View dividerTwo) {
    // The base class is initialised first, and _localFieldCount passes through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
    this.includedEmptyState = includedEmptyState;
    this.includedPanel = includedPanel;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.layoutTop = layoutTop;
    this.shapeLayoutOne = shapeLayoutOne;
    this.shapeLayoutTwo = shapeLayoutTwo;
    this.shapeLayoutThree = shapeLayoutThree;
    this.layoutMiddle = layoutMiddle;
    this.layoutRight = layoutRight;
    this.ordinaryLayout = ordinaryLayout;
    this.relativeLayoutTop = relativeLayoutTop;
    this.relativeLayoutBottom = relativeLayoutBottom;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.recyclerViewThree = recyclerViewThree;
    this.recyclerViewHeight = recyclerViewHeight;
    this.textShape1 = textShape1;
    this.textShape2 = textShape2;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textShape3 = textShape3;
    this.textShape4 = textShape4;
    this.textShape5 = textShape5;
    this.textShape6 = textShape6;
    this.textViewThree = textViewThree;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  @NonNull
  public static ProfileFormBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFormBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters, and the caller then
    // adds the returned root view. A null root ignores attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_sikuyipingtai_option, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFormBinding3 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFormBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, leaving the root view detached until the caller places
    // it.
    return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_sikuyipingtai_option, null, false, component);
  }

  public static ProfileFormBinding3 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFormBinding3 bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from act_sikuyipingtai_option, and the
    // result of bind is cast to this class.
    return (ProfileFormBinding3)bind(component, view, com.app.resources.R.layout.act_sikuyipingtai_option);
  }
}
