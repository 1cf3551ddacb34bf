/*
 * Binds a layout made of a nested binding, a recycler layout and one text view, and offers static
 * bind and inflate factories. Every factory ends in a ViewDataBinding call with
 * ResourceIds.Colors.recyclerText4 as the layout id, and its result is cast to this class.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.ResourceIds;

/**
 * Instances come from the factories. The three view fields are final and assigned only in the
 * constructor.
 */
public abstract class RecyclerTextBinding4 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageRelativeBinding includedBinding;

  @androidx.annotation.NonNull
  public final RecyclerViewLayout recyclerList;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  protected RecyclerTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding includedBinding, RecyclerViewLayout recyclerList, TextView emptyText) {
    // The ViewDataBinding constructor must run first. It receives _localFieldCount unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.recyclerList = recyclerList;
    this.emptyText = emptyText;
  }

  /**
   * Uses the default binding component. A view bound to another binding type throws
   * ClassCastException at the cast.
   */
  public static RecyclerTextBinding4 bindView(@androidx.annotation.NonNull View view) {
    return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextBinding4 bindViewWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (RecyclerTextBinding4)ViewDataBinding.bind(_bindingComponent, view, ResourceIds.Colors.recyclerText4);
  }

  @androidx.annotation.NonNull
  public static RecyclerTextBinding4 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a hierarchy itself.
    return inflateViewComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecyclerTextBinding4 inflateViewAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
    // With root non-null and attachToParent false, root only shapes the layout parameters. With
    // true, the view is also added to root.
    return inflateViewWith(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerTextBinding4 inflateViewWith(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (RecyclerTextBinding4)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.recyclerText4, root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerTextBinding4 inflateViewComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Hard-codes a null root and attachToParent false.
    return (RecyclerTextBinding4)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.recyclerText4, null, false, _bindingComponent);
  }
}
