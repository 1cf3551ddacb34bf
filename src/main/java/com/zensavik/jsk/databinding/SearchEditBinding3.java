/*
 * Gives typed access to the layout passed as ResourceIds.Colors.search_edit3. It holds two
 * ClearEditText inputs, two JskCommonEditTextShape inputs, four ImageViews, a LinearLayout, four
 * LinerLayoutShape rows, three RelativeLayouts, a TextShape and four TextViews. The static bind
 * methods wrap an existing root, and the inflate methods create one. Each path calls
 * ViewDataBinding with that id and casts the result; since the class is abstract, any non-null
 * result is a subclass produced by the data-binding runtime. A missing component is filled from
 * DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.util.wavesidebar.ClearEditText;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class SearchEditBinding3 extends ViewDataBinding {
  /**
   * Typed as the project's ClearEditText, so its own API is reachable on both inputs without a
   * cast.
   */
  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final ClearEditText phoneEdit;

  /**
   * Project JskCommonEditTextShape widgets, kept separate from the two ClearEditText inputs above.
   */
  @NonNull
  public final JskCommonEditTextShape nameShape;

  @NonNull
  public final JskCommonEditTextShape codeShape;

  /**
   * Four ImageViews with the same type; only their field names tell them apart.
   */
  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Four rows of the shape library's LinerLayoutShape type, with the name used as that library
   * spells it.
   */
  @NonNull
  public final LinerLayoutShape firstRowShape;

  @NonNull
  public final LinerLayoutShape secondRowShape;

  @NonNull
  public final LinerLayoutShape thirdRowShape;

  @NonNull
  public final LinerLayoutShape fourthRowShape;

  @NonNull
  public final RelativeLayout firstRelative;

  @NonNull
  public final RelativeLayout secondRelative;

  @NonNull
  public final RelativeLayout thirdRelative;

  @NonNull
  public final TextView labelText;

  /**
   * The only TextShape in this binding; the neighbouring text fields are plain TextViews.
   */
  @NonNull
  public final TextShape submitShape;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView errorText;

  protected SearchEditBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText searchEdit, ClearEditText phoneEdit, JskCommonEditTextShape nameShape,
      JskCommonEditTextShape codeShape, ImageView clearImage, ImageView iconImage,
      ImageView checkImage, ImageView arrowImage, LinearLayout contentLayout,
      LinerLayoutShape firstRowShape, LinerLayoutShape secondRowShape,
      LinerLayoutShape thirdRowShape, LinerLayoutShape fourthRowShape,
      RelativeLayout firstRelative, RelativeLayout secondRelative, RelativeLayout thirdRelative,
      TextView labelText, TextShape submitShape, TextView hintText, TextView tipText,
      TextView errorText) {
    // Initialises ViewDataBinding before any field is stored. Several parameters share a type (for
    // example four ImageViews, three RelativeLayouts and four TextViews), so swapping two of them
    // would compile silently but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.phoneEdit = phoneEdit;
    this.nameShape = nameShape;
    this.codeShape = codeShape;
    this.clearImage = clearImage;
    this.iconImage = iconImage;
    this.checkImage = checkImage;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.firstRowShape = firstRowShape;
    this.secondRowShape = secondRowShape;
    this.thirdRowShape = thirdRowShape;
    this.fourthRowShape = fourthRowShape;
    this.firstRelative = firstRelative;
    this.secondRelative = secondRelative;
    this.thirdRelative = thirdRelative;
    this.labelText = labelText;
    this.submitShape = submitShape;
    this.hintText = hintText;
    this.tipText = tipText;
    this.errorText = errorText;
  }

  /**
   * Expects the root of the search_edit3 layout and binds views that already exist.
   */
  public static SearchEditBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEditBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (SearchEditBinding3)bind(component, view, ResourceIds.Colors.search_edit3);
  }

  @NonNull
  public static SearchEditBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchEditBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the views are added to root, and a non-null root supplies layout
    // params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchEditBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SearchEditBinding3)inflateInternal(inflater, ResourceIds.Colors.search_edit3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchEditBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (SearchEditBinding3)inflateInternal(inflater, ResourceIds.Colors.search_edit3, null, false, component);
  }
}
