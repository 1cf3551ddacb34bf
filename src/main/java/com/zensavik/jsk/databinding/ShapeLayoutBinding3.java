/*
 * Exposes the twenty-two views of the layout item_combined_query_company_personnel_view as final
 * fields and supplies static factories to inflate the layout or bind an existing root. The
 * factories without a component argument look up DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those overloads pass the fixed layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. The constructor fills
 * every field before a factory returns, so the fields can be read right after inflation.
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

import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;

import shape.meng.com.shape.LinerLayoutShape;

public abstract class ShapeLayoutBinding3 extends ViewDataBinding {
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
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final LinearLayout linearFourth;

  @NonNull
  public final LinearLayout linearFifth;

  @NonNull
  public final LinearLayout linearSixth;

  @NonNull
  public final LinearLayout linearSeventh;

  @NonNull
  public final LinearLayout linearEighth;

  @NonNull
  public final LinearLayout linearNinth;

  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecyclerFirst;

  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecyclerSecond;

  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecyclerThird;

  @NonNull
  public final LinerLayoutShape linerShapeFirst;

  @NonNull
  public final LinerLayoutShape linerShapeSecond;

  @NonNull
  public final LinerLayoutShape linerShapeThird;

  @NonNull
  public final TextView textLabel;

  /**
   * Parameters are matched by position: six ImageView, nine LinearLayout, three
   * NoScrollSwipeRecyclerView, three LinerLayoutShape, then one TextView. Within each run the
   * types are the same, so an out-of-order argument compiles and binds the wrong view.
   */
  protected ShapeLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
      ImageView iconFifth, ImageView iconSixth, LinearLayout linearFirst, LinearLayout linearSecond,
      LinearLayout linearThird, LinearLayout linearFourth, LinearLayout linearFifth,
      LinearLayout linearSixth, LinearLayout linearSeventh, LinearLayout linearEighth,
      LinearLayout linearNinth, NoScrollSwipeRecyclerView swipeRecyclerFirst,
      NoScrollSwipeRecyclerView swipeRecyclerSecond, NoScrollSwipeRecyclerView swipeRecyclerThird,
      LinerLayoutShape linerShapeFirst, LinerLayoutShape linerShapeSecond,
      LinerLayoutShape linerShapeThird, TextView textLabel) {
    // The base class receives the component, root and local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.linearFourth = linearFourth;
    this.linearFifth = linearFifth;
    this.linearSixth = linearSixth;
    this.linearSeventh = linearSeventh;
    this.linearEighth = linearEighth;
    this.linearNinth = linearNinth;
    this.swipeRecyclerFirst = swipeRecyclerFirst;
    this.swipeRecyclerSecond = swipeRecyclerSecond;
    this.swipeRecyclerThird = swipeRecyclerThird;
    this.linerShapeFirst = linerShapeFirst;
    this.linerShapeSecond = linerShapeSecond;
    this.linerShapeThird = linerShapeThird;
    this.textLabel = textLabel;
  }

  @NonNull
  public static ShapeLayoutBinding3 inflateView(@NonNull LayoutInflater inflater) {
    // Traced: this reaches inflateInternal with a null parent and attachToParent false, so the
    // root must be attached by the caller.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShapeLayoutBinding3 inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root joins parent during inflation; with false, parent only
    // provides layout params for the root.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ShapeLayoutBinding3 bindView(@NonNull View view) {
    // The view must be the root of item_combined_query_company_personnel_view; the result carries
    // no @NonNull annotation.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShapeLayoutBinding3 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is forwarded as given and may be null; the cast assumes this layout id maps to
    // this binding type.
    return (ShapeLayoutBinding3)inflateInternal(inflater, com.app.resources.R.layout.item_combined_query_company_personnel_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ShapeLayoutBinding3 inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ShapeLayoutBinding3)inflateInternal(inflater, com.app.resources.R.layout.item_combined_query_company_personnel_view, parent, attachToParent, component);
  }

  @Deprecated
  public static ShapeLayoutBinding3 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ShapeLayoutBinding3)bind(component, view, com.app.resources.R.layout.item_combined_query_company_personnel_view);
  }
}
