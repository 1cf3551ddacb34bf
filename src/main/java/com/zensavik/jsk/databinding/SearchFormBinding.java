/*
 * Gives typed access to the views of R.layout.act_update_login_password. These are three text
 * inputs, a nested title-bar object, two image views, layout containers, one TextShape and three
 * text views. The object comes from bind or inflate. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to a deprecated overload, which passes
 * the layout id to ViewDataBinding and casts the result. All fields are final and set once in the
 * constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;
import com.zensavik.jsk.util.wavesidebar.ClearEditText;

import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.act_update_login_password. nameInput and phoneInput are ClearEditText while remarkInput
 * is a plain EditText, so only the first two share ClearEditText behaviour.
 */
public abstract class SearchFormBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText nameInput;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final EditText remarkInput;

  /**
   * titleBar holds an ImageRelativeBinding object, not a View, so the title bar's views are
   * reached through that object's fields.
   */
  @NonNull
  public final ImageRelativeBinding titleBar;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView toggleImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * confirmShape is the only TextShape in this binding; the other text fields are plain TextView.
   */
  @NonNull
  public final TextShape confirmShape;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Arguments map to fields only by position. nameInput and phoneInput share the ClearEditText
   * type, and the four LinearLayout, two RelativeLayout and three TextView parameters also repeat
   * types, so a swapped pair compiles and wires the wrong view.
   */
  protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText nameInput, ClearEditText phoneInput, EditText remarkInput,
      ImageRelativeBinding titleBar, ImageView clearImage, ImageView toggleImage,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout, RelativeLayout topLayout, RelativeLayout bottomLayout,
      TextShape confirmShape, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.remarkInput = remarkInput;
    this.titleBar = titleBar;
    this.clearImage = clearImage;
    this.toggleImage = toggleImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.confirmShape = confirmShape;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static SearchFormBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFormBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
    // bindingComponent may be null; a non-null value has to be a DataBindingComponent for
    // ViewDataBinding to accept it. If rootView is already bound, the existing binding is
    // returned.
    return (SearchFormBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.act_update_login_password);
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // When attachToParent is true and viewGroup is non-null, the root is added to viewGroup.
    // Otherwise viewGroup only supplies layout parameters.
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    return (SearchFormBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_update_login_password, viewGroup, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false leaves the root detached until the caller adds it
    // somewhere.
    return (SearchFormBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_update_login_password, null, false, bindingComponent);
  }
}
