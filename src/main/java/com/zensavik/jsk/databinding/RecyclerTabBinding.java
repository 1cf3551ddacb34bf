/*
 * Collects the views of act_land_info_details as final public fields, including an included
 * ImageTextBinding header, an OrdinaryViewLayout, a plain RecyclerView and three TextShapes. The
 * inflate and bind factories differ only in how much the caller may choose: parent, attach flag
 * and binding component. DataBindingUtil's default component fills any that are left out. Each
 * path ends in one call keyed by the act_land_info_details layout id, and the result is cast to
 * this abstract class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public abstract class RecyclerTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding tabHeader;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextShape firstShape;

  @NonNull
  public final TextShape secondShape;

  @NonNull
  public final TextShape thirdShape;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  protected RecyclerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding tabHeader, LinearLayout rootLayout, OrdinaryViewLayout ordinaryLayout,
      RecyclerView recyclerView, TextShape firstShape, TextShape secondShape,
      TextShape thirdShape, TextView titleText, View divider) {
    // Keeps whatever views the subclass passes. No view is looked up or checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabHeader = tabHeader;
    this.rootLayout = rootLayout;
    this.ordinaryLayout = ordinaryLayout;
    this.recyclerView = recyclerView;
    this.firstShape = firstShape;
    this.secondShape = secondShape;
    this.thirdShape = thirdShape;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public static RecyclerTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root take its layout params, and attachToRoot decides whether the
    // root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated inflate overloads name the same layout id, so if the layout changes, both
    // must change together.
    return (RecyclerTabBinding) inflateInternal(inflater, R.layout.act_land_info_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerTabBinding) inflateInternal(inflater, R.layout.act_land_info_details, null, false, component);
  }

  public static RecyclerTabBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view came from a layout whose binding is not this type.
    return (RecyclerTabBinding) bind(component, view, R.layout.act_land_info_details);
  }
}
