/*
 * Wraps the layout with resource id ResourceIds.Colors.IMAGE_TEXT_8, exposing its image and text
 * views as final non-null fields. Its bind overloads route to ViewDataBinding.bind and its inflate
 * overloads route to inflateInternal, both with that same id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

public abstract class ImageTextBinding8 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The image view comes first and the text view second. A subclass must pass them in this order,
   * since each is assigned straight to the matching field.
   */
  protected ImageTextBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  /**
   * Uses the app-wide default component, which is null if none has been set, via the deprecated
   * two-argument overload.
   */
  public static ImageTextBinding8 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImageTextBinding8 bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding produced for this layout id is not an
    // ImageTextBinding8.
    return (ImageTextBinding8)bind(component, view, ResourceIds.Colors.IMAGE_TEXT_8);
  }

  @NonNull
  public static ImageTextBinding8 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When it is given, attachToRoot decides whether the new tree is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImageTextBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate paths end here, casting the result of inflateInternal for this
    // layout id.
    return (ImageTextBinding8)inflateInternal(inflater, ResourceIds.Colors.IMAGE_TEXT_8, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag yield a detached tree that the caller must add to a parent.
    return (ImageTextBinding8)inflateInternal(inflater, ResourceIds.Colors.IMAGE_TEXT_8, null, false, component);
  }
}
