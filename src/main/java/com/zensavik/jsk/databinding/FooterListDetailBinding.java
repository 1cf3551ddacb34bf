/*
 * Exposes the five views of the layout identified by ResourceIds.Colors.footer_list_detail: a
 * nested ImageTextBinding8 title bar, a LinearLayout, a RecyclerViewLayoutV2, a TextView and a
 * plain View. Instances come only from bind, which wraps an existing root, or from inflate, which
 * builds a new tree. Both routes go through ViewDataBinding helpers keyed on that layout id, and
 * the no-component overloads fill in DataBindingUtil's default component.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

public abstract class FooterListDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull

  public final ImageTextBinding8 titleBar;

  @androidx.annotation.NonNull

  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull

  public final RecyclerViewLayoutV2 recyclerView;

  @androidx.annotation.NonNull

  public final TextView textView;

  /**
   * Declared as a plain View, so only View methods are available without a cast, whatever element
   * the layout uses here.
   */
  @androidx.annotation.NonNull

  public final View footerView;

  protected FooterListDetailBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageTextBinding8 titleBar, final LinearLayout linearLayout,
      final RecyclerViewLayoutV2 recyclerView, final TextView textView, final View footerView) {
    // The base constructor must run before the fields are set. It records the component and root
    // view, and _localFieldCount sizes its array of observers for bound variables.
    super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.footerView = footerView;
    }

  public static FooterListDetailBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static FooterListDetailBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    return (FooterListDetailBinding) ViewDataBinding.bind(component, view, com.app.resources.ResourceIds.Colors.footer_list_detail);
  }

  @androidx.annotation.NonNull

  public static FooterListDetailBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static FooterListDetailBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    return (FooterListDetailBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.footer_list_detail, null, false, component);
  }

  @androidx.annotation.NonNull

  public static FooterListDetailBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static FooterListDetailBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent,
      @androidx.annotation.Nullable final Object component) {
    // The only difference between this overload and the three-argument one is the explicit
    // component. parent and attachToParent follow LayoutInflater rules, so attaching has no effect
    // when parent is null.
    return (FooterListDetailBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.footer_list_detail, parent, attachToParent, component);
  }
}
