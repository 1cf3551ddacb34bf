/*
 * Holds final references to a RecyclerViewLayoutV2 and two plain View dividers from the
 * frag_sky_construction_drawing_review layout. The static bind and inflate methods pass that
 * layout id to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil's default component. The constructor hands setup to ViewDataBinding, then stores
 * the three views.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

/**
 * Abstract; instances come only from the static factories, which return the ViewDataBinding result
 * typed as this class.
 */
public abstract class RecyclerDividerBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerViewLayoutV2 recyclerViewLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * divider1 and divider2 share the type View, so they are assigned by position and swapping them
   * at the call site would go unnoticed.
   */
  protected RecyclerDividerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewLayoutV2 recyclerViewLayout, View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLayout = recyclerViewLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  public static RecyclerDividerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerDividerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because ViewDataBinding.bind returns the base type; the view must be
    // the root of frag_sky_construction_drawing_review.
    return (RecyclerDividerBinding2)ViewDataBinding.bind(component, view, R.layout.frag_sky_construction_drawing_review);
  }

  @NonNull
  public static RecyclerDividerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerDividerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerDividerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_sky_construction_drawing_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerDividerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so top-level layout parameters
    // stay unset until a caller adds the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_sky_construction_drawing_review, null, false, component);
  }
}
