/*
 * Exposes the views of the partner sharing layout as typed final fields, among them an SVGA
 * animation view and a nested header binding. Inflation runs from the short inflate overloads
 * through the four- or two-argument forms into ViewDataBinding.inflateInternal. Binding an
 * existing view runs through bind into the superclass bind. Each path uses DataBindingUtil's
 * default component unless the caller passes one.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.opensource.svgaplayer.SVGAImageView;

import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.act_partner_sharing. headerBar is typed ImageGridBinding2, not a View. The other
 * eleven fields are views.
 */
public abstract class OrdinaryListBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageGridBinding2 headerBar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView closeIcon;

  /**
   * An SVGA player view. The binding only holds it, so loading and starting any animation is left
   * to callers.
   */
  @NonNull
  public final SVGAImageView animationView;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final TextShape nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  /**
   * Fifteen parameters: three for ViewDataBinding, then the twelve fields in declaration order.
   * avatar, coverImage, thumbnail and closeIcon are all ImageView, so the compiler cannot catch a
   * swapped pair among them.
   */
  protected OrdinaryListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageGridBinding2 headerBar, ImageView avatar, LinearLayout actionRow, ImageView coverImage,
      ImageView thumbnail, ImageView closeIcon, SVGAImageView animationView, LinearLayout footerRow,
      OrdinaryViewLayout listLayout, TextShape nameText, TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.avatar = avatar;
    this.actionRow = actionRow;
    this.coverImage = coverImage;
    this.thumbnail = thumbnail;
    this.closeIcon = closeIcon;
    this.animationView = animationView;
    this.footerRow = footerRow;
    this.listLayout = listLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
  }

  @NonNull
  public static OrdinaryListBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrdinaryListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which avoids the deprecated four-argument form that
    // takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdinaryListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdinaryListBinding4>inflateInternal(inflater, R.layout.act_partner_sharing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrdinaryListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and without parent layout
    // parameters; the caller has to attach it.
    return ViewDataBinding.<OrdinaryListBinding4>inflateInternal(inflater, R.layout.act_partner_sharing, null, false, component);
  }

  public static OrdinaryListBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdinaryListBinding4 bind(@NonNull View view, @Nullable Object component) {
    return (OrdinaryListBinding4)bind(component, view, R.layout.act_partner_sharing);
  }
}
