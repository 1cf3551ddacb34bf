/*
 * Abstract holder for the four views of one layout, with static helpers that inflate that layout
 * or bind an already inflated view and return the result cast to this type. Each overload without
 * a component argument fills in DataBindingUtil's default component and delegates to the
 * deprecated variant that takes one explicitly.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.app.resources.R;

/**
 * Views of R.layout.share_thumbnail_sky_achievement_details_view. The concrete subclass the binding library picks for that
 * layout sets each final field once, in the constructor.
 */
public abstract class RecyclerTextViewsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NoTouchScrollRecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  /**
   * Forwards the count of observed local fields to ViewDataBinding and keeps the four views
   * supplied by the subclass.
   */
  protected RecyclerTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoTouchScrollRecyclerView recyclerView, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * The view must be the root of R.layout.share_thumbnail_sky_achievement_details_view, because the result is cast to this
   * type.
   */
  public static RecyclerTextViewsBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates to the two-argument bind using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextViewsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to choose the binding class; the component may be
    // null.
    return (RecyclerTextViewsBinding)ViewDataBinding.bind(component, view, R.layout.share_thumbnail_sky_achievement_details_view);
  }

  @androidx.annotation.NonNull
  public static RecyclerTextViewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Reaches the (inflater, component) overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
   * with attachToRoot true the view is also added to it.
   */
  @androidx.annotation.NonNull
  public static RecyclerTextViewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerTextViewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (RecyclerTextViewsBinding)inflateInternal(inflater, R.layout.share_thumbnail_sky_achievement_details_view, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerTextViewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing a null parent and false means the inflated root gets no layout params from a
    // container and is not attached anywhere.
    return (RecyclerTextViewsBinding)inflateInternal(inflater, R.layout.share_thumbnail_sky_achievement_details_view, null, false, component);
  }
}
