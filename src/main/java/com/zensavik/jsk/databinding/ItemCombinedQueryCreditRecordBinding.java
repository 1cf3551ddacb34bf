/*
 * Gives typed access to the credit record layout's list, add control and title, and provides
 * static ways to create the binding. inflate builds a new tree from the layout resource, while
 * bind wraps one that already exists. Each short overload supplies the default binding component
 * and forwards to a long form, which passes the layout id to ViewDataBinding; the constructor then
 * stores the three views once in final fields.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Credit record section of the combined query.
 */
public abstract class ItemCombinedQueryCreditRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCreditRecord;

  @NonNull
  public final android.widget.TextView tvAddCreditRecord;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order follows the list, then the add control, then the title; the views are stored
   * without null checks.
   */
  protected ItemCombinedQueryCreditRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCreditRecord,
      android.widget.TextView tvAddCreditRecord,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCreditRecord = rvCreditRecord;
    this.tvAddCreditRecord = tvAddCreditRecord;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCombinedQueryCreditRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the view is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryCreditRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class built for it.
    return ViewDataBinding.<ItemCombinedQueryCreditRecordBinding>inflateInternal(inflater, R.layout.item_combined_query_credit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCombinedQueryCreditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top element's layout attributes are not applied until a container adopts
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryCreditRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCombinedQueryCreditRecordBinding>inflateInternal(inflater, R.layout.item_combined_query_credit_record, null, false, component);
  }

  public static ItemCombinedQueryCreditRecordBinding bind(@NonNull View view) {
    // The view should be the top of a tree inflated from this layout, because the lookup is keyed
    // by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCombinedQueryCreditRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (ItemCombinedQueryCreditRecordBinding)bind(component, view, R.layout.item_combined_query_credit_record);
  }
}
