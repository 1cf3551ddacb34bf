/*
 * Exposes the four views of the image_linear_text_shape layout as public final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the view references through the protected constructor, so the fields are set once and
 * cannot change afterwards.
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
public abstract class ImageLinearTextShapeBinding extends androidx.databinding.ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linearLayout;
  @androidx.annotation.NonNull
  public final android.widget.TextView textView;
  @androidx.annotation.NonNull
  public final shape.meng.com.shape.TextShape textShape;

  /**
   * Takes the views the subclass has already found; _localFieldCount is the number of observable
   * fields the subclass watches and is passed on to ViewDataBinding unchanged.
   */
  protected ImageLinearTextShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageView, android.widget.LinearLayout linearLayout,
      android.widget.TextView textView, shape.meng.com.shape.TextShape textShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textShape = textShape;
  }

  // static methods
  @androidx.annotation.NonNull
  public static ImageLinearTextShapeBinding inflate(@androidx.annotation.NonNull
      LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; in either case a non-null root
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ImageLinearTextShapeBinding inflate(@androidx.annotation.NonNull
      LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ImageLinearTextShapeBinding inflate(@androidx.annotation.NonNull
      LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the binding created for this layout id being a subtype of this class; if
    // it is not, a ClassCastException is thrown here.
    return (ImageLinearTextShapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_linear_text_shape, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ImageLinearTextShapeBinding inflate(@androidx.annotation.NonNull
      LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ImageLinearTextShapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_linear_text_shape, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere from this layout and does not inflate anything itself.
   */
  public static ImageLinearTextShapeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImageLinearTextShapeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ImageLinearTextShapeBinding)bind(component, view, R.layout.image_linear_text_shape);
  }
}
