/*
 * Gives typed access to the frag_commission layout: a SmartRefreshLayout, a ShadowLayout, an
 * OrdinaryViewLayout list, six text views and a plain View. The static factories either inflate
 * that layout or bind an existing root, all through the superclass helpers with the same layout
 * id. The no-component overloads use DataBindingUtil's default component.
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

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of R.layout.frag_commission, one final field per view. The fields are set
 * once in the constructor and never reassigned.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final OrdinaryViewLayout ordinaryList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * The field is typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Six consecutive TextView parameters are matched by position, so passing textView4 where
   * textView5 belongs compiles silently and swaps the two fields.
   */
  protected RefreshListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowLayout, OrdinaryViewLayout ordinaryList,
      SmartRefreshLayout refreshLayout, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, View view) {
    // Runs before any field assignment, as Java requires. The superclass keeps the component, root
    // and count, and this class keeps the typed views.
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.ordinaryList = ordinaryList;
    this.refreshLayout = refreshLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view = view;
  }

  /**
   * The parameter named view is the layout root being bound, not the instance field of the same
   * name, which a static method cannot reach anyway. The root is expected to come from
   * frag_commission.
   */
  public static RefreshListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The fixed layout id and the downcast tie the result to this class.
    return (RefreshListBinding)bind(_bindingComponent, view, R.layout.frag_commission);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, and no parent layout parameters were applied.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (RefreshListBinding)inflateInternal(inflater, R.layout.frag_commission, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Passes the caller's root and flag straight through with the fixed layout id.
    return (RefreshListBinding)inflateInternal(inflater, R.layout.frag_commission, root, attachToRoot, _bindingComponent);
  }
}
