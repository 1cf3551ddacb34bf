/*
 * Holds typed references to the views of the layout identified by Colors.edit_form_2, so callers
 * reach four JskCommonEditTextShape inputs, an image, a NoScrollRecyclerView, several TextView and
 * TextShape views and their containers directly. Instances come only from the static factories.
 * bindView wraps a root that is already inflated, and the inflate methods build a new tree first.
 * Every path ends in ViewDataBinding.bind or inflateInternal with that same layout id, and the
 * result is then cast. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which makes the real call.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.app.resources.R.Colors;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class EditFormBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final JskCommonEditTextShape nameInput;

  @androidx.annotation.NonNull
  public final JskCommonEditTextShape phoneInput;

  @androidx.annotation.NonNull
  public final JskCommonEditTextShape codeInput;

  @androidx.annotation.NonNull
  public final JskCommonEditTextShape addressInput;

  @androidx.annotation.NonNull
  public final AppCompatImageView avatarImage;

  @androidx.annotation.NonNull
  public final LinerLayoutShape headerShape;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final NoScrollRecyclerView itemList;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextShape submitShape;

  @androidx.annotation.NonNull
  public final TextShape cancelShape;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView subtotalText;

  @androidx.annotation.NonNull
  public final TextView totalText;

  @androidx.annotation.NonNull
  public final TextShape confirmShape;

  /**
   * The views arrive by position after the three superclass arguments. Several parameters share a
   * type (four JskCommonEditTextShape, four TextView, three TextShape), so swapping two of them at
   * the call site still compiles but wires a field to the wrong view.
   */
  protected EditFormBinding2(Object _bindingComponent,
      View _root, int _localFieldCount,
      JskCommonEditTextShape nameInput, JskCommonEditTextShape phoneInput,
      JskCommonEditTextShape codeInput, JskCommonEditTextShape addressInput,
      AppCompatImageView avatarImage, LinerLayoutShape headerShape, LinearLayout contentLayout,
      NoScrollRecyclerView itemList, TextView titleText, TextShape submitShape,
      TextShape cancelShape, TextView hintText, TextView subtotalText, TextView totalText,
      TextShape confirmShape) {
    // _localFieldCount tells ViewDataBinding how many observed variables this binding tracks, and
    // the superclass sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.addressInput = addressInput;
    this.avatarImage = avatarImage;
    this.headerShape = headerShape;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.submitShape = submitShape;
    this.cancelShape = cancelShape;
    this.hintText = hintText;
    this.subtotalText = subtotalText;
    this.totalText = totalText;
    this.confirmShape = confirmShape;
  }

  /**
   * This is the entry point for a root already inflated from edit_form_2, and it binds with the
   * default component.
   */
  public static EditFormBinding2 bindView(@androidx.annotation.NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFormBinding2 bindViewWithComponent(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Because of the explicit cast, a returned binding of any other class surfaces here as a
    // ClassCastException.
    return (EditFormBinding2)ViewDataBinding.bind(_bindingComponent, root, Colors.edit_form_2);
  }

  @androidx.annotation.NonNull
  public static EditFormBinding2 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EditFormBinding2 inflateViewAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated layout is added to root; if it is
    // false, root only supplies layout parameters for the new top view.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EditFormBinding2 inflateViewAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
    return (EditFormBinding2)ViewDataBinding.inflateInternal(inflater, Colors.edit_form_2, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EditFormBinding2 inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // With a null parent, the layout attributes on the top element are not turned into layout
    // parameters, so the caller supplies them when adding the view.
    return (EditFormBinding2)ViewDataBinding.inflateInternal(inflater, Colors.edit_form_2, null, false, _bindingComponent);
  }
}
