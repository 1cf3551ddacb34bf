/*
 * Exposes the views of layout act_detailed_company_achievement as final public fields, among them
 * an included IconGridBinding header, a RecyclerViewLayout and a TextShape. It also provides
 * factories that create or attach a binding for that layout. Each short inflate or bind overload
 * adds DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * calls inflateInternal or ViewDataBinding.bind with the fixed layout id and casts the result. The
 * protected constructor sets each field once.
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

import shape.meng.com.shape.TextShape;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  @NonNull
  public final IconGridBinding listHeader;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerViewLayout recyclerLayout;

  @NonNull
  public final TextShape titleShape;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Only a subclass can call this. It stores the references it is given and does no lookup, so the
   * caller decides which view ends up in which field.
   */
  protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      IconGridBinding listHeader, LinearLayout rootLayout, RecyclerViewLayout recyclerLayout,
      TextShape titleShape, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHeader = listHeader;
    this.rootLayout = rootLayout;
    this.recyclerLayout = recyclerLayout;
    this.titleShape = titleShape;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is the only thing that ties the returned object to this class. If it names a
    // layout whose binding is a different type, the cast throws ClassCastException at runtime.
    return (RecyclerListBinding2) inflateInternal(inflater, R.layout.act_detailed_company_achievement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerListBinding2) inflateInternal(inflater, R.layout.act_detailed_company_achievement, null, false, component);
  }

  public static RecyclerListBinding2 bind(@NonNull View view) {
    // Use this for a view already inflated from act_detailed_company_achievement without a
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerListBinding2) bind(component, view, R.layout.act_detailed_company_achievement);
  }
}
