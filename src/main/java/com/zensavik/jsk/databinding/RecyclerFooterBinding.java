/*
 * Keeps a footer container and its two line views for one layout, together with the factory
 * methods that build a binding for it. Shorter overloads add DataBindingUtil's default component
 * and call the deprecated ones. Those pass R.layout.frag_water_conservancy_details_project_award
 * to inflateInternal or ViewDataBinding.bind and cast the returned binding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

/**
 * Typed handle on R.layout.frag_water_conservancy_details_project_award: footerLayout plus the plain views footerBottomLine and
 * footerTopLine.
 */
public abstract class RecyclerFooterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewLayoutV2 footerLayout;

  @NonNull
  public final View footerBottomLine;

  @NonNull
  public final View footerTopLine;

  /**
   * The two plain View parameters come bottom line first, then top line, and swapping them at the
   * call site would swap the fields.
   */
  protected RecyclerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewLayoutV2 footerLayout, View footerBottomLine, View footerTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.footerBottomLine = footerBottomLine;
    this.footerTopLine = footerTopLine;
  }

  @NonNull
  public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller attaches the returned root
    // itself.
    return (RecyclerFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_water_conservancy_details_project_award, null, false, component);
  }

  @NonNull
  public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root before the binding is returned.
    return (RecyclerFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_water_conservancy_details_project_award, root, attachToRoot, component);
  }

  public static RecyclerFooterBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerFooterBinding)ViewDataBinding.bind(component, view, R.layout.frag_water_conservancy_details_project_award);
  }
}
