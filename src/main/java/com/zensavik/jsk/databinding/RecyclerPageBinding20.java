/*
 * Gives typed access to the views of the layout with resource id
 * ResourceIds.Colors.RECYCLER_PAGE_20. One member, headerLayout, is itself a binding for an
 * included layout rather than a view. Static bind overloads wrap an existing tree through
 * ViewDataBinding.bind, and static inflate overloads create one through inflateInternal, both with
 * that id. The abstract class leaves binding logic to a subclass that calls the protected
 * constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class RecyclerPageBinding20 extends ViewDataBinding {
  /**
   * Holds a nested binding, not a View, so the included layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ImageRelativeBinding headerLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayoutShape shapeLayout;

  @NonNull
  public final RecyclerViewLayout recyclerView;

  @NonNull
  public final TextShape titleShape;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The constructor takes the nested binding first, followed by six views. Any reordering by a
   * subclass would pair fields with the wrong views wherever the types coincide.
   */
  protected RecyclerPageBinding20(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding headerLayout, LinearLayout rootLayout,
      RelativeLayoutShape shapeLayout, RecyclerViewLayout recyclerView, TextShape titleShape,
      AppCompatTextView titleText, TextView subtitleText) {
    // The superclass is set up before any field, with _localFieldCount passed on as the number of
    // observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.shapeLayout = shapeLayout;
    this.recyclerView = recyclerView;
    this.titleShape = titleShape;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Defaults the component to DataBindingUtil.getDefaultComponent(), which may be null.
   */
  public static RecyclerPageBinding20 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecyclerPageBinding20 bind(@NonNull View view, @Nullable Object component) {
    // The cast raises ClassCastException if the binding created for this layout id is some other
    // type.
    return (RecyclerPageBinding20)bind(component, view, ResourceIds.Colors.RECYCLER_PAGE_20);
  }

  @NonNull
  public static RecyclerPageBinding20 inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerPageBinding20 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout parameters and the returned root
    // view is not yet in the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecyclerPageBinding20 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where the parent-aware inflate paths meet the layout id.
    return (RecyclerPageBinding20)inflateInternal(inflater, ResourceIds.Colors.RECYCLER_PAGE_20, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding20 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned tree is detached and carries no parent layout parameters.
    return (RecyclerPageBinding20)inflateInternal(inflater, ResourceIds.Colors.RECYCLER_PAGE_20, null, false, component);
  }
}
