/*
 * Holds final, typed references to the views of the act_select_zha_chengxin layout. The bind
 * overloads wrap a view tree that already exists, and the inflate overloads build the tree first.
 * Every path ends in a ViewDataBinding helper whose result is cast to this type. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and then delegate to the
 * deprecated variants that take one, so both kinds of call give the same result.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.nex3z.flowlayout.FlowLayout;

import shape.meng.com.shape.TextShape;

/**
 * Abstract holder of typed view references for R.layout.act_select_zha_chengxin. Obtain instances through bind
 * or inflate.
 */
public abstract class FlowSearchBinding extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape inputField;

  @NonNull
  public final FlowLayout tagFlow;

  @NonNull
  public final NavigationBarWhiteBinding searchBar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final TextShape titleShape;

  @NonNull
  public final GradualChangeTextShape gradientShape;

  @NonNull
  public final TextView countText;

  protected FlowSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape inputField, FlowLayout tagFlow, NavigationBarWhiteBinding searchBar,
      ImageView iconImage, LinearLayout resultLayout, OrdinaryViewLayout listLayout,
      RelativeLayout filterLayout, TextShape titleShape, GradualChangeTextShape gradientShape,
      TextView countText) {
    // The base constructor takes the binding component, the root view and the count of observable
    // local fields; only after it returns are the ten view references stored, each assigned once
    // and final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.tagFlow = tagFlow;
    this.searchBar = searchBar;
    this.iconImage = iconImage;
    this.resultLayout = resultLayout;
    this.listLayout = listLayout;
    this.filterLayout = filterLayout;
    this.titleShape = titleShape;
    this.gradientShape = gradientShape;
    this.countText = countText;
  }

  public static FlowSearchBinding bind(@NonNull View view) {
    // The default component is null when none has been set, so in that case bind(view) behaves
    // exactly like bind(view, null).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_select_zha_chengxin; a view from any other
    // layout is not expected to produce a FlowSearchBinding.
    return (FlowSearchBinding)bind(component, view, R.layout.act_select_zha_chengxin);
  }

  @NonNull
  public static FlowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, so the result equals inflate(inflater, null,
    // false) with the default component: a detached tree with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters; with a null root the tree stays parentless whatever the flag is.
    return (FlowSearchBinding)inflateInternal(inflater, R.layout.act_select_zha_chengxin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so the caller must add getRoot() to a
    // parent.
    return (FlowSearchBinding)inflateInternal(inflater, R.layout.act_select_zha_chengxin, null, false, component);
  }
}
