/*
 * Holds typed references to the views of the act_user_upgrade_vip_popup layout and gives static
 * entry points that either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one. Only those three deprecated methods name the layout
 * id, so it must stay identical in all of them.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * The class is abstract, so a concrete subclass supplies the view instances, and callers get one
 * through the static methods below rather than by construction.
 */
public abstract class GradientHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinerLayoutShape shapeLayoutOne;

  @NonNull
  public final LinerLayoutShape shapeLayoutTwo;

  @NonNull
  public final GradualChangeTextShape gradualTextShape;

  @NonNull
  public final TextShape textShapeOne;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextShape textShapeTwo;

  @NonNull
  public final TextView textViewThree;

  protected GradientHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LinerLayoutShape shapeLayoutOne,
      LinerLayoutShape shapeLayoutTwo, GradualChangeTextShape gradualTextShape,
      TextShape textShapeOne, TextView textViewOne, TextView textViewTwo, TextShape textShapeTwo,
      TextView textViewThree) {
    // The base class is set up before any field is assigned. _localFieldCount is handed on
    // unchanged and sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.shapeLayoutOne = shapeLayoutOne;
    this.shapeLayoutTwo = shapeLayoutTwo;
    this.gradualTextShape = gradualTextShape;
    this.textShapeOne = textShapeOne;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textShapeTwo = textShapeTwo;
    this.textViewThree = textViewThree;
  }

  @NonNull
  public static GradientHeaderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradientHeaderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters, and the
    // caller must add the returned root view itself. With a null root, attachToRoot has no effect.
    return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_user_upgrade_vip_popup, root, attachToRoot, component);
  }

  @NonNull
  public static GradientHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradientHeaderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root view gets no container layout parameters until the
    // caller adds it to one.
    return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_user_upgrade_vip_popup, null, false, component);
  }

  public static GradientHeaderBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradientHeaderBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from act_user_upgrade_vip_popup, and the
    // result of bind is cast to this class.
    return (GradientHeaderBinding)bind(component, view, com.app.resources.R.layout.act_user_upgrade_vip_popup);
  }
}
