/*
 * Typed access to the list widget and the two plain Views of the drawing review layout. bindView
 * wraps a view that is already inflated, and inflateView inflates the layout, optionally under a
 * parent. Every overload reaches ViewDataBinding.bind or inflateInternal with the same layout id
 * and casts the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * A RecyclerViewLayoutV2 framed by two plain Views, taken from R.layout.frag_provincial_integration_construction_drawing_review.
 */
public abstract class RecyclerViewPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewLayoutV2 recyclerView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The three views are stored in the order given; _localFieldCount goes on to ViewDataBinding
   * unchanged.
   */
  protected RecyclerViewPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewLayoutV2 recyclerView, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Calls the two-argument form with the default component.
   */
  public static RecyclerViewPanelBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bindView paths meet here, the only place in this class where bind is called.
   */
  @Deprecated
  public static RecyclerViewPanelBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast assumes root was inflated from R.layout.frag_provincial_integration_construction_drawing_review.
    return (RecyclerViewPanelBinding)bind(bindingComponent, root, R.layout.frag_provincial_integration_construction_drawing_review);
  }

  @NonNull
  public static RecyclerViewPanelBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerViewPanelBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through; only the component is filled in.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerViewPanelBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true the panel is added under root; otherwise root only supplies layout
    // parameters.
    return (RecyclerViewPanelBinding)inflateInternal(inflater, R.layout.frag_provincial_integration_construction_drawing_review, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerViewPanelBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the returned root view has no parent.
    return (RecyclerViewPanelBinding)inflateInternal(inflater, R.layout.frag_provincial_integration_construction_drawing_review, null, false, bindingComponent);
  }
}
