/*
 * Abstract binding for home_page_monitor_report_dialog_view that has no view fields, only static
 * factories. The inflate overloads call ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads call ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in
 * when no component is passed.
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
import com.app.resources.R;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Binding for a shaped card with a list; no caller reads its views.
 */
public abstract class ContentListBinding extends ViewDataBinding {
  /**
   * Takes the eight views of the layout but passes only the component, root and field count to
   * ViewDataBinding, so none of the views can be reached from this type.
   */
  protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinerLayoutShape shapeContainerLayout, NoScrollRecyclerView infoList, TextShape firstShapeText, TextShape secondShapeText, TextView fourthInfoText, TextView secondInfoText, TextView firstInfoText, TextView thirdInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies their
    // layout parameters.
    return ViewDataBinding.<ContentListBinding>inflateInternal(inflater, R.layout.home_page_monitor_report_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the caller must attach getRoot() itself.
    return ViewDataBinding.<ContentListBinding>inflateInternal(inflater, R.layout.home_page_monitor_report_dialog_view, null, false, component);
  }

  public static ContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from home_page_monitor_report_dialog_view, because the result is
    // cast to this type.
    return (ContentListBinding) bind(component, view, R.layout.home_page_monitor_report_dialog_view);
  }
}
