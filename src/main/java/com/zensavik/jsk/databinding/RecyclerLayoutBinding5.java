/*
 * Declares an abstract binding type that exposes a RecyclerViewLayoutV2 and two plain views, plus
 * static factories that create or attach instances for a single layout resource. The inflate
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts call ViewDataBinding.inflateInternal with the same layout id.
 * bind works the same way: the one-argument form passes the default component and delegates to the
 * two-argument form. Each subclass supplies the three views through the protected constructor, and
 * they stay fixed for the binding's lifetime.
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
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

/**
 * Binding for a list with two divider views.
 */
public abstract class RecyclerLayoutBinding5 extends ViewDataBinding {
  @NonNull
  public final RecyclerViewLayoutV2 recyclerView;

  @NonNull
  public final View primaryView;

  @NonNull
  public final View secondaryView;

  /**
   * The three views are stored as final fields after the base constructor runs, and they are never
   * reassigned; the local field count is passed on unchanged.
   */
  protected RecyclerLayoutBinding5(Object _bindingComponent, View _root, int _localFieldCount, RecyclerViewLayoutV2 recyclerView, View primaryView, View secondaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  @NonNull
  public static RecyclerLayoutBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers without a component of their own get the same
    // result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerLayoutBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout resource into root when attachToRoot is true, and returns the binding
    // that ViewDataBinding builds for the inflated tree.
    return ViewDataBinding.<RecyclerLayoutBinding5>inflateInternal(inflater, R.layout.frag_provincial_integration_completion_filing_essential_info, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerLayoutBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerLayoutBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<RecyclerLayoutBinding5>inflateInternal(inflater, R.layout.frag_provincial_integration_completion_filing_essential_info, null, false, component);
  }

  public static RecyclerLayoutBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding5 bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated; the cast assumes that view was
    // inflated from this same layout resource.
    return (RecyclerLayoutBinding5) bind(component, view, R.layout.frag_provincial_integration_completion_filing_essential_info);
  }
}
