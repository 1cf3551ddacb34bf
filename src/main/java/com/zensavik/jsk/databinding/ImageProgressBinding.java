/*
 * Wraps the Colors.image_progress layout and gives direct access to two ImageView and one
 * ProgressBar through final fields set in the constructor. Binding an existing root and inflating
 * a new one both reach ViewDataBinding with this layout id and cast the result. The overloads
 * without a component parameter supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R.Colors;

public abstract class ImageProgressBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView coverImage;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final ProgressBar loadingBar;

  /**
   * coverImage and iconImage share the ImageView type, so their position in the argument list is
   * the only thing tying each field to its view.
   */
  protected ImageProgressBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView coverImage,
      ImageView iconImage, ProgressBar loadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.loadingBar = loadingBar;
  }

  public static ImageProgressBinding bindView(@androidx.annotation.NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageProgressBinding bindViewWithComponent(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The annotation allows a null _bindingComponent, and the cast rejects any binding not of this
    // type with ClassCastException.
    return (ImageProgressBinding)ViewDataBinding.bind(_bindingComponent, root, Colors.image_progress);
  }

  @androidx.annotation.NonNull
  public static ImageProgressBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This chains through inflateViewWithComponent to inflateInternal with a null parent, so the
    // returned root is detached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ImageProgressBinding inflateViewAttached(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ImageProgressBinding inflateViewAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
    // root may be null even when attachToRoot is true, and in that case LayoutInflater attaches
    // nothing.
    return (ImageProgressBinding)ViewDataBinding.inflateInternal(inflater, Colors.image_progress, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ImageProgressBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ImageProgressBinding)ViewDataBinding.inflateInternal(inflater, Colors.image_progress, null, false, _bindingComponent);
  }
}
