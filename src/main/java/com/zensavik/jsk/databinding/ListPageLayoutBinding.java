/*
 * Typed binding for the layout whose id is ResourceIds.Colors.list_page_layout. It exposes a
 * search field, a nested ImageTextBinding8 for an included header, several containers, a list
 * layout, a RecyclerViewLayoutV2, action texts and a divider, each as a final field. The
 * constructor stores the views it is given exactly once. Callers obtain instances only through the
 * static inflate and bind methods. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated siblings, which call the
 * ViewDataBinding runtime and cast its result to this type.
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

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

/**
 * Abstract; the static factories below are the way to get an instance.
 */
public abstract class ListPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape searchEditText;

  /**
   * Binding of an included header layout; its inner views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final ImageTextBinding8 includedHeader;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinerLayoutShape linearShape;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerView;

  @NonNull
  public final DrawableCenterTextView firstActionText;

  @NonNull
  public final DrawableCenterTextView secondActionText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final DrawableCenterTextView thirdActionText;

  /**
   * Held as a plain View, so only generic View methods apply to it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The view parameters are assigned to the fields in matching order after the superclass receives
   * the component, root and _localFieldCount.
   */
  protected ListPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape searchEditText, ImageTextBinding8 includedHeader,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinerLayoutShape linearShape,
      LinearLayout thirdLinearLayout, RelativeLayout containerLayout,
      LinearLayout fourthLinearLayout, OrdinaryViewLayout listLayout,
      RecyclerViewLayoutV2 recyclerView, DrawableCenterTextView firstActionText,
      DrawableCenterTextView secondActionText, TextView actionText,
      DrawableCenterTextView thirdActionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.includedHeader = includedHeader;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.linearShape = linearShape;
    this.thirdLinearLayout = thirdLinearLayout;
    this.containerLayout = containerLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.firstActionText = firstActionText;
    this.secondActionText = secondActionText;
    this.actionText = actionText;
    this.thirdActionText = thirdActionText;
    this.divider = divider;
  }

  @NonNull
  public static ListPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default binding component and delegates to the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment, so the caller receives a detached root view to
    // place itself.
    return (ListPageLayoutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.list_page_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ListPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root as part
    // of inflation.
    return (ListPageLayoutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.list_page_layout, root, attachToRoot, _bindingComponent);
  }

  public static ListPageLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than creating new ones, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPageLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id lets the runtime match the given view to this binding type before the cast.
    return (ListPageLayoutBinding)ViewDataBinding.bind(_bindingComponent, view, ResourceIds.Colors.list_page_layout);
  }
}
