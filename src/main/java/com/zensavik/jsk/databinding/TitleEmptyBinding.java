/*
 * Holds a nested ImageRelativeBinding header, a RecyclerViewLayout and a TextView for the layout
 * identified by ResourceIds.Colors.title_empty. bind wraps an existing root and the inflate
 * overloads create a new one, all through ViewDataBinding helpers keyed on that id. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

public abstract class TitleEmptyBinding extends ViewDataBinding {
  /**
   * The header is the binding object of a nested layout, so its views are reached through its own
   * fields, for example includeHeader.getRoot().
   */
  @androidx.annotation.NonNull

  public final ImageRelativeBinding includeHeader;

  @androidx.annotation.NonNull

  public final RecyclerViewLayout recyclerView;

  @androidx.annotation.NonNull

  public final TextView textView;

  protected TitleEmptyBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageRelativeBinding includeHeader,
      final RecyclerViewLayout recyclerView, final TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
    this.recyclerView = recyclerView;
    this.textView = textView;
    }

  public static TitleEmptyBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static TitleEmptyBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // Wraps a tree already inflated from the title_empty layout. A root from another layout will
    // not produce an object of this type.
    return (TitleEmptyBinding) ViewDataBinding.bind(component, view, com.app.resources.ResourceIds.Colors.title_empty);
  }

  @androidx.annotation.NonNull

  public static TitleEmptyBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static TitleEmptyBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    // Inflating with a null parent and false leaves the root detached, so the caller must add
    // getRoot() to a container itself.
    return (TitleEmptyBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.title_empty, null, false, component);
  }

  @androidx.annotation.NonNull

  public static TitleEmptyBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static TitleEmptyBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent,
      @androidx.annotation.Nullable final Object component) {
    // parent and attachToParent follow LayoutInflater rules: attaching only happens with a
    // non-null parent, and a parent passed with false only supplies LayoutParams.
    return (TitleEmptyBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.title_empty, parent, attachToParent, component);
  }
}
