/*
 * Abstract data binding for R.layout.act_company_filing_area_v2. It exposes the included header
 * binding, a bottom RelativeLayout, a RecyclerViewLayoutV2 and an empty-state TextView as public
 * final fields. Its inflate overloads go through ViewDataBinding.inflateInternal and its bind
 * overloads through ViewDataBinding.bind. When no component is given, the component defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.resources.R;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

/**
 * Binding for a list page with a title include, a bottom bar and an empty text.
 */
public abstract class AbstractRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding8 headerBinding;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * listHeaderLayout is passed in with the other views but gets no field here, so this type offers
   * no direct access to it.
   */
  protected AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageTextBinding8 headerBinding, RelativeLayout bottomLayout, RelativeLayout listHeaderLayout, RecyclerViewLayoutV2 recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @NonNull
  public static AbstractRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AbstractRecyclerBinding>inflateInternal(inflater, R.layout.act_company_filing_area_v2, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // taken from one.
    return ViewDataBinding.<AbstractRecyclerBinding>inflateInternal(inflater, R.layout.act_company_filing_area_v2, null, false, component);
  }

  public static AbstractRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of act_company_filing_area_v2, because the generic bind result is
    // cast to this type.
    return (AbstractRecyclerBinding) bind(component, view, R.layout.act_company_filing_area_v2);
  }
}
