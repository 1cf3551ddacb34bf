/*
 * Exposes the eighteen views of one settings-style layout as final typed fields: a nested
 * ImageRelativeBinding, four panels, an OrdinaryViewLayout, a NestedScrollView, three
 * TouchEventSwitch views and eight labels. Every static entry point reaches ViewDataBinding with
 * the id ResourceIds.Colors.switch_settings; the parameterless-component forms fill in
 * DataBindingUtil's default component before delegating to the deprecated variants. The library's
 * result is cast to SwitchSettingsBinding, so binding is only as correct as its mapping for that
 * id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.TouchEventSwitch;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; its views are fields of that object, not of this one.
   */
  @NonNull
  public final com.zensavik.jsk.databinding.ImageRelativeBinding includedLayout;

  @NonNull
  public final LinearLayout panelOne;

  @NonNull
  public final LinearLayout panelTwo;

  @NonNull
  public final LinearLayout panelThree;

  @NonNull
  public final LinearLayout panelFour;

  @NonNull
  public final OrdinaryViewLayout optionsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * switchOne, switchTwo and switchThree have the same type, so which toggle each field refers to
   * depends only on constructor argument order.
   */
  @NonNull
  public final TouchEventSwitch switchOne;

  @NonNull
  public final TouchEventSwitch switchTwo;

  @NonNull
  public final TouchEventSwitch switchThree;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  /**
   * Many arguments share a type (four LinearLayout, three TouchEventSwitch, eight TextView), so a
   * reordering inside any group still compiles but binds fields to the wrong views. The superclass
   * receives the component, root and local field count before the eighteen fields are set once
   * each.
   */
  protected SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zensavik.jsk.databinding.ImageRelativeBinding includedLayout, LinearLayout panelOne,
      LinearLayout panelTwo, LinearLayout panelThree, LinearLayout panelFour,
      OrdinaryViewLayout optionsLayout, NestedScrollView scrollView, TouchEventSwitch switchOne,
      TouchEventSwitch switchTwo, TouchEventSwitch switchThree, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix, TextView labelSeven, TextView labelEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.optionsLayout = optionsLayout;
    this.scrollView = scrollView;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
  }

  /**
   * Binds an existing view tree with the default component.
   */
  public static SwitchSettingsBinding bind(@NonNull View root) {
    return bindComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchSettingsBinding bindComponent(@NonNull View root,
      @Nullable Object component) {
    // Throws ClassCastException if the binding the library builds for this id is not a
    // SwitchSettingsBinding.
    return (SwitchSettingsBinding)ViewDataBinding.bind(component, root, com.app.resources.ResourceIds.Colors.switch_settings);
  }

  @NonNull
  public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflateDetached, so the new tree has no parent.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attach flag as they are; with false, root only supplies
    // layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchSettingsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SwitchSettingsBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.switch_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SwitchSettingsBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so getRoot() must be added to a view group by
    // the caller before it appears on screen.
    return (SwitchSettingsBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.switch_settings, null, false, component);
  }
}
