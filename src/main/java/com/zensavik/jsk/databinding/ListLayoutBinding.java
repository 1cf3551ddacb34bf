/*
 * Gives typed access to a special-subject screen: an included title bar, a container, a recycler
 * wrapper and a shape view with a label. The static inflate methods build the tree and binding
 * together, while bind wraps a tree built earlier. Either way ViewDataBinding creates the concrete
 * subclass, whose constructor sets each final field once.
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Holds the views of R.layout.act_special_subject. titleBar is a nested binding whose views are reached
 * through it.
 */
public abstract class ListLayoutBinding extends ViewDataBinding {
  /**
   * Reach the title bar's child views through this binding's fields, not as direct children of
   * this one.
   */
  @NonNull
  public final ImageRelativeBinding titleBar;

  @NonNull
  public final LinearLayout container;

  /**
   * Wraps the list in a project layout type rather than a plain RecyclerView, so list setup goes
   * through this wrapper's own API.
   */
  @NonNull
  public final RecyclerViewLayout recyclerLayout;

  @NonNull
  public final TextShape shape;

  @NonNull
  public final TextView label;

  /**
   * Parameter order matches the field order. The base class receives its three arguments before
   * any field is assigned.
   */
  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding titleBar, LinearLayout container, RecyclerViewLayout recyclerLayout,
      TextShape shape, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.container = container;
    this.recyclerLayout = recyclerLayout;
    this.shape = shape;
    this.label = label;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent layout params. The caller adds getRoot() to a window
    // or container.
    return ViewDataBinding.<ListLayoutBinding>inflateInternal(inflater, R.layout.act_special_subject, null, false, component);
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once. False only borrows root's layout params.
    return ViewDataBinding.<ListLayoutBinding>inflateInternal(inflater, R.layout.act_special_subject, root, attachToRoot, component);
  }

  public static ListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of act_special_subject. Any other layout's view will not yield this
    // binding.
    return (ListLayoutBinding) ViewDataBinding.bind(component, view, R.layout.act_special_subject);
  }
}
