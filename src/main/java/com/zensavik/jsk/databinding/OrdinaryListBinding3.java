/*
 * Typed holder for the layout_ordinary views: an included header binding and an
 * OrdinaryViewLayout2 list. Instances come from bindView, which wraps an inflated view, or from
 * inflateView, which inflates the layout itself. Both pass the fixed layout id to ViewDataBinding
 * and cast the result, and the shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.app.resources.R;

public abstract class OrdinaryListBinding3 extends ViewDataBinding {
  /**
   * This is the binding object of an included layout, not a view; its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ImageRelativeBinding headerInclude;

  @NonNull
  public final OrdinaryViewLayout2 listView;

  protected OrdinaryListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding headerInclude, OrdinaryViewLayout2 listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.listView = listView;
  }

  public static OrdinaryListBinding3 bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet every bindView call in this class goes through it.
   */
  @Deprecated
  public static OrdinaryListBinding3 bindView(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast assumes root was inflated from R.layout.layout_ordinary.
    return (OrdinaryListBinding3)bind(bindingComponent, root, R.layout.layout_ordinary);
  }

  @NonNull
  public static OrdinaryListBinding3 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrdinaryListBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryListBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added under root; with false it stays detached but gets
    // its layout parameters from root.
    return (OrdinaryListBinding3)inflateInternal(inflater, R.layout.layout_ordinary, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OrdinaryListBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root view carries no parent layout parameters yet.
    return (OrdinaryListBinding3)inflateInternal(inflater, R.layout.layout_ordinary, null, false, bindingComponent);
  }
}
