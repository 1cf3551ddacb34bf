/*
 * Holds typed references to the four views of R.layout.frag_invoice_record and offers three ways
 * to get an instance: inflate the layout alone, inflate it under a parent, or bind a view tree
 * that was already inflated. Each public factory without a component argument forwards to its
 * @Deprecated twin with DataBindingUtil.getDefaultComponent(). That twin hands the layout id to
 * ViewDataBinding. Any default component that is wanted must therefore be set before the first
 * factory call.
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Binding for R.layout.frag_invoice_record: a container, a list layout, and caption and action texts.
 */
public abstract class CaptionListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerViewLayout itemList;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView actionText;

  /**
   * The view arguments follow the field order. captionText and actionText share a type, so
   * swapping them would compile without error and silently exchange the two fields.
   */
  protected CaptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerViewLayout itemList, TextView captionText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemList = itemList;
    this.captionText = captionText;
    this.actionText = actionText;
  }

  @NonNull
  public static CaptionListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the returned root detached. LayoutInflater then
    // drops the root's layout_ attributes, since there is no parent whose LayoutParams could hold
    // them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_invoice_record, null, false, bindingComponent);
  }

  @NonNull
  public static CaptionListBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionListBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null, it shapes the inflated root's LayoutParams even with attachToRoot
    // false. When attachToRoot is true, the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_invoice_record, root, attachToRoot, bindingComponent);
  }

  public static CaptionListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptionListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes R.layout.frag_invoice_record maps to a CaptionListBinding.
    return (CaptionListBinding)bind(bindingComponent, view, R.layout.frag_invoice_record);
  }
}
