/*
 * Holds the five views of act_company_qualification_v2: an included ImageTextBinding8 header bar,
 * a RelativeLayout, a RecyclerViewLayoutV2 and two TextViews. It also creates or attaches bindings
 * for that layout. Inflation runs through inflateInternal and attachment through bind, each with
 * that layout id and a binding component that defaults to DataBindingUtil's. Results are cast to
 * this abstract type.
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

public abstract class RecyclerV2PageBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding8 headerBar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected RecyclerV2PageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 headerBar, RelativeLayout rootLayout,
      RecyclerViewLayoutV2 recyclerLayout, TextView firstText, TextView secondText) {
    // Sets each field once. Because every field is final, a binding cannot be pointed at other
    // views later.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.rootLayout = rootLayout;
    this.recyclerLayout = recyclerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static RecyclerV2PageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerV2PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, only provides layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerV2PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which concrete binding comes back, and that binding must extend this
    // class for the cast to pass.
    return (RecyclerV2PageBinding) inflateInternal(inflater, R.layout.act_company_qualification_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerV2PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerV2PageBinding) inflateInternal(inflater, R.layout.act_company_qualification_v2, null, false, component);
  }

  public static RecyclerV2PageBinding bind(@NonNull View view) {
    // Fills in the default component, then defers to the deprecated form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerV2PageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view has to be the root of an act_company_qualification_v2 tree.
    return (RecyclerV2PageBinding) bind(component, view, R.layout.act_company_qualification_v2);
  }
}
