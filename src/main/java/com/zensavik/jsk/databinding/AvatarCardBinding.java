/*
 * Gives typed access to the views of layout item_new_home_company_hot_search_list_view: an avatar
 * image, two layouts, a shaped text, four text views and two plain views. An instance comes either
 * from inflating that layout with an inflate overload or from wrapping an already inflated view
 * with bind. Each overload without a component passes the default component to its counterpart,
 * and every path ends in ViewDataBinding, which picks the concrete subclass by layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.RadiuImageView;
import com.app.resources.R;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class AvatarCardBinding extends ViewDataBinding {

  @NonNull
  public final RadiuImageView avatarImage;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayoutShape shapeLayout;

  @NonNull
  public final TextShape shapeText;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Only subclasses construct this binding; each view argument lands unchanged in the final field
   * of the same name.
   */
  protected AvatarCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiuImageView avatarImage, RelativeLayout relativeLayout, RelativeLayoutShape shapeLayout,
      TextShape shapeText, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth, View viewFirst, View viewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.relativeLayout = relativeLayout;
    this.shapeLayout = shapeLayout;
    this.shapeText = shapeText;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  /**
   * Inflates with no parent, so this is the same as inflate(inflater, null, false) with the
   * default component.
   */
  @NonNull
  public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added; with
   * true, the view is added to root at once.
   */
  @NonNull
  public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_home_company_hot_search_list_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_home_company_hot_search_list_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static AvatarCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the lookup is keyed by this fixed layout id.
   */
  @Deprecated
  public static AvatarCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AvatarCardBinding)ViewDataBinding.bind(component, view, R.layout.item_new_home_company_hot_search_list_view);
  }
}
