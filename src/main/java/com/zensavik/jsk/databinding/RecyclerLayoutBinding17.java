/*
 * Exposes the single RecyclerViewLayout of layout frag_news. Callers either inflate the layout
 * with an inflate overload or wrap an existing view with bind. Overloads without a component pass
 * the default component, and every path ends in ViewDataBinding, which selects the concrete
 * subclass by this layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

public abstract class RecyclerLayoutBinding17 extends ViewDataBinding {

  @NonNull
  public final RecyclerViewLayout recyclerLayout;

  /**
   * Only subclasses construct this; the view is stored unchanged in recyclerLayout.
   */
  protected RecyclerLayoutBinding17(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewLayout recyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLayout = recyclerLayout;
  }

  @NonNull
  public static RecyclerLayoutBinding17 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the view is added to
   * root at once.
   */
  @NonNull
  public static RecyclerLayoutBinding17 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerLayoutBinding17 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerLayoutBinding17 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_news, null, false, component);
  }

  /**
   * Wraps a view already inflated from frag_news instead of inflating a new one.
   */
  public static RecyclerLayoutBinding17 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding17 bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerLayoutBinding17)ViewDataBinding.bind(component, view, R.layout.frag_news);
  }
}
