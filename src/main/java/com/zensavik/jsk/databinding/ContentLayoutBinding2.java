/*
 * Exposes the views of R.layout.activity_main as nineteen typed fields so callers reach them
 * without findViewById. The public factories reduce to two data-binding calls:
 * ViewDataBinding.inflateInternal builds a new view tree, and ViewDataBinding.bind wraps a tree
 * that already exists. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate. Every path therefore ends with the same
 * layout id and a cast to this type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Typed view holder for R.layout.activity_main. Each final field holds one view of the inflated
 * tree and is set once in the constructor. The class is abstract, so callers get instances only
 * from the inflate and bind factories below, which return the concrete binding registered for this
 * layout.
 */
public abstract class ContentLayoutBinding2 extends ViewDataBinding {
  /**
   * This field and the eighteen after it are assigned only in the constructor, in parameter order.
   * Being final, they keep pointing at the same views for the life of the binding.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final AppCompatImageView imageTop;

  @NonNull
  public final AppCompatImageView imageBottom;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearMiddle;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout relativeBody;

  @NonNull
  public final RelativeLayout relativeFooter;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  protected ContentLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, AppCompatImageView imageLeft, AppCompatImageView imageRight,
      AppCompatImageView imageTop, AppCompatImageView imageBottom, AppCompatImageView imageClose,
      LinearLayout linearTop, LinearLayout linearMiddle, LinearLayout linearBottom,
      RelativeLayout relativeHeader, RelativeLayout relativeBody, RelativeLayout relativeFooter,
      AppCompatTextView titleText, TextView labelOne, TextView labelTwo, TextView labelThree,
      AppCompatTextView subtitleText, View dividerTop, View dividerBottom) {
    // The superclass keeps the root view that getRoot() returns, along with the binding component.
    // _localFieldCount is passed through unchanged for ViewDataBinding's own bookkeeping of
    // observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.imageClose = imageClose;
    this.linearTop = linearTop;
    this.linearMiddle = linearMiddle;
    this.linearBottom = linearBottom;
    this.relativeHeader = relativeHeader;
    this.relativeBody = relativeBody;
    this.relativeFooter = relativeFooter;
    this.titleText = titleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.subtitleText = subtitleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static ContentLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater drops the root's layout_* attributes because
    // there is no ViewGroup to build LayoutParams from. Use the three-argument form when those
    // attributes matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The cast holds only when activity_main is registered to this class or a subclass of it;
    // otherwise a ClassCastException is thrown here.
    return (ContentLayoutBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, _bindingComponent);
  }

  @NonNull
  public static ContentLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: a parent with attachToRoot false only supplies LayoutParams, and the caller adds
    // the view later. With true, the root is added to that parent before this returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ContentLayoutBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, _bindingComponent);
  }

  public static ContentLayoutBinding2 bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from activity_main. DataBindingUtil
    // returns the binding already tied to it or creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLayoutBinding2 bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ContentLayoutBinding2)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_main);
  }
}
