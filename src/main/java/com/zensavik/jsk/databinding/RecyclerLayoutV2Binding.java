/*
 * Wraps the single RecyclerViewLayoutV2 of the
 * frag_provincial_integration_professional_technicians_list layout. Static factories obtain the
 * binding by inflating that layout with ViewDataBinding.inflateInternal or by binding an existing
 * view with ViewDataBinding.bind. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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
 * Typed access to the single RecyclerViewLayoutV2 in R.layout.frag_provincial_integration_professional_technicians_list. The field is
 * final and non-null.
 */
public abstract class RecyclerLayoutV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewLayoutV2 recycler;

  /**
   * The base constructor runs first with the component, root and local field count; only then is
   * the recycler reference stored.
   */
  protected RecyclerLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewLayoutV2 recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * Routes through the two-argument overload, so inflation uses a null root and attachToRoot false
   * and the returned root is unattached.
   */
  @NonNull
  public static RecyclerLayoutV2Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static RecyclerLayoutV2Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutV2Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is a RecyclerLayoutV2Binding.
    return (RecyclerLayoutV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_provincial_integration_professional_technicians_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutV2Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerLayoutV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_provincial_integration_professional_technicians_list, null, false, component);
  }

  public static RecyclerLayoutV2Binding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutV2Binding bindView(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerLayoutV2Binding)ViewDataBinding.bind(component, view, R.layout.frag_provincial_integration_professional_technicians_list);
  }
}
