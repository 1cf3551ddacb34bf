/*
 * Exposes the thirteen views of the layout identified by ResourceIds.Colors.search_panel. They
 * include a JskCommonEditTextShape search input, a nested ImageTextBinding8 title bar, a
 * RecyclerViewInVP2 and a RecyclerViewLayoutV2, wrapped in LinearLayout, RelativeLayout,
 * ShadowLayout and RelativeLayoutShape containers. Instances come from bind, which wraps an
 * already inflated root, or from the inflate overloads, which create one. All of these call a
 * ViewDataBinding helper with this layout id and cast the result. The overloads without a
 * component argument supply DataBindingUtil's default component, which is null unless one has been
 * registered.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.RecyclerViewInVP2;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.RelativeLayoutShape;

public abstract class SearchPanelBinding extends ViewDataBinding {
  @androidx.annotation.NonNull

  public final JskCommonEditTextShape searchInput;

  /**
   * Uses the same nested binding type as the title bars in FooterListDetailBinding and
   * FooterListV2Binding, so code written against ImageTextBinding8 works for any of them.
   */
  @androidx.annotation.NonNull

  public final ImageTextBinding8 titleBar;

  @androidx.annotation.NonNull

  public final ImageView imageView;

  @androidx.annotation.NonNull

  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull

  public final RelativeLayout relativeLayout;

  @androidx.annotation.NonNull

  public final ShadowLayout shadowLayout;

  @androidx.annotation.NonNull

  public final RelativeLayoutShape relativeLayoutShape;

  /**
   * Two separate recycler widgets of different classes: recyclerViewPager is a RecyclerViewInVP2
   * and recyclerViewLayout is a RecyclerViewLayoutV2, so code must pick the field whose type it
   * needs.
   */
  @androidx.annotation.NonNull

  public final RecyclerViewInVP2 recyclerViewPager;

  @androidx.annotation.NonNull

  public final RecyclerViewLayoutV2 recyclerViewLayout;

  @androidx.annotation.NonNull

  public final AppCompatTextView searchText;

  @androidx.annotation.NonNull

  public final TextView cancelText;

  @androidx.annotation.NonNull

  public final View dividerFirst;

  @androidx.annotation.NonNull

  public final View dividerSecond;

  /**
   * Thirteen view arguments follow the base arguments. dividerFirst and dividerSecond are both
   * View, so swapping them would compile but exchange the dividers.
   */
  protected SearchPanelBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final JskCommonEditTextShape searchInput,
      final ImageTextBinding8 titleBar, final ImageView imageView, final LinearLayout linearLayout,
      final RelativeLayout relativeLayout, final ShadowLayout shadowLayout,
      final RelativeLayoutShape relativeLayoutShape, final RecyclerViewInVP2 recyclerViewPager,
      final RecyclerViewLayoutV2 recyclerViewLayout, final AppCompatTextView searchText,
      final TextView cancelText, final View dividerFirst, final View dividerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
    this.titleBar = titleBar;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.shadowLayout = shadowLayout;
    this.relativeLayoutShape = relativeLayoutShape;
    this.recyclerViewPager = recyclerViewPager;
    this.recyclerViewLayout = recyclerViewLayout;
    this.searchText = searchText;
    this.cancelText = cancelText;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    }

  public static SearchPanelBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static SearchPanelBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // The view must be the root of the search_panel layout for the lookup and the cast to this
    // type to succeed.
    return (SearchPanelBinding) ViewDataBinding.bind(component, view, com.app.resources.ResourceIds.Colors.search_panel);
  }

  @androidx.annotation.NonNull

  public static SearchPanelBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static SearchPanelBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    // Passes a null parent and false, so the root has no LayoutParams from a container and is not
    // attached anywhere.
    return (SearchPanelBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.search_panel, null, false, component);
  }

  @androidx.annotation.NonNull

  public static SearchPanelBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @androidx.annotation.NonNull

  public static SearchPanelBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent,
      @androidx.annotation.Nullable final Object component) {
    // Attaching happens only when parent is non-null and attachToParent is true. Otherwise parent,
    // if given, only supplies LayoutParams.
    return (SearchPanelBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.search_panel, parent, attachToParent, component);
  }
}
