/*
 * Holds typed references to the views of one layout, plus static factories that produce them
 * either by binding a view already inflated from that layout or by inflating a new one. The bind
 * path runs from bindView through bindViewWith to ViewDataBinding.bind. The inflate paths run from
 * inflateView through inflateViewComponent, and from inflateViewAttach through inflateViewWith,
 * and both end in ViewDataBinding.inflateInternal. Every path passes
 * ResourceIds.Colors.dualRecycler as the layout id, so a change to that id has to be made in all
 * three library calls.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

/**
 * Abstract, so instances come from the static factories below rather than from direct
 * construction. Every view field is final and is set exactly once in the constructor.
 */
public abstract class DualRecyclerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageTextBinding includedBinding;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final OrdinaryViewLayout listLayout;

  /**
   * The two lists have different custom recycler types, so code written for one cannot be handed
   * the other.
   */
  @androidx.annotation.NonNull
  public final NoScrollRecyclerView firstList;

  @androidx.annotation.NonNull
  public final NoTouchScrollRecyclerView secondList;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  /**
   * All five status labels are TextView, so only the constructor's argument order ties each field
   * to its view. Swapping two of those arguments still compiles.
   */
  @androidx.annotation.NonNull
  public final TextView statusLabel1;

  @androidx.annotation.NonNull
  public final TextView statusLabel2;

  @androidx.annotation.NonNull
  public final TextView statusLabel3;

  @androidx.annotation.NonNull
  public final TextView statusLabel4;

  @androidx.annotation.NonNull
  public final TextView statusLabel5;

  @androidx.annotation.NonNull
  public final View dividerView;

  protected DualRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding includedBinding, LinearLayout contentLayout, OrdinaryViewLayout listLayout,
      NoScrollRecyclerView firstList, NoTouchScrollRecyclerView secondList,
      NestedScrollView scrollView, TextView statusLabel1, TextView statusLabel2,
      TextView statusLabel3, TextView statusLabel4, TextView statusLabel5, View dividerView) {
    // Must run before any field is assigned, as Java requires. _localFieldCount is passed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.scrollView = scrollView;
    this.statusLabel1 = statusLabel1;
    this.statusLabel2 = statusLabel2;
    this.statusLabel3 = statusLabel3;
    this.statusLabel4 = statusLabel4;
    this.statusLabel5 = statusLabel5;
    this.dividerView = dividerView;
  }

  /**
   * Delegates with the library's default binding component. The result is cast to this class, so a
   * view whose binding has another type throws ClassCastException.
   */
  public static DualRecyclerBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DualRecyclerBinding bindViewWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (DualRecyclerBinding)ViewDataBinding.bind(_bindingComponent, view, ResourceIds.Colors.dualRecycler);
  }

  @androidx.annotation.NonNull
  public static DualRecyclerBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // For example, inflateView(inflater) becomes inflateInternal(inflater, id, null, false,
    // default component), so the new root view has no parent.
    return inflateViewComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DualRecyclerBinding inflateViewAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
    // For example, inflateViewAttach(inflater, parent, false) keeps parent only for layout
    // parameters and does not add the view to it. Passing true also adds the view to parent.
    return inflateViewWith(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DualRecyclerBinding inflateViewWith(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (DualRecyclerBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.dualRecycler, root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DualRecyclerBinding inflateViewComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Same as calling inflateViewWith with a null root and attachToParent false.
    return (DualRecyclerBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.dualRecycler, null, false, _bindingComponent);
  }
}
