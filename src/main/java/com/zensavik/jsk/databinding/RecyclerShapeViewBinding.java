/*
 * Exposes the views of a results layout, including a nested header binding, a list view, a
 * TextShape and several text views, as typed final fields. Instances are built only through the
 * static inflate and bind methods. Every inflate overload reaches ViewDataBinding.inflateInternal
 * and every bind overload reaches ViewDataBinding.bind, both with
 * R.layout.act_personnel_option_results_eligible_data. Overloads that omit the component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Binds the views of R.layout.act_personnel_option_results_eligible_data, including the header binding and a plain View
 * field, divider.
 */
public abstract class RecyclerShapeViewBinding extends ViewDataBinding {
  /**
   * Named header and typed ImageRelativeBinding, unlike the titleBar fields of the neighbouring
   * bindings, so code written against titleBar does not apply here.
   */
  @NonNull
  public final ImageRelativeBinding header;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextShape shape;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView companyText;

  /**
   * nameText and companyText are the last two parameters, after divider; callers must pass them in
   * that position even though they are declared at the end of the field list.
   */
  protected RecyclerShapeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding header, LinearLayout container, RelativeLayout relativeLayout,
      RecyclerViewLayoutV2 recyclerView, TextView titleText, TextView subtitleText,
      TextShape shape, TextView textThree, View divider, TextView nameText, TextView companyText) {
    // ViewDataBinding runs first with the component, the root and _localFieldCount, which sizes
    // its array of field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigning nameText and companyText before the other fields has no effect on the result,
    // because each final field is written once from its own argument and none is read during
    // construction.
    this.nameText = nameText;
    this.companyText = companyText;
    this.header = header;
    this.container = container;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.shape = shape;
    this.textThree = textThree;
    this.divider = divider;
  }

  @NonNull
  public static RecyclerShapeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null root, so the views have no parent until the
    // caller adds them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerShapeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also makes it the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_personnel_option_results_eligible_data, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerShapeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerShapeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new tree detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_personnel_option_results_eligible_data, null, false, component);
  }

  public static RecyclerShapeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerShapeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast from ViewDataBinding throws ClassCastException if the view's binding is of another
    // class.
    return (RecyclerShapeViewBinding)bind(component, view, R.layout.act_personnel_option_results_eligible_data);
  }
}
