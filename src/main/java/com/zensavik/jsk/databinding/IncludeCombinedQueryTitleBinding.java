/*
 * Exposes the back button and title view of the combined query title layout as typed fields, and
 * offers static ways to get them: inflate builds a new view tree from the layout resource, while
 * bind wraps a tree that already exists. Each short overload fills in the default binding
 * component and forwards to its longer form, which hands the layout id to ViewDataBinding. The
 * instance returned is a concrete subclass whose constructor has already located both views.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Title bar of the combined query screen: back button and title.
 */
public abstract class IncludeCombinedQueryTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Subclasses pass in the views they found in the layout; the count of observed local fields is
   * handed straight to ViewDataBinding.
   */
  protected IncludeCombinedQueryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeCombinedQueryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to root; with false, root
    // only supplies layout parameters for the top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCombinedQueryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded untouched; the layout id decides both which layout is inflated
    // and which binding is built for it.
    return ViewDataBinding.<IncludeCombinedQueryTitleBinding>inflateInternal(inflater, R.layout.include_combined_query_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCombinedQueryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the top element's layout parameters are not resolved against any
    // container until the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCombinedQueryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeCombinedQueryTitleBinding>inflateInternal(inflater, R.layout.include_combined_query_title, null, false, component);
  }

  /**
   * The view should be the top element of a tree inflated from this same layout, because the
   * lookup is made with this layout id.
   */
  public static IncludeCombinedQueryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCombinedQueryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCombinedQueryTitleBinding)bind(component, view, R.layout.include_combined_query_title);
  }
}
