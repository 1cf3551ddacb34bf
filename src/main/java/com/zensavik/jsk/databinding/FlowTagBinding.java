/*
 * Holds typed references to the views of one inflated layout, so callers reach them as fields
 * instead of looking them up by id. Each static factory ends in the superclass: the inflate
 * overloads reach inflateInternal with the layout id, and the bind overloads reach the superclass
 * bind. Both pass DataBindingUtil's default component when the caller gives none. A concrete
 * subclass runs the protected constructor, which hands the root and component to ViewDataBinding
 * before storing every view, so each field is set once and only read after that.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.nex3z.flowlayout.FlowLayout;

import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.act_select_safety_permit. statusView is typed NavigationBarWhiteBinding, not a View.
 * tagLayout is a FlowLayout from com.nex3z.flowlayout.
 */
public abstract class FlowTagBinding extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape firstInput;

  @NonNull
  public final JskCommonEditTextShape secondInput;

  @NonNull
  public final FlowLayout tagLayout;

  /**
   * Reach the included bar's views through this nested binding's own fields, not by treating it as
   * a View.
   */
  @NonNull
  public final NavigationBarWhiteBinding statusView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextShape titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Arguments arrive in the same order as the fields. firstInput and secondInput share a type, so
   * swapping them at a call site would compile yet point each field at the other input.
   */
  protected FlowTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape firstInput, JskCommonEditTextShape secondInput, FlowLayout tagLayout,
      NavigationBarWhiteBinding statusView, AppCompatImageView backIcon, LinearLayout contentRow,
      OrdinaryViewLayout listLayout, RelativeLayout rootLayout, TextShape titleText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.tagLayout = tagLayout;
    this.statusView = statusView;
    this.backIcon = backIcon;
    this.contentRow = contentRow;
    this.listLayout = listLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @NonNull
  public static FlowTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies the parent layout parameters. With attachToRoot true, the
   * inflated view is also added to it.
   */
  @Deprecated
  @NonNull
  public static FlowTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlowTagBinding>inflateInternal(inflater, R.layout.act_select_safety_permit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlowTagBinding>inflateInternal(inflater, R.layout.act_select_safety_permit, null, false, component);
  }

  public static FlowTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlowTagBinding)bind(component, view, R.layout.act_select_safety_permit);
  }
}
