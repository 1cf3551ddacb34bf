/*
 * Exposes the views of layout act_provincial_integration_construction_drawing_review_details.
 * These are a nested title bar binding, a LinearLayout container, an OrdinaryViewLayout, a
 * RecyclerView, two TextShape views, a label and two divider views. The static inflate and bind
 * overloads are the only way to obtain an instance. Those without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public abstract class TitledListBinding extends ViewDataBinding {
  /**
   * Nested binding; the title bar's views are reached through titleBar's own fields.
   */
  @NonNull
  public final ImageTextBinding8 titleBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textShapeFirst and textShapeSecond come from separate constructor arguments, so swapping their
   * order at construction would swap which view each field refers to.
   */
  @NonNull
  public final TextShape textShapeFirst;

  @NonNull
  public final TextShape textShapeSecond;

  @NonNull
  public final TextView label;

  /**
   * Both dividers are typed only as View, so setting visibility or background is all that is
   * available without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Nine views are assigned one to one to final fields after ViewDataBinding has been initialised
   * by super.
   */
  protected TitledListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 titleBar, LinearLayout container, OrdinaryViewLayout listLayout,
      RecyclerView recyclerView, TextShape textShapeFirst, TextShape textShapeSecond,
      TextView label, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.container = container;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.textShapeFirst = textShapeFirst;
    this.textShapeSecond = textShapeSecond;
    this.label = label;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static TitledListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree; the caller attaches getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitledListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id used here must stay identical to the one in bind, so that both paths produce
    // and accept the same tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_provincial_integration_construction_drawing_review_details, root, attachToRoot, component);
  }

  @NonNull
  public static TitledListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitledListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the result is never attached here, whatever
    // component is passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_provincial_integration_construction_drawing_review_details, null, false, component);
  }

  public static TitledListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitledListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the top view of act_provincial_integration_construction_drawing_review_details; the
    // returned binding is cast to this type without any further check.
    return (TitledListBinding)ViewDataBinding.bind(component, view, R.layout.act_provincial_integration_construction_drawing_review_details);
  }
}
