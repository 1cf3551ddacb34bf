/*
 * Gives typed access to a report-receiving settings screen, a scrolling page of six custom
 * switches with their labels, two shape views and a footer label under an included title bar. The
 * inflate methods create the view tree and binding together, and bind wraps a tree created
 * earlier. All paths go through ViewDataBinding, which builds the concrete subclass and hands it
 * the views.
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

import com.zensavik.common.view.CustomSwitch;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Holds the views of R.layout.act_report_receiving_settings. Every field is final and is set once in the
 * constructor. The static factories return a concrete subclass created by ViewDataBinding.
 */
public abstract class ScrollSwitchBinding extends ViewDataBinding {
  /**
   * Reach the included title bar's views through this binding's fields.
   */
  @NonNull
  public final ImageRelativeBinding titleBar;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  /**
   * Holds the long content so it can scroll. Its child views are still reachable directly through
   * the fields below.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The six switches are separate fields with no array or list. Code that reads or sets every
   * setting must name each one.
   */
  @NonNull
  public final CustomSwitch firstSwitch;

  @NonNull
  public final CustomSwitch secondSwitch;

  @NonNull
  public final CustomSwitch thirdSwitch;

  @NonNull
  public final CustomSwitch fourthSwitch;

  @NonNull
  public final CustomSwitch fifthSwitch;

  @NonNull
  public final CustomSwitch sixthSwitch;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextShape firstShape;

  @NonNull
  public final TextShape secondShape;

  /**
   * Kept apart from the five numbered labels, so loops over those labels do not reach it.
   */
  @NonNull
  public final TextView footerLabel;

  /**
   * After the three base arguments come 19 view arguments in field order. Many share a type, six
   * CustomSwitch and seven TextView, so a swapped argument would compile but rewire a switch or
   * label.
   */
  protected ScrollSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding titleBar, LinearLayout leftPanel, LinearLayout rightPanel,
      OrdinaryViewLayout listLayout, NestedScrollView scrollView, CustomSwitch firstSwitch,
      CustomSwitch secondSwitch, CustomSwitch thirdSwitch, CustomSwitch fourthSwitch,
      CustomSwitch fifthSwitch, CustomSwitch sixthSwitch, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel,
      TextShape firstShape, TextShape secondShape, TextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.listLayout = listLayout;
    this.scrollView = scrollView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.fourthSwitch = fourthSwitch;
    this.fifthSwitch = fifthSwitch;
    this.sixthSwitch = sixthSwitch;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.firstShape = firstShape;
    this.secondShape = secondShape;
    this.footerLabel = footerLabel;
  }

  @NonNull
  public static ScrollSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must attach
    // through getRoot().
    return ViewDataBinding.<ScrollSwitchBinding>inflateInternal(inflater, R.layout.act_report_receiving_settings, null, false, component);
  }

  @NonNull
  public static ScrollSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the page to root. False takes only root's layout params.
    return ViewDataBinding.<ScrollSwitchBinding>inflateInternal(inflater, R.layout.act_report_receiving_settings, root, attachToRoot, component);
  }

  public static ScrollSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of act_report_receiving_settings for this cast to succeed.
    return (ScrollSwitchBinding) ViewDataBinding.bind(component, view, R.layout.act_report_receiving_settings);
  }
}
