/*
 * Typed holder for the eleven views of the invoice application card, filled in by a generated
 * subclass through the protected constructor. Callers get an instance in one of two ways: bindView
 * wraps a view already inflated from that layout, and inflateView inflates it. Every path ends in
 * ViewDataBinding.bind or inflateInternal with the fixed layout id, followed by a cast to this
 * type. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;
import com.lihang.ShadowLayout;

/**
 * Card item from R.layout.frag_invoice_application: avatar, shadow wrapper, two column containers, a nested
 * RecyclerViewLayout, five TextViews and a divider. All fields are final and non-null.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * A nested list container inside the card; this binding only holds the reference and sets no
   * items on it.
   */
  @NonNull
  public final RecyclerViewLayout recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  /**
   * The views arrive in declaration order and are stored as given; _localFieldCount is passed to
   * ViewDataBinding untouched.
   */
  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ShadowLayout shadowLayout, LinearLayout leftContainer,
      LinearLayout rightContainer, RecyclerViewLayout recyclerView, TextView nameText,
      TextView phoneText, TextView addressText, TextView priceText, TextView statusText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.shadowLayout = shadowLayout;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.divider = divider;
  }

  /**
   * Same as bindView(root, DataBindingUtil.getDefaultComponent()).
   */
  public static ProfileCardBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCardBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from R.layout.frag_invoice_application.
    return (ProfileCardBinding)bind(bindingComponent, root, R.layout.frag_invoice_application);
  }

  @NonNull
  public static ProfileCardBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileCardBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag go through unchanged; only the component is defaulted.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCardBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the card is added under root; with false, root only provides layout
    // parameters.
    return (ProfileCardBinding)inflateInternal(inflater, R.layout.frag_invoice_application, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ProfileCardBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the returned root view
    // itself.
    return (ProfileCardBinding)inflateInternal(inflater, R.layout.frag_invoice_application, null, false, bindingComponent);
  }
}
