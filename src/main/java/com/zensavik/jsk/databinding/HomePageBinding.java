/*
 * Keeps typed references to a large screen layout (a Banner, four section layouts with shape
 * variants, four RecyclerViews, a NestedScrollView, a VpSwipeRefreshLayout and many text and shape
 * views), and exposes factories that inflate or bind the layout whose id is
 * ResourceIds.Colors.homePageLayout. Each convenience overload adds DataBindingUtil's default
 * component and delegates to a deprecated overload that calls ViewDataBinding and casts the
 * result. The views are only stored: nothing here sets adapters, listeners or content, so callers
 * configure every view through these fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.view.GradualChangeRelativeLayout;
import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.view.VpSwipeRefreshLayout;
import com.app.resources.ResourceIds;
import com.youth.banner.Banner;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Being abstract, this class is never created directly; every factory below returns a subclass
 * instance cast to this type.
 */
public abstract class HomePageBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout sectionOneLayout;

  /**
   * Each of the four sections is kept as two separate fields, a plain LinearLayout and a shape
   * container. The shape container is a LinerLayoutShape for sections one to three and a
   * RelativeLayoutShape for section four.
   */
  @NonNull
  public final LinerLayoutShape sectionOneShape;

  @NonNull
  public final LinearLayout sectionTwoLayout;

  @NonNull
  public final LinerLayoutShape sectionTwoShape;

  @NonNull
  public final LinearLayout sectionThreeLayout;

  @NonNull
  public final LinerLayoutShape sectionThreeShape;

  @NonNull
  public final LinearLayout sectionFourLayout;

  @NonNull
  public final RelativeLayoutShape sectionFourShape;

  @NonNull
  public final GradualChangeRelativeLayout gradientHeader;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * listOne to listFour are bare RecyclerView references. Nothing here gives them an adapter or
   * layout manager, and a RecyclerView shows no items until both are set.
   */
  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final RecyclerView listFour;

  /**
   * scrollContainer and refreshLayout are stored independently; this class neither links them nor
   * registers a refresh listener.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView counterText;

  @NonNull
  public final GradualChangeTextShape gradientTitle;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextShape badgeShape;

  @NonNull
  public final TextShape tagShapeOne;

  @NonNull
  public final TextShape tagShapeTwo;

  @NonNull
  public final TextShape tagShapeThree;

  @NonNull
  public final TextShape tagShapeFour;

  @NonNull
  public final TextShape tagShapeFive;

  @NonNull
  public final TextShape tagShapeSix;

  @NonNull
  public final TextView extraTextOne;

  @NonNull
  public final TextView extraTextTwo;

  @NonNull
  public final TextView extraTextThree;

  @NonNull
  public final TextView extraTextFour;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores all 44 view
   * arguments in their final fields. Matching is purely by position, so swapping titleText and
   * actionText (both AppCompatTextView) compiles but leaves each field pointing at the other view.
   */
  protected HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout topLayout, AppCompatImageView iconImage,
      LinearLayout sectionOneLayout, LinerLayoutShape sectionOneShape,
      LinearLayout sectionTwoLayout, LinerLayoutShape sectionTwoShape,
      LinearLayout sectionThreeLayout, LinerLayoutShape sectionThreeShape,
      LinearLayout sectionFourLayout, RelativeLayoutShape sectionFourShape,
      GradualChangeRelativeLayout gradientHeader, RelativeLayout headerLayout,
      RelativeLayout footerLayout, RelativeLayout leftLayout, RelativeLayout rightLayout,
      RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, RecyclerView listFour,
      NestedScrollView scrollContainer, VpSwipeRefreshLayout refreshLayout,
      AppCompatTextView titleText, TextView subtitleText, TextView priceText, TextView labelText,
      AppCompatTextView actionText, TextView detailText, AppCompatTextView statusText,
      AppCompatTextView counterText, GradualChangeTextShape gradientTitle, TextView noteText,
      TextView footerText, TextShape badgeShape, TextShape tagShapeOne, TextShape tagShapeTwo,
      TextShape tagShapeThree, TextShape tagShapeFour, TextShape tagShapeFive,
      TextShape tagShapeSix, TextView extraTextOne, TextView extraTextTwo, TextView extraTextThree,
      TextView extraTextFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.topLayout = topLayout;
    this.iconImage = iconImage;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionOneShape = sectionOneShape;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionTwoShape = sectionTwoShape;
    this.sectionThreeLayout = sectionThreeLayout;
    this.sectionThreeShape = sectionThreeShape;
    this.sectionFourLayout = sectionFourLayout;
    this.sectionFourShape = sectionFourShape;
    this.gradientHeader = gradientHeader;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.listFour = listFour;
    this.scrollContainer = scrollContainer;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.labelText = labelText;
    this.actionText = actionText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.counterText = counterText;
    this.gradientTitle = gradientTitle;
    this.noteText = noteText;
    this.footerText = footerText;
    this.badgeShape = badgeShape;
    this.tagShapeOne = tagShapeOne;
    this.tagShapeTwo = tagShapeTwo;
    this.tagShapeThree = tagShapeThree;
    this.tagShapeFour = tagShapeFour;
    this.tagShapeFive = tagShapeFive;
    this.tagShapeSix = tagShapeSix;
    this.extraTextOne = extraTextOne;
    this.extraTextTwo = extraTextTwo;
    this.extraTextThree = extraTextThree;
    this.extraTextFour = extraTextFour;
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null if none was registered, and goes through the
    // two-argument inflate, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; when root is null, attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate and bind paths all use ResourceIds.Colors.homePageLayout, and the cast only
    // succeeds if that id's binding is this type. Changing the id in one place but not the others
    // would make the methods disagree. When attachToRoot is true the view is added to root.
    return ((HomePageBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.homePageLayout, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root view comes back detached and without parent layout
    // parameters, so the caller adds it to a hierarchy.
    return ((HomePageBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.homePageLayout, null, false, component));
  }

  public static HomePageBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of view for the same layout id and casts it. The return value carries
    // no @NonNull annotation, unlike inflate.
    return ((HomePageBinding)ViewDataBinding.bind(component, view, ResourceIds.Colors.homePageLayout));
  }
}
