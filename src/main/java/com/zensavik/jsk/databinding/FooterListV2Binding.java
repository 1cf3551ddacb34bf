/*
 * Exposes the same five view types and names as FooterListDetailBinding, but for the layout
 * identified by ResourceIds.Colors.footer_list_v2. Because each class casts the result of a lookup
 * on its own layout id, the two bindings cannot stand in for each other. bind wraps an existing
 * root, the inflate overloads create one, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

public abstract class FooterListV2Binding extends ViewDataBinding {
  /**
   * The nested title bar's binding object, whose views are reached through its own fields rather
   * than through this class.
   */
  @androidx.annotation.NonNull

  public final ImageTextBinding8 titleBar;

  @androidx.annotation.NonNull

  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull

  public final RecyclerViewLayoutV2 recyclerView;

  @androidx.annotation.NonNull

  public final TextView textView;

  @androidx.annotation.NonNull

  public final View footerView;

  protected FooterListV2Binding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageTextBinding8 titleBar, final LinearLayout linearLayout,
      final RecyclerViewLayoutV2 recyclerView, final TextView textView, final View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.footerView = footerView;
    }

  public static FooterListV2Binding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static FooterListV2Binding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // The view passed in must be the root of the footer_list_v2 layout for the lookup and the cast
    // to this type to succeed.
    return (FooterListV2Binding) ViewDataBinding.bind(component, view, com.app.resources.ResourceIds.Colors.footer_list_v2);
  }

  @androidx.annotation.NonNull

  public static FooterListV2Binding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static FooterListV2Binding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    return (FooterListV2Binding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.footer_list_v2, null, false, component);
  }

  @androidx.annotation.NonNull

  public static FooterListV2Binding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    // Forwards parent and attachToParent unchanged and adds only the default component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static FooterListV2Binding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent,
      @androidx.annotation.Nullable final Object component) {
    return (FooterListV2Binding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.footer_list_v2, parent, attachToParent, component);
  }
}
