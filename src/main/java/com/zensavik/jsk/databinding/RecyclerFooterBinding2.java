/*
 * Provides a binding for the act_sky_monomer_info_list layout with five public final fields,
 * including a RecyclerViewLayoutV2 and a LinearLayout, all assigned once by the constructor.
 * bindView attaches to a tree already built; inflateView builds it first. Each short overload
 * supplies DataBindingUtil.getDefaultComponent() and hands off to a deprecated overload, which
 * calls ViewDataBinding.bind or inflateInternal.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

public abstract class RecyclerFooterBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageTextBinding8 titleBar;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final RecyclerViewLayoutV2 recyclerLayout;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final View divider;

  /**
   * Each argument is stored in the field of the same name; as the fields are final, this is their
   * only write.
   */
  protected RecyclerFooterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 titleBar, LinearLayout contentLayout, RecyclerViewLayoutV2 recyclerLayout,
      TextView emptyText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.recyclerLayout = recyclerLayout;
    this.emptyText = emptyText;
    this.divider = divider;
  }

  public static RecyclerFooterBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerFooterBinding2 bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Both bindView overloads end here; a null component reaches the base bind unchanged.
    return (RecyclerFooterBinding2) bind(_bindingComponent, view, R.layout.act_sky_monomer_info_list);
  }

  @NonNull
  public static RecyclerFooterBinding2 inflateView(@NonNull LayoutInflater layoutInflater) {
    return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerFooterBinding2 inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflateView(inflater, host, false) inflates with host's layout params and the
    // default component, returning a root that is not yet in host.
    return inflateView(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerFooterBinding2 inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (RecyclerFooterBinding2) inflateInternal(layoutInflater, R.layout.act_sky_monomer_info_list, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerFooterBinding2 inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false mean no container takes part in inflation, so the caller must attach
    // the root.
    return (RecyclerFooterBinding2) inflateInternal(layoutInflater, R.layout.act_sky_monomer_info_list, null, false, _bindingComponent);
  }
}
