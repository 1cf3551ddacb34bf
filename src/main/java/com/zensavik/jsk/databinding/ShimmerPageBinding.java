/*
 * Gives typed access to the views of the layout ResourceIds.Colors.shimmer_page. These include
 * image views, linear and relative layouts, a ShadowLayout, a ShimmerFrameLayout, a
 * NestedScrollView, two NoScrollSwipeRecyclerViews, an OrdinaryViewLayout3, and many TextView and
 * TextShape labels. The protected constructor receives all forty-four views in declaration order
 * and stores each in a final field, so the set of views is fixed for the life of the binding. The
 * static inflate methods build the tree and the bindView methods wrap an existing one. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.view.RadiuImageView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout3;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class ShimmerPageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout frameContainer;

  /**
   * Six image fields share the type AppCompatImageView, so mixing them up still compiles; only the
   * field name tells them apart.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView imageBadge;

  @androidx.annotation.NonNull
  public final RadiuImageView avatarImage;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageCover;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageArrow;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageClose;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageShare;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageMore;

  @androidx.annotation.NonNull
  public final LinearLayout layoutTop;

  @androidx.annotation.NonNull
  public final LinearLayout layoutMiddle;

  @androidx.annotation.NonNull
  public final LinearLayout layoutBottom;

  /**
   * Typed as the com.lihang ShadowLayout class, so its shadow settings are changed through that
   * library's own API, not through this binding.
   */
  @androidx.annotation.NonNull
  public final ShadowLayout shadowCard;

  @androidx.annotation.NonNull
  public final LinerLayoutShape shapeHeader;

  @androidx.annotation.NonNull
  public final OrdinaryViewLayout3 orderedList;

  @androidx.annotation.NonNull
  public final RelativeLayoutShape relativeShapeBanner;

  @androidx.annotation.NonNull
  public final LinearLayout layoutFooter;

  @androidx.annotation.NonNull
  public final RelativeLayoutShape relativeShapeFooter;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeContent;

  @androidx.annotation.NonNull
  public final LinearLayout layoutExtra;

  /**
   * Two fields of the same NoScrollSwipeRecyclerView type; the binding only stores them and
   * configures neither, so any setup is left to the code holding the binding.
   */
  @androidx.annotation.NonNull
  public final NoScrollSwipeRecyclerView recyclerPrimary;

  @androidx.annotation.NonNull
  public final NoScrollSwipeRecyclerView recyclerSecondary;

  /**
   * The binding only holds this shimmer container, so starting or stopping its animation with
   * startShimmer and stopShimmer is up to the caller.
   */
  @androidx.annotation.NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollContent;

  @androidx.annotation.NonNull
  public final TextShape textShapeTitle;

  @androidx.annotation.NonNull
  public final TextShape textShapeSubtitle;

  @androidx.annotation.NonNull
  public final TextView labelName;

  @androidx.annotation.NonNull
  public final TextView labelPrice;

  @androidx.annotation.NonNull
  public final TextView labelDesc;

  @androidx.annotation.NonNull
  public final TextView labelCount;

  @androidx.annotation.NonNull
  public final TextView labelDate;

  @androidx.annotation.NonNull
  public final TextView labelStatus;

  @androidx.annotation.NonNull
  public final TextView labelTag;

  @androidx.annotation.NonNull
  public final TextView labelRank;

  @androidx.annotation.NonNull
  public final TextView labelLevel;

  @androidx.annotation.NonNull
  public final TextView labelScore;

  @androidx.annotation.NonNull
  public final TextView labelRegion;

  @androidx.annotation.NonNull
  public final TextView labelPhone;

  @androidx.annotation.NonNull
  public final TextView labelEmail;

  @androidx.annotation.NonNull
  public final TextView labelAddress;

  @androidx.annotation.NonNull
  public final TextShape textShapeAction;

  @androidx.annotation.NonNull
  public final TextShape textShapeConfirm;

  @androidx.annotation.NonNull
  public final TextShape textShapeCancel;

  @androidx.annotation.NonNull
  public final TextView labelNote;

  @androidx.annotation.NonNull
  public final TextView labelFooter;

  protected ShimmerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, AppCompatImageView imageBadge, RadiuImageView avatarImage,
      AppCompatImageView imageCover, AppCompatImageView imageArrow, AppCompatImageView imageClose,
      AppCompatImageView imageShare, AppCompatImageView imageMore, LinearLayout layoutTop,
      LinearLayout layoutMiddle, LinearLayout layoutBottom, ShadowLayout shadowCard,
      LinerLayoutShape shapeHeader, OrdinaryViewLayout3 orderedList,
      RelativeLayoutShape relativeShapeBanner, LinearLayout layoutFooter,
      RelativeLayoutShape relativeShapeFooter, RelativeLayout relativeContent,
      LinearLayout layoutExtra, NoScrollSwipeRecyclerView recyclerPrimary,
      NoScrollSwipeRecyclerView recyclerSecondary, ShimmerFrameLayout shimmerLoading,
      NestedScrollView scrollContent, TextShape textShapeTitle, TextShape textShapeSubtitle,
      TextView labelName, TextView labelPrice, TextView labelDesc, TextView labelCount,
      TextView labelDate, TextView labelStatus, TextView labelTag, TextView labelRank,
      TextView labelLevel, TextView labelScore, TextView labelRegion, TextView labelPhone,
      TextView labelEmail, TextView labelAddress, TextShape textShapeAction,
      TextShape textShapeConfirm, TextShape textShapeCancel, TextView labelNote,
      TextView labelFooter) {
    // The forty-four arguments are assigned strictly by position. Because many share a type, such
    // as the sixteen TextViews and five TextShapes, a reordered argument list would still compile
    // but point fields at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageBadge = imageBadge;
    this.avatarImage = avatarImage;
    this.imageCover = imageCover;
    this.imageArrow = imageArrow;
    this.imageClose = imageClose;
    this.imageShare = imageShare;
    this.imageMore = imageMore;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.shadowCard = shadowCard;
    this.shapeHeader = shapeHeader;
    this.orderedList = orderedList;
    this.relativeShapeBanner = relativeShapeBanner;
    this.layoutFooter = layoutFooter;
    this.relativeShapeFooter = relativeShapeFooter;
    this.relativeContent = relativeContent;
    this.layoutExtra = layoutExtra;
    this.recyclerPrimary = recyclerPrimary;
    this.recyclerSecondary = recyclerSecondary;
    this.shimmerLoading = shimmerLoading;
    this.scrollContent = scrollContent;
    this.textShapeTitle = textShapeTitle;
    this.textShapeSubtitle = textShapeSubtitle;
    this.labelName = labelName;
    this.labelPrice = labelPrice;
    this.labelDesc = labelDesc;
    this.labelCount = labelCount;
    this.labelDate = labelDate;
    this.labelStatus = labelStatus;
    this.labelTag = labelTag;
    this.labelRank = labelRank;
    this.labelLevel = labelLevel;
    this.labelScore = labelScore;
    this.labelRegion = labelRegion;
    this.labelPhone = labelPhone;
    this.labelEmail = labelEmail;
    this.labelAddress = labelAddress;
    this.textShapeAction = textShapeAction;
    this.textShapeConfirm = textShapeConfirm;
    this.textShapeCancel = textShapeCancel;
    this.labelNote = labelNote;
    this.labelFooter = labelFooter;
  }

  @androidx.annotation.NonNull
  public static ShimmerPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) becomes inflate(inflater, defaultComponent), then
    // inflateInternal(inflater, shimmer_page id, null, false, defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ShimmerPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object root) {
    // No parent is given, so the root is returned detached and its layout_ attributes are not
    // applied until the caller adds getRoot() to a hierarchy.
    return (ShimmerPageBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.shimmer_page, null, false, root);
  }

  @androidx.annotation.NonNull
  public static ShimmerPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent). Parent then only supplies LayoutParams, and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ShimmerPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null parent, the root is added to that parent during
    // inflation; the returned binding still wraps the inflated layout root, not the parent.
    return (ShimmerPageBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.shimmer_page, root, attachToRoot, bindingComponent);
  }

  public static ShimmerPageBinding bindView(@androidx.annotation.NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerPageBinding bindView(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object root) {
    // The view must already be the root of a shimmer_page inflation; the argument named root is
    // passed to bind as the binding component.
    return (ShimmerPageBinding)bind(root, view, ResourceIds.Colors.shimmer_page);
  }
}
