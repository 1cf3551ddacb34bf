/*
 * Gives typed access to the views of the act_user_head_portrait layout through public final fields
 * that the constructor sets once. The bindView methods wrap a view tree that already exists, while
 * the inflateView methods first build the tree from the layout; both end in the ViewDataBinding
 * helpers bind or inflateInternal. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to a deprecated overload, so only three call
 * sites use the layout id.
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

import com.app.resources.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconOne;
  @NonNull
  public final ImageView iconTwo;
  @NonNull
  public final CircleImageView avatarImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  /**
   * The fields are final, so these assignments are their only write.
   */
  protected AvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, CircleImageView avatarImage, TextView nameText,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static AvatarListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarListBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast succeeds only when the binding that bind returns for this view is an
    // AvatarListBinding; a null component is forwarded unchanged.
    return (AvatarListBinding) bind(_bindingComponent, view, R.layout.act_user_head_portrait);
  }

  @NonNull
  public static AvatarListBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvatarListBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarListBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent true the new root is added to parent during inflation; with false,
    // parent only supplies its layout params.
    return (AvatarListBinding) inflateInternal(layoutInflater, R.layout.act_user_head_portrait, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AvatarListBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _bindingComponent) {
    return (AvatarListBinding) inflateInternal(layoutInflater, R.layout.act_user_head_portrait, null, false, _bindingComponent);
  }
}
