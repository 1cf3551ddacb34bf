/*
 * Gives typed access to one layout's views: a nested ImageTextBinding8 header, a body
 * LinearLayout, an OrdinaryViewLayout, a RecyclerView, two TextShape views, a label and two
 * divider views. The public bind and inflate methods supply DataBindingUtil's default component
 * and pass through the deprecated variants to ViewDataBinding with the id
 * ResourceIds.Colors.shape_list. The returned binding is cast to this class.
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

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

import shape.meng.com.shape.TextShape;

public abstract class ShapeListBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final com.zensavik.jsk.databinding.ImageTextBinding8 headerLayout;

  @NonNull
  public final LinearLayout bodyPanel;

  @NonNull
  public final OrdinaryViewLayout contentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final TextShape firstShape;

  @NonNull
  public final TextShape secondShape;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Pairs of same-typed arguments, firstShape and secondShape, and topDivider and bottomDivider,
   * are matched only by position, so reordering them compiles but swaps the views. The superclass
   * is set up before any field is assigned.
   */
  protected ShapeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zensavik.jsk.databinding.ImageTextBinding8 headerLayout, LinearLayout bodyPanel,
      OrdinaryViewLayout contentLayout, androidx.recyclerview.widget.RecyclerView recyclerView,
      TextShape firstShape, TextShape secondShape, TextView labelText, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyPanel = bodyPanel;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.firstShape = firstShape;
    this.secondShape = secondShape;
    this.labelText = labelText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Uses the default component and forwards to bindComponent.
   */
  public static ShapeListBinding bind(@NonNull View root) {
    return bindComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeListBinding bindComponent(@NonNull View root,
      @Nullable Object component) {
    // If the library gives back a different binding class for this id, the cast throws
    // ClassCastException.
    return (ShapeListBinding)ViewDataBinding.bind(component, root, com.app.resources.ResourceIds.Colors.shape_list);
  }

  @NonNull
  public static ShapeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: no parent and no attachment.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShapeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves root and attachToRoot as given and adds only the default component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShapeListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShapeListBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.shape_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShapeListBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned getRoot(), since no parent is supplied here.
    return (ShapeListBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.shape_list, null, false, component);
  }
}
