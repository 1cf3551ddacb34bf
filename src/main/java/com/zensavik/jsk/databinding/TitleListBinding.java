/*
 * Gives typed access to the layout identified by ResourceIds.Colors.title_list, which holds a
 * nested ImageRelativeBinding header, a LinearLayout, a RecyclerViewLayout and two TextViews. It
 * shares the header type and recycler class with TitleEmptyBinding but adds the LinearLayout and a
 * second text view. Callers bind an existing root or inflate a new one, and each path ends in a
 * cast of a ViewDataBinding lookup on this layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

public abstract class TitleListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull

  public final ImageRelativeBinding includeHeader;

  @androidx.annotation.NonNull

  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull

  public final RecyclerViewLayout recyclerView;

  @androidx.annotation.NonNull

  public final TextView textViewFirst;

  @androidx.annotation.NonNull

  public final TextView textViewSecond;

  /**
   * textViewFirst and textViewSecond have the same type, so only their position tells them apart.
   * Exchanging the arguments would compile but swap the views.
   */
  protected TitleListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageRelativeBinding includeHeader,
      final LinearLayout linearLayout, final RecyclerViewLayout recyclerView,
      final TextView textViewFirst, final TextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    }

  public static TitleListBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static TitleListBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // The view must be the root of the title_list layout for the lookup and the cast to this type
    // to succeed.
    return (TitleListBinding) ViewDataBinding.bind(component, view, com.app.resources.ResourceIds.Colors.title_list);
  }

  @androidx.annotation.NonNull

  public static TitleListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static TitleListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    return (TitleListBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.title_list, null, false, component);
  }

  @androidx.annotation.NonNull

  public static TitleListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    // Adds only DataBindingUtil's default component and forwards parent and attachToParent
    // unchanged.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static TitleListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent,
      @androidx.annotation.Nullable final Object component) {
    // When attachToParent is true and parent is non-null, the root is added to parent during
    // inflation. Otherwise parent, if present, only supplies LayoutParams.
    return (TitleListBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.title_list, parent, attachToParent, component);
  }
}
