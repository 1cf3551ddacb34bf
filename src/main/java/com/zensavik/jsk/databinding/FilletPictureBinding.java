/*
 * Typed holder for the views of the picture item layout, built either by binding a view that is
 * already inflated or by inflating the layout fresh. Every factory method ends in
 * ViewDataBinding.bind or inflateInternal with the fixed layout id and then casts the result. Each
 * overload that takes no component fills in DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.util.glide.FilletPictureImageView;
import com.app.resources.R;

/**
 * Picture item from R.layout.item_article_text_img_view: a FilletPictureImageView, two LinearLayouts and
 * three TextViews. All fields are final.
 */
public abstract class FilletPictureBinding extends ViewDataBinding {
  @NonNull
  public final FilletPictureImageView pictureImage;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView priceText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the six views are stored as given, with
   * no checks.
   */
  protected FilletPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilletPictureImageView pictureImage, LinearLayout infoContainer, LinearLayout tagContainer,
      TextView titleText, TextView contentText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureImage = pictureImage;
    this.infoContainer = infoContainer;
    this.tagContainer = tagContainer;
    this.titleText = titleText;
    this.contentText = contentText;
    this.priceText = priceText;
  }

  /**
   * Delegates to the two-argument overload with the default component.
   */
  public static FilletPictureBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilletPictureBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast assumes root was inflated from R.layout.item_article_text_img_view.
    return (FilletPictureBinding)bind(bindingComponent, root, R.layout.item_article_text_img_view);
  }

  /**
   * Inflates without a parent and with the default component.
   */
  @NonNull
  public static FilletPictureBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FilletPictureBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilletPictureBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FilletPictureBinding)inflateInternal(inflater, R.layout.item_article_text_img_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as passing a null parent and attachToRoot false, so the view comes back detached.
   */
  @Deprecated
  @NonNull
  public static FilletPictureBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FilletPictureBinding)inflateInternal(inflater, R.layout.item_article_text_img_view, null, false, bindingComponent);
  }
}
