/*
 * Gives typed access to a settings screen made of an included title bar, one RecyclerView and a
 * shape view. inflate creates the layout and binding in one call, and bind wraps an existing tree.
 * ViewDataBinding builds the concrete subclass on both paths and passes the views to the
 * constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Holds the title bar binding, the RecyclerView and the shape view of R.layout.act_settting.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
  /**
   * Reach the included title bar's views through this binding's fields.
   */
  @NonNull
  public final ImageRelativeBinding titleBar;

  /**
   * The settings rows live in this list, so adapter and layout manager setup happens here, not
   * through the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextShape shape;

  /**
   * Stores the three views after the base constructor runs; each field is final and set only here.
   */
  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRelativeBinding titleBar, RecyclerView recyclerView, TextShape shape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.shape = shape;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot(), for example as an activity's
    // content view.
    return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, R.layout.act_settting, null, false, component);
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root immediately; otherwise root only contributes
    // layout params.
    return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, R.layout.act_settting, root, attachToRoot, component);
  }

  public static RecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from act_settting can be wrapped as this binding.
    return (RecyclerBinding) ViewDataBinding.bind(component, view, R.layout.act_settting);
  }
}
