/*
 * Gives final, typed access to five views of the frag_monitor_report layout: a LinearLayout, an
 * OrdinaryViewLayout, a RecyclerViewLayoutV2, a plain RecyclerView and a divider View. Callers go
 * through the static bind or inflate methods, which pass this layout id to ViewDataBinding, with
 * the default component from DataBindingUtil when none is given. The constructor runs the
 * superclass setup, then stores each view argument in the field of the same name.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

public abstract class RecyclerListBinding10 extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final OrdinaryViewLayout ordinaryViewLayout;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerViewLayout;

  /**
   * Typed as the AndroidX RecyclerView itself, so callers can set its adapter and layout manager
   * directly without a cast.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  /**
   * Arguments arrive in declaration order and are assigned one-to-one; each has a distinct type
   * except that the last, divider, is a plain View.
   */
  protected RecyclerListBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, OrdinaryViewLayout ordinaryViewLayout,
      RecyclerViewLayoutV2 recyclerViewLayout, RecyclerView recyclerView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.ordinaryViewLayout = ordinaryViewLayout;
    this.recyclerViewLayout = recyclerViewLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  public static RecyclerListBinding10 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding10 bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of frag_monitor_report; the cast is needed because
    // ViewDataBinding.bind returns the base type.
    return (RecyclerListBinding10)ViewDataBinding.bind(component, view, R.layout.frag_monitor_report);
  }

  @NonNull
  public static RecyclerListBinding10 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards; when attachToRoot is true the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerListBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_monitor_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerListBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the hierarchy comes back detached and its top-level layout parameters are
    // not applied until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_monitor_report, null, false, component);
  }
}
