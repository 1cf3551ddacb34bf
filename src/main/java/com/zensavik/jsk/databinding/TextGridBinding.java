/*
 * Gives typed access to the five TextViews of the honor details thumbnail layout. A generated
 * subclass supplies them through the constructor. Callers get an instance from bindView on an
 * inflated view or from inflateView, and each passes the fixed layout id to ViewDataBinding.bind
 * or inflateInternal and casts the result. Overloads with no component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Five TextViews from R.layout.share_thumbnail_honor_details_view, named only by position.
 */
public abstract class TextGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * The five views are stored by position as given, with no checks; _localFieldCount passes to
   * ViewDataBinding.
   */
  protected TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  /**
   * Default-component form of bindView.
   */
  public static TextGridBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each bindView call ends here.
   */
  @Deprecated
  public static TextGridBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast assumes root was inflated from R.layout.share_thumbnail_honor_details_view.
    return (TextGridBinding)bind(bindingComponent, root, R.layout.share_thumbnail_honor_details_view);
  }

  /**
   * Inflates without a parent and with the default component.
   */
  @NonNull
  public static TextGridBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextGridBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and the attach flag pass through; true adds the views under root, false only takes its
    // layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextGridBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TextGridBinding)inflateInternal(inflater, R.layout.share_thumbnail_honor_details_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TextGridBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and leaves the result unattached.
    return (TextGridBinding)inflateInternal(inflater, R.layout.share_thumbnail_honor_details_view, null, false, bindingComponent);
  }
}
