/*
 * Binds the views of layout act_sky_achievement_details. These are an included header binding, a
 * LinearLayout container, an OrdinaryViewLayout, two recycler views of different classes, a
 * NestedScrollView, four labels and a plain footer view. Instances come only from the static
 * factories. The component-free overloads add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads that take a component. Those pass R.layout.act_sky_achievement_details
 * to ViewDataBinding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

public abstract class ScrollRecyclerBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; its views are reached as headerLayout's own fields.
   */
  @NonNull
  public final ImageTextBinding headerLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  /**
   * recyclerView and touchlessRecyclerView are distinct views of different classes, so an adapter
   * set on one does not affect the other.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final NoTouchScrollRecyclerView touchlessRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Typed only as View, so code that needs a more specific API on it has to cast.
   */
  @NonNull
  public final View footer;

  /**
   * Eleven views are assigned one to one to final fields; the base constructor receives the
   * component, root and local field count.
   */
  protected ScrollRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding headerLayout, LinearLayout container, OrdinaryViewLayout listLayout,
      NoScrollRecyclerView recyclerView, NoTouchScrollRecyclerView touchlessRecyclerView,
      NestedScrollView scrollView, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth, View footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.container = container;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.touchlessRecyclerView = touchlessRecyclerView;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.footer = footer;
  }

  @NonNull
  public static ScrollRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves through the two-argument overload with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is appended to root as part of
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_sky_achievement_details, root, attachToRoot, component);
  }

  @NonNull
  public static ScrollRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as above, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: root is null and attachToRoot is false regardless of the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_sky_achievement_details, null, false, component);
  }

  public static ScrollRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from act_sky_achievement_details gives a result of this type; the cast
    // performs no other validation.
    return (ScrollRecyclerBinding)ViewDataBinding.bind(component, view, R.layout.act_sky_achievement_details);
  }
}
