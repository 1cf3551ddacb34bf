package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

/**
 * Holds the three views of recycler_layout7. Callers get instances through the static bind and
 * inflate methods, all of which resolve against that one layout id.
 */
public abstract class RecyclerLayoutBinding7 extends ViewDataBinding {
 
  
  /**
   * _localFieldCount goes straight to ViewDataBinding. The three views are kept as final
   * references for the life of the binding.
   */
  protected RecyclerLayoutBinding7(Object _bindingComponent, View _root, int _localFieldCount
      ,  RecyclerViewLayoutV2 recyclerView,  View topView,  View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.bottomView = bottomView;
  }

 
@androidx.annotation.NonNull  public final RecyclerViewLayoutV2 recyclerView;

 
@androidx.annotation.NonNull  public final View topView;

 
@androidx.annotation.NonNull  public final View bottomView;

  
   
  /**
   * Binds an already inflated view, using the default binding component.
   */
  public static RecyclerLayoutBinding7 bind(@androidx.annotation.NonNull View root) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, and
    // may be null.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, using the given binding component.
   */
  @Deprecated
  public static RecyclerLayoutBinding7 bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
    // root must be the root of an inflated recycler_layout7. The cast relies on the layout id
    // passed here choosing this binding type.
    return (RecyclerLayoutBinding7)bind(bindingComponent, root, com.app.resources.R.layout.frag_provincial_integration_construction_permit_essential_info);
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   */
  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding7 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for {@code root}, using the default binding component.
   */
  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding7 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                               boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for {@code root}, using the given binding component.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding7 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                               boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return (RecyclerLayoutBinding7)inflateInternal(inflater, com.app.resources.R.layout.frag_provincial_integration_construction_permit_essential_info,
                              root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the layout without a parent, using the given binding component.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding7 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Without a parent, the layout_* attributes on the layout's root element are not applied until
    // the view is added somewhere.
    return (RecyclerLayoutBinding7)inflateInternal(inflater, com.app.resources.R.layout.frag_provincial_integration_construction_permit_essential_info, null, false, bindingComponent);
  }
}
