/*
 * Gives typed access to the layout identified by ResourceIds.Colors.header_recycler: a nested
 * IconGridBinding, a LinearLayout, a RecyclerViewLayout, a TextShape and two TextViews. Callers
 * either inflate the layout or bind an existing root. Every overload ends in a ViewDataBinding
 * static helper with the same layout id, whose result is cast to this type, and the no-component
 * variants pass DataBindingUtil's default component.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

import shape.meng.com.shape.TextShape;

public abstract class HeaderRecyclerBinding extends ViewDataBinding {
  /**
   * A binding object for a nested layout, not a single view. Its own fields and getRoot() give
   * access to the nested views.
   */
  @androidx.annotation.NonNull

  public final IconGridBinding includeEmpty;

  @androidx.annotation.NonNull

  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull

  public final RecyclerViewLayout recyclerView;

  @androidx.annotation.NonNull

  public final TextShape textShape;

  @androidx.annotation.NonNull

  public final TextView textViewFirst;

  @androidx.annotation.NonNull

  public final TextView textViewSecond;

  /**
   * textViewFirst and textViewSecond share a type, so they are told apart only by argument
   * position. Swapping them in a call would compile but mix the views up.
   */
  protected HeaderRecyclerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final IconGridBinding includeEmpty,
      final LinearLayout linearLayout, final RecyclerViewLayout recyclerView,
      final TextShape textShape, final TextView textViewFirst, final TextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
        this.includeEmpty = includeEmpty;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textShape = textShape;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    }

  public static HeaderRecyclerBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static HeaderRecyclerBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // Wraps an existing tree rather than inflating a new one, and the tree must be rooted in the
    // header_recycler layout.
    return (HeaderRecyclerBinding) ViewDataBinding.bind(component, view, com.app.resources.ResourceIds.Colors.header_recycler);
  }

  @androidx.annotation.NonNull

  public static HeaderRecyclerBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static HeaderRecyclerBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    return (HeaderRecyclerBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.header_recycler, null, false, component);
  }

  @androidx.annotation.NonNull

  public static HeaderRecyclerBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static HeaderRecyclerBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent,
      @androidx.annotation.Nullable final Object component) {
    // If parent is non-null and attachToParent is true, the root is added to parent during
    // inflation. If attachToParent is false, parent only supplies LayoutParams for the root.
    return (HeaderRecyclerBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.header_recycler, parent, attachToParent, component);
  }
}
