/*
 * Exposes fifteen views of the layout ResourceIds.Colors.search_edit_2 as final fields set once by
 * the protected constructor: a ClearEditText, a JskCommonEditTextShape, three ImageViews, several
 * layouts and text views. Creation goes through the static methods only. The inflate methods build
 * a new view tree through ViewDataBinding.inflateInternal, and the bindView methods attach to an
 * existing tree through bind. Every overload lacking a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the full form.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.jsk.util.wavesidebar.ClearEditText;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class SearchEditBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ClearEditText editSearch;

  @androidx.annotation.NonNull
  public final JskCommonEditTextShape editShape;

  @androidx.annotation.NonNull
  public final ImageView iconClear;

  @androidx.annotation.NonNull
  public final ImageView iconSearch;

  @androidx.annotation.NonNull
  public final ImageView iconMenu;

  @androidx.annotation.NonNull
  public final LinearLayout layoutBar;

  @androidx.annotation.NonNull
  public final LinerLayoutShape shapeLeft;

  @androidx.annotation.NonNull
  public final LinerLayoutShape shapeRight;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutStart;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutEnd;

  @androidx.annotation.NonNull
  public final TextView textTitle;

  @androidx.annotation.NonNull
  public final TextShape textShape;

  @androidx.annotation.NonNull
  public final TextView textOne;

  @androidx.annotation.NonNull
  public final TextView textTwo;

  @androidx.annotation.NonNull
  public final TextView textThree;

  protected SearchEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, JskCommonEditTextShape editShape, ImageView iconClear,
      ImageView iconSearch, ImageView iconMenu, LinearLayout layoutBar, LinerLayoutShape shapeLeft,
      LinerLayoutShape shapeRight, RelativeLayout layoutStart, RelativeLayout layoutEnd,
      TextView textTitle, TextShape textShape, TextView textOne, TextView textTwo,
      TextView textThree) {
    // Arguments are matched by position only. Same-typed neighbours, such as the three ImageViews,
    // the two LinerLayoutShapes, the two RelativeLayouts or the four TextViews, would be swapped
    // silently and without a compile error if the order ever changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.editShape = editShape;
    this.iconClear = iconClear;
    this.iconSearch = iconSearch;
    this.iconMenu = iconMenu;
    this.layoutBar = layoutBar;
    this.shapeLeft = shapeLeft;
    this.shapeRight = shapeRight;
    this.layoutStart = layoutStart;
    this.layoutEnd = layoutEnd;
    this.textTitle = textTitle;
    this.textShape = textShape;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @androidx.annotation.NonNull
  public static SearchEditBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SearchEditBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object root) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached; the
    // argument named root is the binding component, not a parent view.
    return (SearchEditBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.search_edit_2, null, false, root);
  }

  @androidx.annotation.NonNull
  public static SearchEditBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) becomes inflate(inflater, parent, true,
    // defaultComponent), then inflateInternal(inflater, search_edit_2 id, parent, true,
    // defaultComponent). The inflated root is added to parent during that call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SearchEditBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (SearchEditBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.search_edit_2, root, attachToRoot, bindingComponent);
  }

  public static SearchEditBinding2 bindView(@androidx.annotation.NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEditBinding2 bindView(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object root) {
    // The view must already be the root of a search_edit_2 inflation; the second argument goes to
    // bind as the component despite its name.
    return (SearchEditBinding2)bind(root, view, ResourceIds.Colors.search_edit_2);
  }
}
