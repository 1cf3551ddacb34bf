/*
 * Binds one card-like layout that combines an image, shape containers, a ShadowLayout, a
 * non-scrolling recycler list and several text views, with no nested binding. Static factories
 * either bind an already inflated view through ViewDataBinding.bind or inflate a new one through
 * ViewDataBinding.inflateInternal. All of them use ResourceIds.Colors.shadowRecycler3 as the
 * layout id and cast the result to this class.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.app.resources.ResourceIds;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Abstract, with a protected constructor, so instances come from the factories. The twelve view
 * fields are final and assigned once.
 */
public abstract class ShadowRecyclerBinding3 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView iconImage;

  /**
   * topShape and bottomShape share the type LinerLayoutShape, so only constructor argument order
   * keeps them apart.
   */
  @androidx.annotation.NonNull
  public final LinerLayoutShape topShape;

  @androidx.annotation.NonNull
  public final ShadowLayout shadowLayout;

  @androidx.annotation.NonNull
  public final LinerLayoutShape bottomShape;

  @androidx.annotation.NonNull
  public final RelativeLayoutShape relativeShape;

  /**
   * Typed NoScrollRecyclerView, the only list in this layout.
   */
  @androidx.annotation.NonNull
  public final NoScrollRecyclerView itemList;

  /**
   * headingShape, priceShape and footerShape are all TextShape, while nameText, dateText and
   * statusText are all TextView. Within each group, the constructor assigns by position alone.
   */
  @androidx.annotation.NonNull
  public final TextShape headingShape;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextShape priceShape;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextShape footerShape;

  protected ShadowRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinerLayoutShape topShape, ShadowLayout shadowLayout,
      LinerLayoutShape bottomShape, RelativeLayoutShape relativeShape,
      NoScrollRecyclerView itemList, TextShape headingShape, TextView nameText,
      TextShape priceShape, TextView dateText, TextView statusText, TextShape footerShape) {
    // Calls ViewDataBinding's constructor first with _localFieldCount unchanged, then stores the
    // views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.topShape = topShape;
    this.shadowLayout = shadowLayout;
    this.bottomShape = bottomShape;
    this.relativeShape = relativeShape;
    this.itemList = itemList;
    this.headingShape = headingShape;
    this.nameText = nameText;
    this.priceShape = priceShape;
    this.dateText = dateText;
    this.statusText = statusText;
    this.footerShape = footerShape;
  }

  /**
   * Uses the default binding component. A binding of another type for the view causes
   * ClassCastException at the cast.
   */
  public static ShadowRecyclerBinding3 bindView(@androidx.annotation.NonNull View view) {
    return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShadowRecyclerBinding3 bindViewWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ShadowRecyclerBinding3)ViewDataBinding.bind(_bindingComponent, view, ResourceIds.Colors.shadowRecycler3);
  }

  @androidx.annotation.NonNull
  public static ShadowRecyclerBinding3 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with root null and attachToParent false, so the caller attaches
    // the returned root.
    return inflateViewComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ShadowRecyclerBinding3 inflateViewAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
    // When root is non-null and attachToParent is false, root only gives layout parameters.
    // Passing true also adds the view to root.
    return inflateViewWith(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ShadowRecyclerBinding3 inflateViewWith(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ShadowRecyclerBinding3)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.shadowRecycler3, root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ShadowRecyclerBinding3 inflateViewComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Same as inflateViewWith(inflater, null, false, component).
    return (ShadowRecyclerBinding3)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.shadowRecycler3, null, false, _bindingComponent);
  }
}
