/*
 * Binds a small layout of one LinerLayoutShape panel, one TextShape caption and two text views.
 * Its static factories bind an existing view via ViewDataBinding.bind or inflate one via
 * ViewDataBinding.inflateInternal. Every factory uses ResourceIds.Colors.shapeLayout4 as the
 * layout id and casts the result to this class.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Abstract, so instances come from the factories. The four view fields are final and non-null
 * after construction.
 */
public abstract class ShapeLayoutBinding4 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinerLayoutShape panelShape;

  @androidx.annotation.NonNull
  public final TextShape captionShape;

  /**
   * leftText and rightText are both TextView, so the constructor links each to its view only by
   * argument position.
   */
  @androidx.annotation.NonNull
  public final TextView leftText;

  @androidx.annotation.NonNull
  public final TextView rightText;

  protected ShapeLayoutBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinerLayoutShape panelShape, TextShape captionShape, TextView leftText, TextView rightText) {
    // ViewDataBinding's constructor must run before the fields are stored. It receives
    // _localFieldCount unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.panelShape = panelShape;
    this.captionShape = captionShape;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  /**
   * Supplies the default binding component. A view bound to another binding type throws
   * ClassCastException at the cast.
   */
  public static ShapeLayoutBinding4 bindView(@androidx.annotation.NonNull View view) {
    return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeLayoutBinding4 bindViewWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ShapeLayoutBinding4)ViewDataBinding.bind(_bindingComponent, view, ResourceIds.Colors.shapeLayout4);
  }

  @androidx.annotation.NonNull
  public static ShapeLayoutBinding4 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with root null and attachToParent false, so the returned view has no
    // parent.
    return inflateViewComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ShapeLayoutBinding4 inflateViewAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
    // Forwards root and attachToParent. A non-null root with false supplies layout parameters
    // without adding the view.
    return inflateViewWith(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ShapeLayoutBinding4 inflateViewWith(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ShapeLayoutBinding4)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.shapeLayout4, root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ShapeLayoutBinding4 inflateViewComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Fixes root to null and attachToParent to false.
    return (ShapeLayoutBinding4)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.shapeLayout4, null, false, _bindingComponent);
  }
}
