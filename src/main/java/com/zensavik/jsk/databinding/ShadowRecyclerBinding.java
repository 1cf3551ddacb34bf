/*
 * Gives the act_withdrawal_record layout a binding with five public final fields, among them a
 * ShadowLayout, a footer typed ImageGridBinding2 and two list layouts of different classes,
 * written once in the constructor. Existing trees go through bindView and new ones through
 * inflateView. Overloads without a component use DataBindingUtil.getDefaultComponent() and pass to
 * deprecated overloads, which are the only ones calling bind or inflateInternal.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;
import com.lihang.ShadowLayout;

public abstract class ShadowRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final ImageGridBinding2 footer;
  @NonNull
  public final ShadowLayout shadowCard;
  @NonNull
  public final OrdinaryViewLayout listLayout;
  @NonNull
  public final RecyclerViewLayout recyclerLayout;
  @NonNull
  public final TextView emptyText;

  /**
   * The base constructor needs the root and field count before any field here is written; Java
   * enforces that order.
   */
  protected ShadowRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageGridBinding2 footer, ShadowLayout shadowCard, OrdinaryViewLayout listLayout,
      RecyclerViewLayout recyclerLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.shadowCard = shadowCard;
    this.listLayout = listLayout;
    this.recyclerLayout = recyclerLayout;
    this.emptyText = emptyText;
  }

  public static ShadowRecyclerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShadowRecyclerBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id is fixed; a null component is passed to bind unchanged, and a binding of
    // another class makes the cast throw.
    return (ShadowRecyclerBinding) bind(_bindingComponent, view, R.layout.act_withdrawal_record);
  }

  @NonNull
  public static ShadowRecyclerBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShadowRecyclerBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Worked case: parent = frame and attachToParent = true give a root already added to frame, so
    // the caller must not add it again.
    return inflateView(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShadowRecyclerBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (ShadowRecyclerBinding) inflateInternal(layoutInflater, R.layout.act_withdrawal_record, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ShadowRecyclerBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _bindingComponent) {
    return (ShadowRecyclerBinding) inflateInternal(layoutInflater, R.layout.act_withdrawal_record, null, false, _bindingComponent);
  }
}
