/*
 * Holds the two views of frag_proposed_project together with the factories that create or attach
 * the binding. Callers use inflate when they need a new view tree and bind when the view already
 * exists. Both routes reach ViewDataBinding with R.layout.frag_proposed_project and cast the
 * result to this type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Typed handle on R.layout.frag_proposed_project, which holds two views: listLayout and recyclerLayout.
 */
public abstract class OrdinaryListBinding extends ViewDataBinding {
  @NonNull
  public final OrdinaryViewLayout2 listLayout;

  @NonNull
  public final RecyclerViewLayout recyclerLayout;

  /**
   * listLayout and recyclerLayout are stored in this parameter order after ViewDataBinding has
   * been set up with the root and local field count.
   */
  protected OrdinaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrdinaryViewLayout2 listLayout, RecyclerViewLayout recyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.recyclerLayout = recyclerLayout;
  }

  @NonNull
  public static OrdinaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent that is not attached to anything.
    return (OrdinaryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_proposed_project, null, false, component);
  }

  @NonNull
  public static OrdinaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent, if given, supplies layout parameters for the inflated root.
    return (OrdinaryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_proposed_project, root, attachToRoot, component);
  }

  public static OrdinaryListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdinaryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one.
    return (OrdinaryListBinding)ViewDataBinding.bind(component, view, R.layout.frag_proposed_project);
  }
}
