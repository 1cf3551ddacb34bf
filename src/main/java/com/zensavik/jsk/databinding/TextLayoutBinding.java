/*
 * Gives typed access to a query-results screen: an included title bar, a container, a bottom
 * panel, a recycler wrapper and three text views. inflate builds the layout and binding together,
 * while bind wraps a layout inflated earlier. Both go through ViewDataBinding, which creates the
 * concrete subclass and sets each final field once in the constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Holds the views of R.layout.act_zhong_biao_achievement_option_query_results. titleBar is a nested binding, and actionLabel is typed
 * as AppCompatTextView rather than TextView.
 */
public abstract class TextLayoutBinding extends ViewDataBinding {
  /**
   * Reach the title bar's child views through this binding's fields.
   */
  @NonNull
  public final ImageRelativeBinding titleBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * The results list is reached through this project wrapper rather than a bare RecyclerView
   * field.
   */
  @NonNull
  public final RecyclerViewLayout recyclerLayout;

  @NonNull
  public final TextView firstLabel;

  /**
   * AppCompatTextView extends TextView, so code that only needs text calls can still treat this
   * view as a TextView.
   */
  @NonNull
  public final AppCompatTextView actionLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Arguments follow the field order. The three base arguments go to the superclass before any
   * view is stored.
   */
  protected TextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding titleBar, LinearLayout container, LinearLayout bottomPanel,
      RecyclerViewLayout recyclerLayout, TextView firstLabel, AppCompatTextView actionLabel,
      TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.container = container;
    this.bottomPanel = bottomPanel;
    this.recyclerLayout = recyclerLayout;
    this.firstLabel = firstLabel;
    this.actionLabel = actionLabel;
    this.secondLabel = secondLabel;
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<TextLayoutBinding>inflateInternal(inflater, R.layout.act_zhong_biao_achievement_option_query_results, null, false, component);
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False lets root supply only layout params.
    return ViewDataBinding.<TextLayoutBinding>inflateInternal(inflater, R.layout.act_zhong_biao_achievement_option_query_results, root, attachToRoot, component);
  }

  public static TextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of act_zhong_biao_achievement_option_query_results.
    return (TextLayoutBinding) ViewDataBinding.bind(component, view, R.layout.act_zhong_biao_achievement_option_query_results);
  }
}
