/*
 * Holds typed references to the views of the layout ResourceIds.Colors.gradual_text_2 and creates
 * that binding through static factories. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. Every path
 * therefore ends in ViewDataBinding.inflateInternal or bind with the same layout id. The protected
 * constructor stores the six views once, and since the fields are final a binding always points at
 * the views it was built with.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.view.GradualChangeTextShape;

public abstract class GradualTextBinding2 extends ViewDataBinding {
  /**
   * Unlike the other fields this is a nested binding for an included layout, so its own fields
   * reach the views inside that include.
   */
  @androidx.annotation.NonNull
  public final ImageGridBinding2 includeImage;

  @androidx.annotation.NonNull
  public final ImageView imageCover;

  @androidx.annotation.NonNull
  public final GradualChangeTextShape gradualTitle;

  @androidx.annotation.NonNull
  public final TextView textLabelTop;

  @androidx.annotation.NonNull
  public final TextView textLabelBottom;

  @androidx.annotation.NonNull
  public final GradualChangeTextShape gradualSubtitle;

  protected GradualTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageGridBinding2 includeImage, ImageView imageCover,
      GradualChangeTextShape gradualTitle, TextView textLabelTop, TextView textLabelBottom,
      GradualChangeTextShape gradualSubtitle) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observed
    // variables from it; the views are stored only after the superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeImage = includeImage;
    this.imageCover = imageCover;
    this.gradualTitle = gradualTitle;
    this.textLabelTop = textLabelTop;
    this.textLabelBottom = textLabelBottom;
    this.gradualSubtitle = gradualSubtitle;
  }

  @androidx.annotation.NonNull
  public static GradualTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static GradualTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object root) {
    // With a null parent and attachToRoot false the layout is inflated detached, so the caller
    // must add getRoot() to a hierarchy itself; the argument named root is used as the binding
    // component.
    return (GradualTextBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.gradual_text_2, null, false, root);
  }

  @androidx.annotation.NonNull
  public static GradualTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static GradualTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (GradualTextBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.gradual_text_2, root, attachToRoot, bindingComponent);
  }

  public static GradualTextBinding2 bindView(@androidx.annotation.NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradualTextBinding2 bindView(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object root) {
    // The view must already be the root of a gradual_text_2 inflation, and the argument named root
    // is passed to bind as the binding component.
    return (GradualTextBinding2)bind(root, view, ResourceIds.Colors.gradual_text_2);
  }
}
