/*
 * Exposes four text views and a content view of the text_quad_view layout as public final fields,
 * plus static factories that inflate that layout or wrap an existing view. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate. Every path ends in
 * inflateInternal or bind with R.layout.text_quad_view. A subclass fills the fields once through
 * the protected constructor.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.R;

/**
 * Holds the View fields of the layout.
 */
@SuppressWarnings("unchecked")
public abstract class TextQuadViewBinding extends androidx.databinding.ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView firstText;
  @androidx.annotation.NonNull
  public final android.widget.TextView secondText;
  @androidx.annotation.NonNull
  public final android.widget.TextView thirdText;
  @androidx.annotation.NonNull
  public final android.widget.TextView fourthText;
  @androidx.annotation.NonNull
  public final android.view.View contentView;

  /**
   * contentView is typed as a plain View, so any view class can sit behind that id.
   */
  protected TextQuadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView firstText, android.widget.TextView secondText,
      android.widget.TextView thirdText, android.widget.TextView fourthText, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.contentView = contentView;
  }

  // static methods
  @androidx.annotation.NonNull
  public static TextQuadViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TextQuadViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root view in a
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static TextQuadViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (TextQuadViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.text_quad_view, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static TextQuadViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with root set to null and attachToRoot set to false.
    return (TextQuadViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.text_quad_view, null, false, component);
  }

  public static TextQuadViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TextQuadViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The lookup is keyed by R.layout.text_quad_view, so the view passed in must have been
    // inflated from that layout for the cast to hold.
    return (TextQuadViewBinding)bind(component, view, R.layout.text_quad_view);
  }
}
