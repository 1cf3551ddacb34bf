/*
 * Wraps a layout of a grid binding, a progress bar and a web view, exposing each as a typed final
 * field. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.act_share_rule, and the bind overloads end in ViewDataBinding.bind with the same id.
 * Missing components default to DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds R.layout.act_share_rule: a grid binding, a ProgressBar and a WebView.
 */
public abstract class WebViewProgressBinding extends ViewDataBinding {
  /**
   * A binding object, not a View; reach its inner views through its fields.
   */
  @NonNull
  public final ImageGridBinding2 imageGrid;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the com.tencent.smtt.sdk WebView rather than android.webkit.WebView, so calls made on
   * this field go to that SDK's class.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores the three arguments by position without looking anything up.
   */
  protected WebViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageGridBinding2 imageGrid, ProgressBar progressBar, WebView webView) {
    // _localFieldCount sizes the array of listeners ViewDataBinding keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGrid = imageGrid;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static WebViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root, no attachment, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also attaches the views to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_share_rule, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller adds getRoot() to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_share_rule, null, false, component);
  }

  public static WebViewProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast from ViewDataBinding fails with ClassCastException for a view bound to another
    // class.
    return (WebViewProgressBinding)bind(component, view, R.layout.act_share_rule);
  }
}
