/*
 * Binds the act_select_person_setting layout to two public final fields, a RecyclerView and a
 * TextView, set once by the constructor. bindView wraps an existing tree and inflateView creates
 * one; short overloads supply DataBindingUtil.getDefaultComponent() and forward to deprecated ones
 * that call bind or inflateInternal with this layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.R;

public abstract class RecyclerTextBinding3 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView emptyText;

  /**
   * Super must run first; only then are the two view references stored.
   */
  protected RecyclerTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public static RecyclerTextBinding3 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextBinding3 bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // If bind returns a binding of another class for this view, the cast throws ClassCastException
    // rather than returning null.
    return (RecyclerTextBinding3) bind(_bindingComponent, view, R.layout.act_select_person_setting);
  }

  @NonNull
  public static RecyclerTextBinding3 inflateView(@NonNull LayoutInflater layoutInflater) {
    return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerTextBinding3 inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTextBinding3 inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (RecyclerTextBinding3) inflateInternal(layoutInflater, R.layout.act_select_person_setting, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerTextBinding3 inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _bindingComponent) {
    // Inflating with a null parent and false leaves the root detached and without
    // container-derived layout params.
    return (RecyclerTextBinding3) inflateInternal(layoutInflater, R.layout.act_select_person_setting, null, false, _bindingComponent);
  }
}
