/*
 * Gives typed access to the views of layout act_privacy_authorization_dialog: two LinerLayoutShape
 * blocks, a NestedScrollView, four GradualChangeTextShape views and two plain labels. The static
 * inflate overloads create the view tree from that layout. The bind overloads wrap a tree that has
 * already been inflated. In both cases the overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;

public abstract class ScrollGradientBinding extends ViewDataBinding {
  @NonNull
  public final LinerLayoutShape topShape;

  @NonNull
  public final LinerLayoutShape bottomShape;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * One of four GradualChangeTextShape fields; they are set from separate constructor arguments
   * and are not interchangeable, because each maps to its own view in the layout.
   */
  @NonNull
  public final GradualChangeTextShape gradualTextFirst;

  @NonNull
  public final GradualChangeTextShape gradualTextSecond;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final GradualChangeTextShape gradualTextThird;

  @NonNull
  public final GradualChangeTextShape gradualTextFourth;

  /**
   * The constructor only stores references; any text, colours or listeners must be set by the
   * caller after inflate or bind returns.
   */
  protected ScrollGradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinerLayoutShape topShape, LinerLayoutShape bottomShape, NestedScrollView scrollView,
      GradualChangeTextShape gradualTextFirst, GradualChangeTextShape gradualTextSecond,
      TextView priceText, TextView countText, GradualChangeTextShape gradualTextThird,
      GradualChangeTextShape gradualTextFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topShape = topShape;
    this.bottomShape = bottomShape;
    this.scrollView = scrollView;
    this.gradualTextFirst = gradualTextFirst;
    this.gradualTextSecond = gradualTextSecond;
    this.priceText = priceText;
    this.countText = countText;
    this.gradualTextThird = gradualTextThird;
    this.gradualTextFourth = gradualTextFourth;
  }

  @NonNull
  public static ScrollGradientBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent; when false, root only supplies layout
    // parameters for the inflated top element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_privacy_authorization_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ScrollGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that callers need not touch the deprecated
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the layout's own width and height attributes on its top element are not
    // applied when inflating.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_privacy_authorization_dialog, null, false, component);
  }

  public static ScrollGradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollGradientBinding bind(@NonNull View view, @Nullable Object component) {
    // The supplied view has to be the top of an act_privacy_authorization_dialog tree, or the cast
    // to this type does not match.
    return (ScrollGradientBinding)ViewDataBinding.bind(component, view, R.layout.act_privacy_authorization_dialog);
  }
}
