/*
 * Gives typed access to the views of the layout frag_home_search_bidding and builds that binding
 * either by inflating the layout or by binding an existing root view. The public factories without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads. Those overloads hand the fixed layout id to ViewDataBinding.inflateInternal or bind
 * and cast what comes back. Every view field is final and is filled by the constructor, which a
 * concrete subclass calls before any factory returns the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

/**
 * Abstract, so the object a factory returns is the subclass registered for
 * frag_home_search_bidding; if that id were registered to a different binding type, the cast in
 * each factory would throw ClassCastException.
 */
public abstract class FragmentRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final LinearLayout layoutSixth;

  @NonNull
  public final LinearLayout layoutSeventh;

  @NonNull
  public final LinearLayout layoutEighth;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final LinearLayout layoutNinth;

  @NonNull
  public final LinearLayout layoutTenth;

  @NonNull
  public final RecyclerViewLayout recyclerLayout;

  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecyclerFirst;

  @NonNull
  public final NoScrollRecyclerView recyclerMain;

  @NonNull
  public final NoScrollRecyclerView recyclerSecond;

  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecyclerSecond;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final DrawableCenterTextView drawableTextFirst;

  @NonNull
  public final DrawableCenterTextView drawableTextSecond;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final DrawableCenterTextView drawableTextThird;

  @NonNull
  public final TextView textHint;

  /**
   * Declared as plain View, so calling anything beyond View methods on it needs a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * The 28 view parameters are matched by position. Many share a type: ten LinearLayout, four
   * AppCompatImageView, three DrawableCenterTextView and two each of NoScrollRecyclerView and
   * NoScrollSwipeRecyclerView. Swapping two of the same type still compiles but silently binds the
   * wrong view to a field.
   */
  protected FragmentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird,
      AppCompatImageView iconFourth, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth,
      LinearLayout layoutSixth, LinearLayout layoutSeventh, LinearLayout layoutEighth,
      RelativeLayout relativeLayout, OrdinaryViewLayout ordinaryLayout, LinearLayout layoutNinth,
      LinearLayout layoutTenth, RecyclerViewLayout recyclerLayout,
      NoScrollSwipeRecyclerView swipeRecyclerFirst, NoScrollRecyclerView recyclerMain,
      NoScrollRecyclerView recyclerSecond, NoScrollSwipeRecyclerView swipeRecyclerSecond,
      NestedScrollView scrollContainer, DrawableCenterTextView drawableTextFirst,
      DrawableCenterTextView drawableTextSecond, TextView textLabel,
      DrawableCenterTextView drawableTextThird, TextView textHint, View dividerView) {
    // The component, root and local field count go to ViewDataBinding unchanged; this class keeps
    // no copy of them.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.relativeLayout = relativeLayout;
    this.ordinaryLayout = ordinaryLayout;
    this.layoutNinth = layoutNinth;
    this.layoutTenth = layoutTenth;
    this.recyclerLayout = recyclerLayout;
    this.swipeRecyclerFirst = swipeRecyclerFirst;
    this.recyclerMain = recyclerMain;
    this.recyclerSecond = recyclerSecond;
    this.swipeRecyclerSecond = swipeRecyclerSecond;
    this.scrollContainer = scrollContainer;
    this.drawableTextFirst = drawableTextFirst;
    this.drawableTextSecond = drawableTextSecond;
    this.textLabel = textLabel;
    this.drawableTextThird = drawableTextThird;
    this.textHint = textHint;
    this.dividerView = dividerView;
  }

  @NonNull
  public static FragmentRecyclerBinding inflateView(@NonNull LayoutInflater inflater) {
    // Traced: inflateView(inflater) calls inflateInternal(inflater, frag_home_search_bidding,
    // null, false, default component), so the returned root has no parent until the caller
    // attaches it.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecyclerBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent as part of inflation; when false,
    // parent is used only to build the root's layout params.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecyclerBinding bindView(@NonNull View view) {
    // Returns without a @NonNull promise; the view passed in must already be the root of
    // frag_home_search_bidding.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed on as given and may be null.
    return (FragmentRecyclerBinding)inflateInternal(inflater, com.app.resources.R.layout.frag_home_search_bidding, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentRecyclerBinding)inflateInternal(inflater, com.app.resources.R.layout.frag_home_search_bidding, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentRecyclerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecyclerBinding)bind(component, view, com.app.resources.R.layout.frag_home_search_bidding);
  }
}
