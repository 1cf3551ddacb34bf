/*
 * Exposes the views of one record-details screen through final fields, with a shadowed card and a
 * list among them. The layout id appears only in the two component-taking overloads. Every other
 * bind or inflate overload adds DataBindingUtil.getDefaultComponent() and forwards to one of them.
 * A binding obtained through bind wraps views that already exist, while the inflate overloads
 * create a new hierarchy first.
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
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

/**
 * Holds fourteen final view references for R.layout.act_withdrawal_record_details. These are a header binding,
 * an icon, a ShadowLayout card, a content row and an OrdinaryViewLayout list. The rest are
 * TextShape and TextView labels.
 */
public abstract class ShadowCardFormBinding extends ViewDataBinding {
  /**
   * Typed as ImageGridBinding2 rather than a View, so what lies in that part of the layout is
   * reached through this object.
   */
  @NonNull
  public final ImageGridBinding2 includeHeader;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShadowLayout cardLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and titleShape, like subtitleText and subtitleShape, are separate fields of
   * different types, so code that updates one does not touch the other.
   */
  @NonNull
  public final TextShape titleShape;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextShape subtitleShape;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView extraText;

  /**
   * Held as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores fourteen
   * views. Six parameters are TextView, so only their positions keep titleText, subtitleText,
   * valueText, labelText, hintText and extraText apart.
   */
  protected ShadowCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageGridBinding2 includeHeader, ImageView iconImage, ShadowLayout cardLayout,
      LinearLayout contentLayout, OrdinaryViewLayout listLayout, TextView titleText,
      TextShape titleShape, TextView subtitleText, TextShape subtitleShape, TextView valueText,
      TextView labelText, TextView hintText, TextView extraText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.iconImage = iconImage;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.titleText = titleText;
    this.titleShape = titleShape;
    this.subtitleText = subtitleText;
    this.subtitleShape = subtitleShape;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.extraText = extraText;
    this.divider = divider;
  }

  public static ShadowCardFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShadowCardFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for views inflated from R.layout.act_withdrawal_record_details. A view from another
    // layout yields a different binding type.
    return (ShadowCardFormBinding)ViewDataBinding.bind(component, view, R.layout.act_withdrawal_record_details);
  }

  @NonNull
  public static ShadowCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only to build layout params.
   */
  @NonNull
  public static ShadowCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShadowCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShadowCardFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_withdrawal_record_details, root, attachToRoot, component);
  }

  /**
   * Equal to the four-argument form with a null root and attachToRoot false, so the result has no
   * parent.
   */
  @Deprecated
  @NonNull
  public static ShadowCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShadowCardFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_withdrawal_record_details, null, false, component);
  }
}
