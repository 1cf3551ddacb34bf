/*
 * Binds the layout with resource id ResourceIds.Colors.TEXT_SHAPE_10, exposing an image view, a
 * TextShape and three TextViews as final non-null fields. The bind overloads go through
 * ViewDataBinding.bind and the inflate overloads go through inflateInternal, each with that id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

public abstract class TextShapeBinding10 extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextShape titleShape;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * titleText, subtitleText and detailText are all TextViews. The subclass must pass them in this
   * order or the fields will refer to the wrong text views.
   */
  protected TextShapeBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, TextShape titleShape, TextView subtitleText,
      TextView detailText) {
    // The superclass comes first, receiving _localFieldCount as the number of observable local
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.titleShape = titleShape;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which may be null.
   */
  public static TextShapeBinding10 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TextShapeBinding10 bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if this layout id yields a binding of another type.
    return (TextShapeBinding10)bind(component, view, ResourceIds.Colors.TEXT_SHAPE_10);
  }

  @NonNull
  public static TextShapeBinding10 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the tree unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextShapeBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TextShapeBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two parent-aware inflate overloads both end in this call.
    return (TextShapeBinding10)inflateInternal(inflater, ResourceIds.Colors.TEXT_SHAPE_10, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextShapeBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is a detached tree that the caller must add to a parent.
    return (TextShapeBinding10)inflateInternal(inflater, ResourceIds.Colors.TEXT_SHAPE_10, null, false, component);
  }
}
